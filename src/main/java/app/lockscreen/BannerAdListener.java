/*
 * Banner callback for an AdMobProvider: on load it marks the provider's banner as loaded and logs
 * the banner's ad unit id.
 */
package app.lockscreen;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener
{
    final AdMobProvider host;

    BannerAdListener(AdMobProvider prov)
    {
        host = prov;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        host.setBannerLoaded(true);
        Log.i("zglog", host.banner.getAdUnitId() + ":\t admob banner loaded");
    }

}
