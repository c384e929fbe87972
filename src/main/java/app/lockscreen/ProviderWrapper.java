/*
 * The constructor takes a ChildDelegate but neither stores nor uses it, so every method is
 * inherited unchanged.
 */
package app.lockscreen;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Platform node provider made for a compat provider; nothing in the app installs one, so it keeps
 * the platform's defaults.
 */
final class ProviderWrapper extends AccessibilityNodeProvider {
    ProviderWrapper(ChildDelegate delegate) {
    }
}
