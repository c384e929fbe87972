/*
 * The timer is stored but run never reads it; each run makes one displayInterstialAd call, so
 * posting it twice shows twice.
 */
package app.lockscreen;

/**
 * When run, shows the interstitial ad through the AdUtils passed at construction.
 */
class DelayedInterstitialRunnable implements Runnable
{
    final DelayedAdTimer delayedAdTimer;
    private final AdUtils utils;
    
    DelayedInterstitialRunnable(DelayedAdTimer timer, AdUtils utils)
    {
        this.delayedAdTimer = timer;
        this.utils = utils;
    }
    
    @Override
    public void run()
    {
        utils.displayInterstialAd();
    }
}
