/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry reachable
 * here serves. Nothing goes over the network: loadAd reports a load on the main looper, and show
 * counts the showing and reports the ad closed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    /** How many interstitials have been shown in this process. */
    public static int shownCount;

    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
    }

    /**
     * Displays nothing and reports closed at once, while the SDK waits for the user to dismiss the
     * ad.
     */
    public void show() {
        shownCount++;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdClosed());
    }
}
