/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry reachable
 * here serves. Receives the load and close reports of an ad; every report does nothing here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
