/*
 * CountDownTimer calls onFinish once, after millisInFuture; the interval only paces the empty
 * ticks. onFinish reads the static AdUtils.activity, which must be set by then. task is stored but
 * not used here.
 */
package app.lockscreen;

import android.os.CountDownTimer;

/**
 * Timer whose ticks do nothing; when it finishes, it shows the interstitial on the UI thread of
 * AdUtils.activity.
 */
class DelayedStartTimer extends CountDownTimer {
    final DelayedStartRunnable task;
    private final AdUtils utils;

    DelayedStartTimer(DelayedStartRunnable task, long millisInFuture, long countDownInterval, AdUtils utils) {
        super(millisInFuture, countDownInterval);
        this.task = task;
        this.utils = utils;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AdUtils.activity.runOnUiThread(new InterstitialRunnable(this, utils));
    }
}
