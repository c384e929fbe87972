/*
 * The banner and interstitials are created on the activity inherited from AdProvider. Every
 * request comes from buildRequest with the test devices from the shared config. initIntersitial
 * must run before loadIntersitialRequest or showIntersitial, which use the interstitial it
 * creates. The loaded flag is cleared at each request and each show and set only by the listener's
 * onAdLoaded. The video methods do nothing.
 */
package app.lockscreen;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Google Mobile Ads provider: a banner and an interstitial that loads again after each close.
 * Unit ids and test devices come from the admob part of MyAdConfig.xml; there is no video.
 */
public class AdMobProvider extends AdProvider implements AdNetworkProvider {
    /**
     * Null until initBanner runs; showBanner and hideBanner do nothing while it is null.
     */
    AdView banner;
    /**
     * One reusable interstitial: its listener requests a new ad after each close, so this instance
     * serves every show.
     */
    private InterstitialAd interstitial;

    public String getIntersitialId() {
        return AdConfigLoader.shared().getAdmobConfig().getIntersitialId();
    }

    public String getBannerId() {
        return AdConfigLoader.shared().getAdmobConfig().getBannerId();
    }

    public String getVideoId() {
        // No video unit exists for this network.
        return null;
    }

    public void initIntersitial() {
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(getIntersitialId());
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The only place the flag becomes true; a new request or a show clears it again.
                setIntersitialLoaded(true);
            }

            @Override
            public void onAdClosed() {
                // Requesting again right after a close keeps an ad ready for the next show.
                loadIntersitialRequest();
            }
        });
        loadIntersitialRequest();
    }

    public void loadIntersitialRequest() {
        // Cleared before the request, so isIntersitialLoaded reports false until this load
        // finishes.
        setIntersitialLoaded(false);
        interstitial.loadAd(buildRequest());
    }

    public void initVideo() {
    }

    public void initBanner(LinearLayout layout) {
        banner = new AdView(activity);
        banner.setAdUnitId(getBannerId());
        banner.setAdListener(new BannerAdListener(this));
        layout.addView(banner);
        banner.loadAd(buildRequest());
    }

    /**
     * Loads a separate interstitial that shows itself once loaded (InterstitialAdListener).
     */
    public void showIntersitialAfterLoaded() {
        // Each call builds a new ad that is separate from the reusable interstitial and leaves its
        // loaded flag alone.
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(getIntersitialId());
        ad.setAdListener(new InterstitialAdListener(this, ad));
        ad.loadAd(buildRequest());
    }

    public void showIntersitial() {
        // The flag is cleared first, so a second call before the next load finishes sees no ad
        // ready.
        setIntersitialLoaded(false);
        interstitial.show();
    }

    public void showVideo() {
    }

    public void showBanner() {
        if (banner != null) {
            banner.setVisibility(View.VISIBLE);
        }
    }

    public void hideBanner() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }

    private AdRequest buildRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // An empty device list adds nothing and gives a plain request.
        for (String device : AdConfigLoader.shared().getAdmobConfig().getTestDevices()) {
            builder.addTestDevice(device);
        }
        return builder.build();
    }
}
