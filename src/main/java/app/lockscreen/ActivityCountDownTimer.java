/*
 * Runs nothing on each tick and, when the countdown ends, posts a NestedInterstitialRunnable built
 * from this timer and its AdUtils to the UI thread of AdUtils.activity.
 */
package app.lockscreen;

import android.os.CountDownTimer;

class ActivityCountDownTimer extends CountDownTimer
{

    private final AdUtils utils;

    @Override
    public void onFinish()
    {
        // AdUtils.activity is a static field read only at finish time, so it must hold an activity
        // by then.
        AdUtils.activity.runOnUiThread(new NestedInterstitialRunnable(this, utils));
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
    }

    ActivityCountDownTimer(long millisInFuture, long countDownInterval, AdUtils adManager)
    {
        super(millisInFuture, countDownInterval);
        utils = adManager;
    }
}
