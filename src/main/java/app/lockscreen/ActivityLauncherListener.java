/*
 * Click handler that opens the gallery settings screen from the lock screen activity it was built
 * with, passing true to Prefs.openActivity.
 */
package app.lockscreen;

import android.view.View;

final class ActivityLauncherListener implements View.OnClickListener {
    private LockScreenActivity owner;

    ActivityLauncherListener(LockScreenActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Prefs.openActivity(this.owner, GallerySettingsActivity.class, true);
    }
}
