package app.lockscreen;

/**
 * When run, shows the interstitial ad through the AdUtils passed at construction.
 */
class InterstitialAdRunnable2 implements Runnable
{
    final DelayedAdTimer delayedAdTimer;
    private final AdUtils utils;
    
    InterstitialAdRunnable2(DelayedAdTimer adtimer, AdUtils utilsinstance)
    {
        this.delayedAdTimer = adtimer;
        this.utils = utilsinstance;
    }
    
    @Override
    public void run()
    {
        utils.displayInterstialAd();
    }
}
