/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry reachable
 * here serves. A request carries nothing: the stand-in ads load without one.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The device id is ignored here; the SDK records test devices.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
