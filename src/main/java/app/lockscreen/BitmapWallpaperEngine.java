/*
 * State is kept on the service: the bitmap, its size, surfaceRect and visibleRect. A surface
 * change records the size, loads a bitmap if none exists yet, and draws. Becoming visible reloads
 * and redraws. load decodes in two passes, size first and then sampled pixels, and keeps the old
 * bitmap when decoding fails.
 */
package app.lockscreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Engine of BitmapWallpaperService: draws the lock wallpaper, chosen as the lock screen chooses
 * it (cropped gallery image, gallery image, else the built-in preview at key_set_wallpaper),
 * scaled to fill the surface. The bitmap is read again each time the wallpaper becomes visible.
 */
final class BitmapWallpaperEngine extends WallpaperService.Engine {

    private final BitmapWallpaperService service;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    BitmapWallpaperEngine(BitmapWallpaperService service) {
        // Engine is an inner class of WallpaperService, so it must be bound to its enclosing
        // service instance.
        service.super();
        this.service = service;
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        // draw uses this rectangle as its target, so it must be set before drawing.
        service.surfaceRect.set(0, 0, width, height);
        if (service.background == null)
            load();
        draw(holder);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            load();
            draw(getSurfaceHolder());
        }
    }

    private void load() {
        // An empty string means unset: the cropped image wins, then the plain gallery image, and
        // then decode falls back to the built-in preview.
        String path = Prefs.getString(service, "key_gallery_wallpaper_crop", "");
        if ("".equals(path))
            path = Prefs.getString(service, "key_gallery_wallpaper", "");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and no pixels, so the sample size can be chosen
        // before the full decode.
        options.inJustDecodeBounds = true;
        decode(path, options);
        options.inSampleSize = Prefs.calculateInSampleSize(options,
                Prefs.getScreenWidth(service), Prefs.getScreenHeight(service));
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decode(path, options);
        // A failed decode returns early and keeps the previous bitmap on screen.
        if (bitmap == null)
            return;
        if (service.background != null)
            service.background.recycle();
        service.background = bitmap;
        service.backgroundWidth = bitmap.getWidth();
        service.backgroundHeight = bitmap.getHeight();
    }

    private Bitmap decode(String path, BitmapFactory.Options options) {
        if (!"".equals(path))
            return BitmapFactory.decodeFile(path, options);
        // key_set_wallpaper defaults to 0 and indexes CropActivity.previewIds; an index outside
        // that array throws ArrayIndexOutOfBoundsException.
        int id = CropActivity.previewIds[Prefs.getInt(service, "key_set_wallpaper", 0)];
        return BitmapFactory.decodeResource(service.getResources(), id, options);
    }

    /**
     * The centred part of the bitmap with the surface's shape (visibleRect) is scaled into the
     * surface, so the image is cut rather than stretched.
     */
    private void draw(SurfaceHolder holder) {
        Rect surface = service.surfaceRect;
        if (service.background == null || surface.isEmpty())
            return;
        // Example: a 1000x2000 bitmap and a 500x500 surface give scale min(2, 4) = 2, so a
        // 1000x1000 rectangle at left 0, top 500 is drawn.
        float scale = Math.min((float) service.backgroundWidth / surface.width(),
                (float) service.backgroundHeight / surface.height());
        int width = (int) (surface.width() * scale);
        int height = (int) (surface.height() * scale);
        int left = (service.backgroundWidth - width) / 2;
        int top = (service.backgroundHeight - height) / 2;
        service.visibleRect.set(left, top, left + width, top + height);
        Canvas canvas = holder.lockCanvas();
        // lockCanvas gives null while the surface is not ready; drawing is then skipped until the
        // next change or visibility event.
        if (canvas == null)
            return;
        canvas.drawBitmap(service.background, service.visibleRect, surface, paint);
        holder.unlockCanvasAndPost(canvas);
    }
}
