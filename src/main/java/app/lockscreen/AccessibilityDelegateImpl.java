package app.lockscreen;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Forwards compat accessibility calls to a platform View.AccessibilityDelegate, which is passed in
 * as Object.
 */
final class AccessibilityDelegateImpl extends AccessibilityDelegateCompatBase
{
    
    @Override
    public final ProviderHost getAccessibilityNodeProvider2(Object delegate, View viewUnderContract2)
    {
        AccessibilityNodeProvider provider0 = ((View.AccessibilityDelegate)delegate).getAccessibilityNodeProvider(viewUnderContract2);
        ProviderHost compatNodeProvider0 = null;
        // A null platform provider gives null rather than an empty wrapper, so callers must check.
        if (provider0 != null) {
            compatNodeProvider0 = new ProviderHost(provider0);
        }
        return compatNodeProvider0;
    }
    
    @Override
    public final Object createAccessibilityBridge(AccessibilityDelegateBase bridgeImporter)
    {
        AccessibilityDelegateBridge2 accessibilitydelegatebridge2_0 = new AccessibilityDelegateBridge2(this, bridgeImporter);
        return new AccessibilityDelegateBridge(accessibilitydelegatebridge2_0);
    }
    
    @Override
    public final boolean performAccessibilityAction2(Object delegate, View viewUnderContract2, int actionId, Bundle bundle)
    {
        // Returns the platform delegate's result unchanged.
        return ((View.AccessibilityDelegate)delegate).performAccessibilityAction(viewUnderContract2, actionId, bundle);
    }
}
