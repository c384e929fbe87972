package app.lockscreen;

import android.os.CountDownTimer;

/**
 * Timer whose ticks do nothing. When it finishes, it posts the interstitial runnable to
 * AdUtils.activity's UI thread.
 */
class DelayedAdTimer extends CountDownTimer{
    final ShowRandomDelayTask task;

    private final AdUtils adManager;

    DelayedAdTimer(ShowRandomDelayTask task, long millisInFuture, long countDownInterval, AdUtils adManager){
        super(millisInFuture, countDownInterval);
        this.task = task;
        this.adManager = adManager;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        AdUtils.activity.runOnUiThread(new DelayedInterstitialRunnable(this, adManager));
    }
}
