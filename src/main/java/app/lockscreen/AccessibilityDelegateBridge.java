/*
 * No method is overridden, and the adapter given to the constructor is neither stored nor used, so
 * calls never reach it.
 */
package app.lockscreen;

import android.view.View;

/**
 * Platform delegate made for a compat bridge; nothing in the app installs one, so it keeps the
 * platform's defaults.
 */
final class AccessibilityDelegateBridge extends View.AccessibilityDelegate {
    AccessibilityDelegateBridge(AccessibilityDelegateAdapter adapter) {
    }
}
