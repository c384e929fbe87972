/*
 * Runnable whose run calls displayInterstialAd on the AdUtils given at construction.
 */
package app.lockscreen;

class InterstitialAdRunnable implements Runnable {
    private final AdUtils utils;

    InterstitialAdRunnable(AdUtils utils) {
        this.utils = utils;
    }

    @Override
    public void run() {
        this.utils.displayInterstialAd();
    }
}
