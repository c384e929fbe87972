package app.lockscreen;

/**
 * Runnable that shows the interstitial through AdUtils. The timer field is only stored here.
 */
class InterstitialRunnable implements Runnable {
    final DelayedStartTimer timer;
    private final AdUtils utils;

    InterstitialRunnable(DelayedStartTimer timer, AdUtils utils) {
        this.timer = timer;
        this.utils = utils;
    }

    @Override
    public void run() {
        utils.displayInterstialAd();
    }


}
