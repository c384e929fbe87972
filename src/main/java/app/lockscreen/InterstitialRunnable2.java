package app.lockscreen;

class InterstitialRunnable2 implements Runnable
{
    private final AdUtils utils;

    InterstitialRunnable2(AdUtils au)
    {
        utils = au;
    }

    @Override
    public void run()
    {
        utils.displayInterstialAd();
    }
}
