/*
 * One shared platform delegate does all the work. The static methods give the platform default
 * directly, and the instance methods are the override points, each forwarding to the same default
 * unless a subclass replaces it. Node info arrives wrapped in NodeInfoCompat and is unwrapped
 * before the platform delegate sees it. Instances hold no state.
 */
package app.lockscreen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Compat accessibility delegate: subclasses override the instance methods; every default is the
 * platform's own delegate behaviour.
 */
class AccessibilityDelegateBase {
    /**
     * Shared by every instance and every host view; each call acts only on the view passed in.
     */
    private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();

    /** The default delegate has no node provider. */
    static NodeProviderCompat getAccessibilityNodeProvider(View host) {
        return null;
    }

    static void sendAccessibilityEvent(View host, int eventType) {
        DEFAULT.sendAccessibilityEvent(host, eventType);
    }

    static void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        DEFAULT.sendAccessibilityEventUnchecked(host, event);
    }

    static boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return DEFAULT.dispatchPopulateAccessibilityEvent(host, event);
    }

    static boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return DEFAULT.onRequestSendAccessibilityEvent(host, child, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        // The cast requires the wrapped object to be a platform AccessibilityNodeInfo; any other
        // type throws ClassCastException here.
        DEFAULT.onInitializeAccessibilityNodeInfo(host, (AccessibilityNodeInfo) info.unwrap());
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Gives back the platform result, which is true only when the host handled the action.
        return DEFAULT.performAccessibilityAction(host, action, args);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT.onPopulateAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT.onInitializeAccessibilityEvent(host, event);
    }
}
