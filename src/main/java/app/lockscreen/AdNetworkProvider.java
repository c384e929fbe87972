/*
 * Covers three ad kinds, interstitial, banner and video. Each kind has an id getter, an init
 * method, a loaded check and a show method. There are also three lifecycle hooks that return a
 * boolean.
 */
package app.lockscreen;

import android.widget.LinearLayout;

/**
 * AdUtils drives interstitials only through initIntersitial, isIntersitialLoaded, showIntersitial
 * and showIntersitialAfterLoaded.
 */
public interface AdNetworkProvider {
    String getIntersitialId();
    String getBannerId();
    String getVideoId();

    void initIntersitial();
    void loadIntersitialRequest();
    void initVideo();
    void initBanner();
    void initBanner(LinearLayout layout);
    void initBanner(Anchor ad);

    boolean isIntersitialLoaded();
    boolean isBannerLoaded();
    boolean isVideoLoaded();
    
    void showIntersitialAfterLoaded();
    void showIntersitial();
    void showVideo();
    void showBanner();
    void hideBanner();
    
    boolean onResume();
    boolean onPaused();
    boolean onBackPressed();
    
}
