/*
 * Stand-in for the Umeng analytics SDK, which no registry reachable here serves. It sends
 * nothing: it only counts the sessions that the screens open and close.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private static int openSessions;

    public static void updateOnlineConfig(Context context) {
    }

    public static void onResume(Context context) {
        openSessions++;
    }

    public static void onPause(Context context) {
        openSessions--;
    }
}
