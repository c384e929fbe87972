/*
 * Each call takes the platform delegate as an untyped Object plus the host view and acts on that
 * delegate. createAccessibilityBridge goes the other way, from a compat delegate to a platform
 * object.
 */
package app.lockscreen;

import android.os.Bundle;
import android.view.View;

/**
 * Version-specific accessibility calls on a platform delegate passed as Object.
 */
interface AccessibilityDelegateSupport {
    ProviderHost getAccessibilityNodeProvider(Object delegate, View host);

    Object createAccessibilityBridge(AccessibilityDelegateBase delegate);

    boolean performAccessibilityAction(Object delegate, View host, int action, Bundle args);
}
