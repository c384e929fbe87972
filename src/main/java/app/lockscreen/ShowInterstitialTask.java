/*
 * Runnable posted by AdUtils.show; it asks the shared AdUtils to display its interstitial if one
 * is loaded.
 */
package app.lockscreen;

class ShowInterstitialTask implements Runnable {
    
    private final AdUtils utils;

    ShowInterstitialTask(AdUtils utils) {
        this.utils = utils;
    }

    public void run() {
        utils.displayInterstialAd();
    }
}
