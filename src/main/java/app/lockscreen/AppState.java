/*
 * All state lives in preferences and in the static initActivity, not in instances. init raises
 * key_start_count and may post the prompt. doRateAtAcivity sets key_rate, which stops the prompt
 * on every later start.
 */
package app.lockscreen;

import android.app.Activity;

/**
 * Counts app starts and shows the rate prompt (RateDialogRunnable) on every rateInterval-th start;
 * rating opens the app's store page.
 */
public class AppState {
    /** The activity of the last start; the rate prompt is built on it. */
    static Activity initActivity;

    /**
     * Called once per start, after MyAdConfig.xml is loaded. A rateInterval of 0 or less never
     * prompts, nor does any start after the user has rated (key_rate).
     */
    static void init(Activity activity) {
        initActivity = activity;
        // Example: a stored count of 5 becomes 6; with an interval of 3, 6 % 3 == 0 and the prompt
        // shows, while a count of 7 does not.
        int starts = Prefs.getInt(activity, "key_start_count", 0) + 1;
        Prefs.putInt(activity, "key_start_count", starts);
        int interval = AdConfigLoader.shared().getRateInterval();
        // Checking interval > 0 first also keeps the modulo from dividing by zero.
        if (interval > 0 && starts % interval == 0 && !Prefs.getBoolean(activity, "key_rate", false)) {
            // runOnUiThread runs the prompt at once when already on the UI thread and posts it
            // otherwise, so init may be called from any thread.
            activity.runOnUiThread(new RateDialogRunnable(activity));
        }
    }

    /**
     * Marks the app rated and opens its page in the store app, if one is installed.
     */
    static void doRateAtAcivity(Activity activity) {
        // Set before the store opens, so no later start prompts again.
        Prefs.setBoolean(activity, "key_rate", true);
        ShareHelper.rateApp(activity);
    }
}
