package app.lockscreen;

class InterstitialRunnable2 implements Runnable
{
    private final AppUtils2 utils;

    InterstitialRunnable2(AppUtils2 au)
    {
        utils = au;
    }

    @Override
    public void run()
    {
        utils.displayInterstialAd();
    }
}
