/*
 * Pairs a drawable with its target row holder so both travel as one object.
 */
package app.lockscreen;

import android.graphics.drawable.Drawable;

/**
 * A loaded image and the row holder it belongs to.
 */
final class ImageLoadResult {
    SlideViewHolder holder;
    Drawable drawable;
}
