/*
 * Click handler for CropActivity's set button: it saves the gallery's selected position under
 * key_set_wallpaper, then opens WallpaperSettingsActivity.
 */
package app.lockscreen;

import android.view.View;
import android.widget.Gallery;

final class SetWallpaperClickListener implements View.OnClickListener {

    private CropActivity wallpaperActivity;
    private final Gallery gallery;

    SetWallpaperClickListener(CropActivity wallpaperActivity, Gallery gallery) {
        this.wallpaperActivity = wallpaperActivity;
        this.gallery = gallery;
    }

    public final void onClick(View view) {
        // The position is read when the click happens and saved before the next activity opens.
        Prefs.putInt(wallpaperActivity, "key_set_wallpaper", gallery.getSelectedItemPosition());
        Prefs.openActivity(wallpaperActivity, WallpaperSettingsActivity.class, true);
    }
}
