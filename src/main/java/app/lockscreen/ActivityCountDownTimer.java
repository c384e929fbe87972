package app.lockscreen;

import android.os.CountDownTimer;

class ActivityCountDownTimer extends CountDownTimer
{

    private final AdManager utils;

    @Override
    public void onFinish()
    {
        // Hands the interstitial step to the UI thread of the shared activity.
        AdManager.activity.runOnUiThread(new NestedInterstitialRunnable(this, utils));
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
    }

    ActivityCountDownTimer(long millisInFuture, long countDownInterval, AdManager adManager)
    {
        super(millisInFuture, countDownInterval);
        utils = adManager;
    }
}
