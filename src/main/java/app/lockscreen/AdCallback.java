package app.lockscreen;

import java.util.List;

/**
 * Ad lifecycle callbacks. onAdsLoaded receives an untyped List of ad infos.
 */
public interface AdCallback {
    void onAdsLoaded(List adInfos);

    void onAdShown();

    void onAdClosed();
}
