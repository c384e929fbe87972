/*
 * Shows interstitial ads through one provider chosen when init runs, throttled by a call counter.
 * init must run first with an Activity: it stores the activity used to post work to the UI thread
 * and builds the provider. The show methods then post runnables that ask the provider to display.
 * The counter and interval live on the shared instance held by AdManagerSingleton.
 */
package app.lockscreen;

import android.app.Activity;

public class AdUtils {
   
    /**
     * Static and set by init, because every show method posts its runnable to this activity's UI
     * thread.
     */
    static Activity activity;
    
    private static AdNetworkProvider provider; 

    public static AdUtils shared() {
        return AdManagerSingleton.instance;
    }
    
    public static void showDelayAd()
    {
        showDelayAd(AdNetwork.ADMOB);
    }
    
    public static void showDelayAd(AdNetwork type)
    {
      provider.showIntersitialAfterLoaded();
    }
   
    public static void init(Activity activity) { 

        AdUtils.activity = activity;

        // The config flag picks the provider. UpsightAdProvider is used when isNew is true and gets
        // a placement tag first. Otherwise AdMobProvider is used.
        if (AdConfigLoader.shared().isNew()) {

            provider = (UpsightAdProvider)new UpsightAdProvider().init(activity);
            ((UpsightAdProvider)provider).setPlacementTag(AdConfigLoader.shared().getUpsightConfig().getPlacementTag_inter());
            provider.initIntersitial();
        } else {

            provider = (AdMobProvider)new AdMobProvider().init(activity);
            provider.initIntersitial(); 
        }
    }


    /**
     * Read from AdConfigLoader when the shared instance is first created, so the loader must be
     * usable by then.
     */
    private int i_ad_show_interval =
            AdConfigLoader.shared().getIntersitialShowInterval();

    private int i_ad_show_countTimes = 0;

    /**
     * Counts every call and shows only on multiples of the interval. Example: with an interval of
     * 3, calls 1 and 2 return early and call 3 posts ShowInterstitialTask.
     */
    public static void show() {

        AdUtils utils = AdUtils.shared();

        utils.setI_ad_show_countTimes(
                utils.getI_ad_show_countTimes() + 1);

        if (utils.getI_ad_show_countTimes() % utils.getI_ad_show_interval() != 0) {
            return;
        }

        activity.runOnUiThread(new ShowInterstitialTask(utils));
    }
    
    /**
     * Bypasses the counter and posts a display runnable on every call.
     */
    public static void showRightNow() {
        final AdUtils utils = AdUtils.shared();
        
        activity.runOnUiThread(new InterstitialAdRunnable(utils));
    }
    
    public static void showAfterDelay(final int delaySeconds) {
        
        activity.runOnUiThread(new DelayedAdTask(delaySeconds));
    }
    
    public static void showAfterRandomDelay(final int delaySeconds) {
        
        final AdUtils utils = AdUtils.shared();
        // Uniform random delay in milliseconds, from 0 up to but not including delaySeconds *
        // 1000. For example, 5 gives a value from 0 to 4999.
        final int delay = (int)(Math.random()*delaySeconds*1000);

        activity.runOnUiThread(new ShowRandomDelayTask(delay, utils));
    }

    public AdUtils() {

    }

    /**
     * Shows only when the provider reports the interstitial as loaded; otherwise this does nothing
     * and does not retry.
     */
    final void displayInterstialAd() {
        if (provider.isIntersitialLoaded()) {
            provider.showIntersitial();
        }
    }
    
    public boolean onBackPressed()
    {
        return true;
    }

    public boolean onResume()
    {
        return true;
    }

    public int getI_ad_show_interval() {
        return i_ad_show_interval;
    }

    public void setI_ad_show_interval(int i_ad_show_interval) {
        this.i_ad_show_interval = i_ad_show_interval;
    }

    public int getI_ad_show_countTimes() {
        return i_ad_show_countTimes;
    }

    public void setI_ad_show_countTimes(int i_ad_show_countTimes) {
        this.i_ad_show_countTimes = i_ad_show_countTimes;
    }

    public boolean onPause()
    {
        return true;
    }
}
