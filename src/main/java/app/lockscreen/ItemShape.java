/*
 * Each constant stores a drawable resource id in the package-visible background field, so callers
 * set a row background straight from the shape.
 */
package app.lockscreen;

import com.cansystemgap.critic.R;

/**
 * Which corners of a list row are rounded, with the row background that draws them.
 */
public enum ItemShape
{
    RECT(R.drawable.settings_item_rect),
    ROUND_CORNER_TOP(R.drawable.settings_item_top),
    ROUND_CORNER_BOTTOM(R.drawable.settings_item_bottom),
    ROUND_CORNER_FULL(R.drawable.settings_item_full);

    final int background;

    ItemShape(int background)
    {
        this.background = background;
    }
}
