/*
 * Stand-in for the PlayHaven (Upsight) SDK, which no registry reachable here serves. The SDK's
 * start call: it keeps the app's token and secret; nothing is sent anywhere.
 */
package com.playhaven.android;

import android.content.Context;

public class PlayHaven {

    static String token;
    static String secret;

    public static void configure(Context context, String token, String secret) {
        PlayHaven.token = token;
        PlayHaven.secret = secret;
    }
}
