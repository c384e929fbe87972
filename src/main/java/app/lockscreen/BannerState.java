/*
 * Static fields only; each starts as null or false until assigned.
 */
package app.lockscreen;

/**
 * Shared banner state: the provider last asked to show, whether a banner is wanted and whether
 * one is showing.
 */
class BannerState {
    static AdNetworkProvider showingProvider;
    static boolean isBannerNeedShow;
    static boolean isBannerShowing;
}
