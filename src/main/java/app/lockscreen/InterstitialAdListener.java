/*
 * Ad listener bound to one interstitial. When the SDK reports the ad loaded, it posts show() to
 * the host activity's UI thread and logs the ad unit id. It dereferences host.activity in
 * onAdLoaded, so that field must be set by the time an ad finishes loading.
 */
package app.lockscreen;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener extends AdListener {

    private final InterstitialAd interstitialAd;
    /**
     * Supplies the activity whose UI thread runs show().
     */
    final AdMobProvider host;

    InterstitialAdListener(AdMobProvider host, InterstitialAd interstitialAd) {
        this.host = host;
        this.interstitialAd = interstitialAd;
    }

    /**
     * Shows the ad as soon as it loads. show() is posted to the UI thread, so the log line below
     * may run before the ad appears.
     */
    public void onAdLoaded() {
        super.onAdLoaded();

        host.activity.runOnUiThread(new Runnable() {
            public void run() {
                interstitialAd.show();
            }
        });
        Log.i("zglog", interstitialAd.getAdUnitId()+":\t admob intersitial shown after load");
    }
}
