package app.lockscreen;

/**
 * When run, opens the settings screen from the unlock sound screen, passing true to openActivity.
 */
final class LaunchSettingsRunnable implements Runnable
{
    private UnlockSoundActivity activity;
    
    LaunchSettingsRunnable(UnlockSoundActivity activitySettings)
    {
        this.activity = activitySettings;
    }
    
    @Override
    public final void run()
    {
        Prefs.openActivity(this.activity, GallerySettingsActivity.class, true);
    }
}
