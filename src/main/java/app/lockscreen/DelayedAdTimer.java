package app.lockscreen;

import android.os.CountDownTimer;

/**
 * Timer whose ticks do nothing. When it finishes, it posts the interstitial runnable to
 * AdManager2.activity's UI thread.
 */
class DelayedAdTimer extends CountDownTimer{
    final ShowRandomDelayTask task;

    private final AdManager2 adManager;

    DelayedAdTimer(ShowRandomDelayTask task, long millisInFuture, long countDownInterval, AdManager2 adManager){
        super(millisInFuture, countDownInterval);
        this.task = task;
        this.adManager = adManager;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        AdManager2.activity.runOnUiThread(new InterstitialAdRunnable2(this, adManager));
    }
}
