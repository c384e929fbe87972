/*
 * Keeps the requesting activity only to test whether it is finishing, and a separate context to
 * show the placement with. The ad library calls back into it, and only contentLoaded acts.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.playhaven.android.Placement;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.view.PlayHavenView;

/**
 * The app's listener of a preloaded placement: shows its content as soon as it has loaded, unless
 * the activity that asked for it is already closing. Failures and closing need nothing.
 */
class PlacementListener implements com.playhaven.android.PlacementListener {
    private final Activity activity;
    private final Context context;

    PlacementListener(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void contentLoaded(Placement placement) {
        // The placement can finish loading after its activity has begun to close. In that case the
        // content is dropped rather than shown over whatever screen follows.
        if (!activity.isFinishing()) {
            placement.show(context);
        }
    }

    @Override
    public void contentFailed(Placement placement, PlayHavenException e) {
    }

    @Override
    public void contentDismissed(Placement placement, PlayHavenView.DismissType dismissType, Bundle data) {
    }
}
