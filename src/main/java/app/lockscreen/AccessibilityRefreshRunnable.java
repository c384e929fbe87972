/*
 * Holds only the activity and passes it to the activity's static refresh, so the refresh runs on
 * whichever thread this runnable is posted to.
 */
package app.lockscreen;

/**
 * Posted by AccessibilitySettingsObserver when the accessibility settings change; refreshes the
 * accessibility row of the settings screen.
 */
final class AccessibilityRefreshRunnable implements Runnable
{
    private final GallerySettingsActivity activity;

    AccessibilityRefreshRunnable(GallerySettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        GallerySettingsActivity.refreshAccessibilityStatus(this.activity);
    }
}
