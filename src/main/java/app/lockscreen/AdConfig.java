/*
 * Mutable holder for one ad network's token, secret and its placement tags for the start, more,
 * quit and interstitial slots. Every field stays null until its setter runs, and each getter
 * returns the stored value unchanged.
 */
package app.lockscreen;

public class AdConfig {
    private String token;
    private String secret;
    private String placementTag_start;
    private String placementTag_more;
    private String placementTag_quit;

    private String placementTag_inter;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     * SplashActivity reads this tag to build the startup placement it preloads, so a null here
     * reaches the Placement constructor as is.
     */
    public String getPlacementTag_start() {
        return placementTag_start;
    }

    public void setPlacementTag_start(String placementTag_start) {
        this.placementTag_start = placementTag_start;
    }

    public String getPlacementTag_more() {
        return placementTag_more;
    }

    public void setPlacementTag_more(String placementTag_more) {
        this.placementTag_more = placementTag_more;
    }

    public String getPlacementTag_quit() {
        return placementTag_quit;
    }

    public void setPlacementTag_quit(String placementTag_quit) {
        this.placementTag_quit = placementTag_quit;
    }

    public String getPlacementTag_inter() {
        return placementTag_inter;
    }

    public void setPlacementTag_inter(String placementTag_inter) {
        this.placementTag_inter = placementTag_inter;
    }
}
