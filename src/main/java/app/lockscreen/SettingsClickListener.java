package app.lockscreen;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {

    private WidgetConfigActivity owner;

    SettingsClickListener(WidgetConfigActivity owner) {
        this.owner = owner;
    }

    /**
     * Any click opens GallerySettingsActivity.
     */
    public final void onClick(View v) {
        Prefs.openActivity(owner, GallerySettingsActivity.class, true);
    }
}
