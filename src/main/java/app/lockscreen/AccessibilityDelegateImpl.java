/*
 * Adapts a platform View.AccessibilityDelegate, passed in as a plain Object, to the compat base
 * class. Node-provider lookups and action requests are forwarded to that delegate, and a returned
 * provider is wrapped in ProviderHost. createAccessibilityBridge nests this implementation and the
 * given delegate in an adapter inside a bridge.
 */
package app.lockscreen;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

final class AccessibilityDelegateImpl extends AccessibilityDelegateCompatBase
{
    
    @Override
    public final ProviderHost getAccessibilityNodeProvider(Object delegate, View host)
    {
        AccessibilityNodeProvider provider = ((View.AccessibilityDelegate)delegate).getAccessibilityNodeProvider(host);
        ProviderHost compatProvider = null;
        // A null platform provider gives null, not an empty ProviderHost.
        if (provider != null) {
            compatProvider = new ProviderHost(provider);
        }
        return compatProvider;
    }
    
    @Override
    public final Object createAccessibilityBridge(AccessibilityDelegateBase delegate)
    {
        return new AccessibilityDelegateBridge(new AccessibilityDelegateAdapter(this, delegate));
    }
    
    @Override
    public final boolean performAccessibilityAction(Object delegate, View host, int actionId, Bundle bundle)
    {
        return ((View.AccessibilityDelegate)delegate).performAccessibilityAction(host, actionId, bundle);
    }
}
