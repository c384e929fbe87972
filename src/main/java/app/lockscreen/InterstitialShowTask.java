/*
 * Runnable that hands the whole decision and the display to the AdUtils instance given at
 * construction, on every run.
 */
package app.lockscreen;

/**
 * Run when a RepeatingTimer expires: shows the interstitial, if one is loaded.
 */
class InterstitialShowTask implements Runnable {
    final RepeatingTimer timer;
    private final AdUtils utils;

    InterstitialShowTask(RepeatingTimer timer, AdUtils utils) {
        this.timer = timer;
        this.utils = utils;
    }

    @Override
    public void run() {
        utils.displayInterstialAd();
    }
}
