/*
 * Placement listener for an UpsightAdProvider that ignores load and failure callbacks and only
 * reports dismissal, forwarding it to the provider's delegate as onDismiss.
 */
package app.lockscreen;

import android.os.Bundle;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.view.PlayHavenView;

class PlayHavenDismissListener implements PlacementListener
{
    final UpsightAdProvider provider;

    PlayHavenDismissListener(UpsightAdProvider cause)
    {
        provider = cause;
    }

    @Override
    public void contentLoaded(Placement placement)
    {
    }

    @Override
    public void contentFailed(Placement placement, PlayHavenException playhaven)
    {
    }

    @Override
    public void contentDismissed(Placement placement, PlayHavenView.DismissType dismisstype, Bundle bundle)
    {
        // With no delegate set, the dismissal is dropped.
        if(provider.delegate != null)
            provider.delegate.onDismiss();
    }

}
