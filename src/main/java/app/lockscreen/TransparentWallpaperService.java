/*
 * Live wallpaper service that creates a new TransparentEngine, bound to this service, for each
 * engine request.
 */
package app.lockscreen;

import android.service.wallpaper.WallpaperService;

public class TransparentWallpaperService extends WallpaperService {

    public Engine onCreateEngine() {
        return new TransparentEngine(this);
    }
}
