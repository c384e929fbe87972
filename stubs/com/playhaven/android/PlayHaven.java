/*
 * Stand-in for the PlayHaven (Upsight) SDK, which no registry reachable here serves. The SDK's
 * start call: nothing is kept or sent anywhere.
 */
package com.playhaven.android;

import android.content.Context;

public class PlayHaven {

    /**
     * Token and secret are discarded, unlike the SDK.
     */
    public static void configure(Context context, String token, String secret) {
    }
}
