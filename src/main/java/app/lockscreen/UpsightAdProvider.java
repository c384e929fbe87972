/*
 * Wraps Upsight placements for the ad interface. setPlacementTag must run before initIntersitial,
 * which preloads a Placement for that tag. Each showIntersitial shows the preloaded one and starts
 * preloading a fresh one. Banner and video calls do nothing and their ids are null.
 */
package app.lockscreen;

import android.widget.LinearLayout;

import com.playhaven.android.Placement;

/**
 * Upsight (PlayHaven) provider: an interstitial is the content of one placement tag, preloaded
 * again after each show. Upsight gives no banner or video here.
 */
public class UpsightAdProvider extends AdProvider implements AdNetworkProvider {

    /**
     * Told when a shown placement is closed.
     */
    interface DismissDelegate {
        void onDismiss();
    }

    DismissDelegate delegate;
    private String placementTag;
    /**
     * Null until loadIntersitialRequest runs, so showIntersitial needs initIntersitial to have run
     * first.
     */
    private Placement placement;

    void setPlacementTag(String placementTag) {
        this.placementTag = placementTag;
    }

    public String getIntersitialId() {
        return placementTag;
    }

    public String getBannerId() {
        return null;
    }

    public String getVideoId() {
        return null;
    }

    public void initIntersitial() {
        loadIntersitialRequest();
    }

    public void loadIntersitialRequest() {
        // Every load builds a new Placement and drops the previous one, with a dismiss listener
        // that reports back to this provider.
        placement = new Placement(placementTag);
        placement.setListener(new PlayHavenDismissListener(this));
        placement.preload(activity);
    }

    @Override
    public boolean isIntersitialLoaded() {
        // The null check lets callers ask before initIntersitial without failing.
        return placement != null && placement.isLoaded();
    }

    public void initVideo() {
    }

    public void initBanner(LinearLayout layout) {
    }

    /**
     * Preloads the placement with a listener that shows it as soon as it has loaded.
     */
    public void showIntersitialAfterLoaded() {
        // This is a local Placement kept apart from the field, so the preloaded placement stays
        // ready for showIntersitial.
        Placement shown = new Placement(placementTag);
        shown.setListener(new PlacementListener(activity, activity));
        shown.preload(activity);
    }

    public void showIntersitial() {
        placement.show(activity);
        // Preloading right after the show leaves a loaded placement for the next showIntersitial.
        loadIntersitialRequest();
    }

    public void showVideo() {
    }

    public void showBanner() {
    }

    public void hideBanner() {
    }
}
