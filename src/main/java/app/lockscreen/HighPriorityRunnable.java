/*
 * When run, reads the high_priority_title string and passes it to the activity's showInputDialog;
 * it has to run on the UI thread, as it shows a dialog.
 */
package app.lockscreen;

import com.cansystemgap.critic.R;

/**
 * Posted when the high-priority switch is turned on; asks for confirmation in the settings
 * screen's dialog.
 */
final class HighPriorityRunnable implements Runnable
{
    private final GallerySettingsActivity activity;

    HighPriorityRunnable(GallerySettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        this.activity.showInputDialog(this.activity.getString(R.string.high_priority_title));
    }
}
