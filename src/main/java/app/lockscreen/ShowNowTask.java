package app.lockscreen;

/**
 * Shows the interstitial at once, if one is loaded.
 */
class ShowNowTask implements Runnable {
    private final AdUtils utils;

    ShowNowTask(AdUtils utils) {
        this.utils = utils;
    }

    @Override
    public void run() {
        utils.displayInterstialAd();
    }
}
