/*
 * A content observer tied to the settings activity. Every change notification, with or without a
 * URI, takes delayedInitTask off the activity's uiHandler and posts it again. The work therefore
 * runs on that handler's thread, not on the observer's. The handler given to the constructor only
 * goes to the superclass.
 */
package app.lockscreen;

import android.net.Uri;
import android.os.Handler;

/**
 * Reacts to any observed content change by rescheduling the activity's accessibility refresh.
 */
final class AccessibilitySettingsObserver extends AccessibilityObserver {
    /**
     * The activity must have uiHandler and delayedInitTask set before the first change arrives, or
     * onChange throws NullPointerException.
     */
    private GallerySettingsActivity activity;

    AccessibilitySettingsObserver(GallerySettingsActivity activity, Handler handler) {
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
