package app.lockscreen;

/**
 * Posted by WallpaperSettingsObserver when the accessibility settings change; refreshes the
 * accessibility row of the settings screen.
 */
final class DelayedInitRunnable implements Runnable
{
    private final GallerySettingsActivity activity;

    DelayedInitRunnable(GallerySettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        GallerySettingsActivity.refreshAccessibilityStatus(this.activity);
    }
}
