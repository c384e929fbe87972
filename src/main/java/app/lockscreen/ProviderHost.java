/*
 * Passes the platform node provider straight to NodeProviderCompat and adds nothing of its own.
 */
package app.lockscreen;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Compat holder of a platform delegate's node provider.
 */
final class ProviderHost extends NodeProviderCompat {
    ProviderHost(AccessibilityNodeProvider provider) {
        super(provider);
    }
}
