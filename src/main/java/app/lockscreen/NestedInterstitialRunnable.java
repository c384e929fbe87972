/*
 * Runnable whose run calls displayInterstialAd on the given AdUtils; the ActivityCountDownTimer
 * reference it keeps is not used in run.
 */
package app.lockscreen;

class NestedInterstitialRunnable implements Runnable {
    final ActivityCountDownTimer outer;
    private final AdUtils utils;

    NestedInterstitialRunnable(ActivityCountDownTimer outer, AdUtils utils) {
        this.outer = outer;
        this.utils = utils;
    }

    @Override
    public void run() {
        this.utils.displayInterstialAd();
    }
}
