/*
 * Every method takes the host view and hands it on unchanged. Node-info initialisation, actions,
 * event population and event initialisation reach the base instance, so a subclass of
 * AccessibilityDelegateBase changes them. Provider lookup, sending, dispatch and child requests
 * call static methods, which no subclass can override. The adapter holds no state besides base.
 */
package app.lockscreen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Adapts framework callbacks to the delegate: node info, actions and event population reach its
 * overrides, while the other calls go to static defaults that act on the host view alone.
 */
public class AccessibilityDelegateAdapter {
    /**
     * The delegate that receives the overridable calls; it is set once in the constructor and
     * never checked for null.
     */
    final AccessibilityDelegateBase base;

    /**
     * The delegateSupport argument is not kept.
     */
    AccessibilityDelegateAdapter(AccessibilityDelegateSupport delegateSupport, AccessibilityDelegateBase delegate) {
        this.base = delegate;
    }

    public Object getAccessibilityNodeProvider(View host) {
        // The static lookup in AccessibilityDelegateBase returns null, so as the code stands this
        // method returns null for every host.
        NodeProviderCompat provider = AccessibilityDelegateBase.getAccessibilityNodeProvider(host);
        // Returns the raw framework provider, or null when the host has none.
        return provider != null ? provider.getProvider() : null;
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        AccessibilityDelegateBase.sendAccessibilityEvent(host, eventType);
    }

    public void onInitializeAccessibilityNodeInfo(View host, Object info) {
        // Wraps the raw node info so the delegate works only with NodeInfoCompat.
        this.base.onInitializeAccessibilityNodeInfo(host, new NodeInfoCompat(info));
    }

    /**
     * Unlike node info, the action arguments pass through unwrapped, and the delegate's boolean
     * comes back as is.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return this.base.performAccessibilityAction(host, action, args);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Static call: a subclass override in base has no effect on dispatch.
        return AccessibilityDelegateBase.dispatchPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // The child's request goes through the static default, so base cannot veto or change it.
        return AccessibilityDelegateBase.onRequestSendAccessibilityEvent(host, child, event);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Reaches the instance in base, so a subclass can add text or other data to the event.
        this.base.onPopulateAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.base.onInitializeAccessibilityEvent(host, event);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        // Sent through the static default, so base is not consulted.
        AccessibilityDelegateBase.sendAccessibilityEventUnchecked(host, event);
    }
}
