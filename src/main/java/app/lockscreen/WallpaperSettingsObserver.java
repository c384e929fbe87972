package app.lockscreen;

import android.net.Uri;
import android.os.Handler;

/**
 * Reacts to any observed content change by rescheduling the activity's delayed init task.
 */
final class WallpaperSettingsObserver extends AccessibilityObserver {
    private GallerySettingsActivity activity;

    WallpaperSettingsObserver(GallerySettingsActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Removing before posting collapses a burst of changes into a single pending run of the
        // task.
        this.activity.uiHandler.removeCallbacks(this.activity.delayedInitTask);
        this.activity.uiHandler.post(this.activity.delayedInitTask);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        this.activity.uiHandler.removeCallbacks(this.activity.delayedInitTask);
        this.activity.uiHandler.post(this.activity.delayedInitTask);
    }
}
