/*
 * Records its provider as the current one in BannerState and, only when
 * BannerState.isBannerNeedShow is set, tells that provider to show its banner and marks a banner
 * as showing.
 */
package app.lockscreen;

class ShowBannerTask implements Runnable
{

    final AdUtils bannerManager;
    private final AdNetworkProvider provider;

    ShowBannerTask(AdUtils bannerUtils, AdNetworkProvider adProvider)
    {
        bannerManager = bannerUtils;
        provider = adProvider;
    }

    @Override
    public void run()
    {
        // The provider is recorded even when no banner is shown.
        BannerState.showingProvider = provider;
        if(BannerState.isBannerNeedShow)
        {
            provider.showBanner();
            BannerState.isBannerShowing = true;
        }
    }
}
