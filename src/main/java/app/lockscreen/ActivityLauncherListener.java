package app.lockscreen;

import android.view.View;

/**
 * Click handler that opens the gallery settings screen from the lock screen activity.
 */
final class ActivityLauncherListener implements View.OnClickListener {
    private LockScreenActivity owner;

    ActivityLauncherListener(LockScreenActivity paramMyActivity) {
        this.owner = paramMyActivity;
    }

    @Override
    public final void onClick(View paramView) {
        Prefs.openActivity(this.owner, GallerySettingsActivity.class, true);
    }
}
