package app.lockscreen;

import android.app.Activity;

/**
 * When run, opens the target screen from the activity, passing true to openActivity so the
 * activity finishes.
 */
final class LaunchSettingsRunnable implements Runnable
{
    private Activity activity;
    private Class<?> target;
    
    LaunchSettingsRunnable(Activity activity, Class<?> target)
    {
        this.activity = activity;
        this.target = target;
    }
    
    @Override
    public final void run()
    {
        Prefs.openActivity(this.activity, this.target, true);
    }
}
