package app.lockscreen;

/**
 * Shows the interstitial ad when run; the outer timer is kept but not used here.
 */
class NestedInterstitialRunnable implements Runnable {
    final ActivityCountDownTimer outer;
    private final AppUtils2 utils;

    NestedInterstitialRunnable(ActivityCountDownTimer outer, AppUtils2 utils) {
        this.outer = outer;
        this.utils = utils;
    }

    @Override
    public void run() {
        this.utils.displayInterstialAd();
    }
}
