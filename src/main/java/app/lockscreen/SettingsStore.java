package app.lockscreen;

/**
 * Settings of CropActivity. The picker keeps its choice in the preferences (key_set_wallpaper,
 * written by SetWallpaperClickListener), so nothing is held here.
 */
final class SettingsStore {
}
