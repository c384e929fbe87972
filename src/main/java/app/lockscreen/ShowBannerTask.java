package app.lockscreen;

class ShowBannerTask implements Runnable
{

    final AdUtils bannerManager;
    private final AdProvider2 provider;

    ShowBannerTask(AdUtils bannerUtils, AdProvider2 adProvider)
    {
        bannerManager = bannerUtils;
        provider = adProvider;
    }

    @Override
    public void run()
    {
        // The provider is recorded even when no banner is needed; only a shown banner sets the
        // flag.
        BannerState.showingProvider = provider;
        if(BannerState.isBannerNeedShow)
        {
            provider.showBanner();
            BannerState.isBannerShowing = true;
        }
    }
}
