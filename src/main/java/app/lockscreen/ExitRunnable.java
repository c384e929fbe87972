/*
 * Runnable that calls refreshItemStates on the given WallpaperSettingsActivity when it runs, for
 * example when posted to a handler.
 */
package app.lockscreen;

final class ExitRunnable implements Runnable {

    private WallpaperSettingsActivity target;

    ExitRunnable(WallpaperSettingsActivity target) {
        this.target = target;
    }

    public final void run() {
        target.refreshItemStates();
    }
}
