/*
 * Live wallpaper service that gives the system a new BitmapWallpaperEngine, bound to this service,
 * for each engine request, and frees its background bitmap when destroyed.
 */
package app.lockscreen;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;

public class BitmapWallpaperService extends WallpaperService {
    Bitmap background;
    int backgroundHeight;
    int backgroundWidth;
    Rect surfaceRect = new Rect();
    Rect visibleRect = new Rect();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {
        return new BitmapWallpaperEngine(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Recycles only a bitmap that exists and is not yet recycled, then drops the
            // reference; any exception is printed and ignored.
            if (!(this.background == null || this.background.isRecycled())) {
                this.background.recycle();
                this.background = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
