package app.lockscreen;

import android.os.Bundle;
import android.view.View;

/**
 * Version-specific accessibility calls on a platform delegate passed as Object.
 */
interface AccessibilityDelegateSupport {
    ProviderHost getAccessibilityNodeProvider2(Object delegate, View host);

    Object createAccessibilityBridge(AccessibilityDelegateBase delegate);

    boolean performAccessibilityAction2(Object delegate, View host, int action, Bundle args);
}
