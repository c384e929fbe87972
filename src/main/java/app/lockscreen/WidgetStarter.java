package app.lockscreen;

final class WidgetStarter implements Runnable {
	private LockScreenActivity activity; 

	WidgetStarter(LockScreenActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		AppUtils.launchActivity(activity, LockSettingsActivity.class, true);
	}
}
