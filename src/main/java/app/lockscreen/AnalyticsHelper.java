/*
 * Has no state: init reads the upsight part of the loaded config and passes its token and secret,
 * with the activity, to PlayHaven.configure.
 */
package app.lockscreen;

import android.app.Activity;

import com.playhaven.android.PlayHaven;

/**
 * Starts the Upsight (PlayHaven) SDK with the token and secret from MyAdConfig.xml; the config
 * must be loaded first.
 */
class AnalyticsHelper {

    static void init(Activity activity) {
        AdConfig config = AdConfigLoader.shared().getUpsightConfig();
        PlayHaven.configure(activity, config.getToken(), config.getSecret());
    }
}
