/*
 * Draws the lock screen background by scaling its bitmap to fill the drawable bounds. setBitmap
 * swaps the bitmap and asks for a redraw, and a null bitmap draws nothing. Alpha and the color
 * filter apply through the one shared Paint.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The lock screen's background: draws its bitmap stretched over the bounds, nothing once the
 * bitmap is set to null. The context and the style byte of the call form are not needed to draw.
 */
final class WallpaperDrawable extends Drawable {

    private Bitmap bitmap;
    /**
     * Bitmap filtering smooths the image when it is scaled to the bounds.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    WallpaperDrawable(Bitmap bitmap, Context context, byte style) {
        this.bitmap = bitmap;
    }

    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // invalidateSelf asks the attached callback, usually the host view, to redraw with the new
        // bitmap.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rect takes the whole bitmap, stretched to the bounds without keeping its
        // aspect ratio.
        if (bitmap != null)
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the bitmap may hold transparent pixels, or may be null
        // and draw nothing.
        return PixelFormat.TRANSLUCENT;
    }
}
