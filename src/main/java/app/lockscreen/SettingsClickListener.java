/*
 * Click handler that opens GallerySettingsActivity from the given activity through
 * Prefs.openActivity, passing true as its flag.
 */
package app.lockscreen;

import android.app.Activity;
import android.view.View;

final class SettingsClickListener implements View.OnClickListener {

    private Activity owner;

    SettingsClickListener(Activity owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        Prefs.openActivity(owner, GallerySettingsActivity.class, true);
    }
}
