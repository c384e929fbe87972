package app.lockscreen;

/**
 * Runnable that shows the interstitial through AppUtils2. The timer field is only stored here.
 */
class InterstitialRunnable implements Runnable {
    final DelayedStartTimer timer;
    private final AppUtils2 utils;

    InterstitialRunnable(DelayedStartTimer timer, AppUtils2 utils) {
        this.timer = timer;
        this.utils = utils;
    }

    @Override
    public void run() {
        utils.displayInterstialAd();
    }


}
