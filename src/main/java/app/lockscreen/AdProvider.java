/*
 * Base for ad network adapters. It keeps the hosting activity, records whether banner,
 * interstitial and video ads have loaded, and builds a full-screen container that a subclass fills
 * with its banner. getProviderByAdType calls init before returning, so activity is set before any
 * banner method runs on a provider obtained there. The lifecycle hooks return true unless a
 * subclass overrides them.
 */
package app.lockscreen;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AdProvider {
    /**
     * Null until init runs, and createLinearLayoutForBanner needs it both to construct the layout
     * and to attach it.
     */
    Activity activity;

    boolean bannerLoaded;

    boolean intersitialLoaded;

    boolean videoLoaded;

    public abstract void initBanner(LinearLayout linearLayout);

    public AdProvider init(Activity activity){
        this.activity = activity;
        return this;
    }

    /**
     * Any network other than UPSIGHT gets AdMobProvider. The cast requires both provider classes
     * to be AdNetworkProvider.
     */
    public static AdNetworkProvider getProviderByAdType(AdNetwork adType, Activity activity){
        switch (adType){
            case UPSIGHT:
                return (AdNetworkProvider) new UpsightAdProvider().init(activity);
            case ADMOB:
            default:
                return (AdNetworkProvider) new AdMobProvider().init(activity);
        }

    }

    public void initBanner() {
        initBanner(Anchor.D);
    }

    public void initBanner(Anchor pos) {
        LinearLayout linearLayout = createLinearLayoutForBanner(pos);
        initBanner(linearLayout);
    }

    LinearLayout createLinearLayoutForBanner(){
        return createLinearLayoutForBanner(Anchor.D);
    }

    LinearLayout createLinearLayoutForBanner(Anchor pos){
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Only T gives top gravity; B, D and any other anchor give bottom, so the no-argument
        // overloads put the banner at the bottom.
        switch (pos){
            case T:
                linearLayout.setGravity(Gravity.TOP);
                break;
            case B:
                linearLayout.setGravity(Gravity.BOTTOM);
                break;
            default:
                linearLayout.setGravity(Gravity.BOTTOM);
                break;
        }

        // The container fills the whole content area and is added over the existing content rather
        // than replacing it, so gravity alone decides where the banner child sits.
        activity.addContentView(linearLayout,
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                        .MATCH_PARENT));
        return linearLayout;
    }

    public boolean onBackPressed(){
        return true;
    }

    public boolean onResume(){
        return true;
    }

    public boolean onPaused(){
        return true;
    }

    public boolean isBannerLoaded() {
        return bannerLoaded;
    }

    public void setBannerLoaded(boolean bannerLoaded) {
        this.bannerLoaded = bannerLoaded;
    }

    public boolean isIntersitialLoaded() {
        return intersitialLoaded;
    }

    public void setIntersitialLoaded(boolean intersitialLoaded) {
        this.intersitialLoaded = intersitialLoaded;
    }

    public boolean isVideoLoaded() {
        return videoLoaded;
    }

    public void setVideoLoaded(boolean videoLoaded) {
        this.videoLoaded = videoLoaded;
    }
}
