package app.lockscreen;

/**
 * Mutable pair of a placement tag and whether that placement is enabled.
 */
public final class PlacementState {
    public String tag;
    public boolean enabled;

    public PlacementState(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }
}
