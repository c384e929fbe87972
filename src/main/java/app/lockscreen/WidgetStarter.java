/*
 * A runnable that, when run, opens GallerySettingsActivity from the given LockScreenActivity.
 */
package app.lockscreen;

final class WidgetStarter implements Runnable {
	private LockScreenActivity activity; 

	WidgetStarter(LockScreenActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		Prefs.openActivity(activity, GallerySettingsActivity.class, true);
	}
}
