/*
 * Counts down once and ignores every tick. On finish, it posts an InterstitialShowTask, built from
 * this timer and its AdUtils, to run on AdUtils.activity's UI thread.
 */
package app.lockscreen;

import android.os.CountDownTimer;

class RepeatingTimer extends CountDownTimer {
    private final AdUtils utils;
    final DelayedAdTask task;

    RepeatingTimer(final DelayedAdTask task, final long millisInFuture,
                           final long countDownInterval, final AdUtils utils) {
        super(millisInFuture, countDownInterval);
        this.task = task;
        this.utils = utils;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        AdUtils.activity.runOnUiThread(new InterstitialShowTask(this, utils));
    }
}
