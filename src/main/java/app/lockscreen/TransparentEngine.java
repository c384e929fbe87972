/*
 * Shows the live camera preview as the wallpaper. Visibility changes open or release the camera,
 * and surface destruction or engine teardown always releases it. The camera field is the only
 * state these callbacks share.
 */
package app.lockscreen;

import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Engine of TransparentWallpaperService: shows the back camera's preview on the wallpaper surface
 * while the wallpaper is visible, and releases the camera when it is hidden or goes away.
 */
final class TransparentEngine extends WallpaperService.Engine {

    Camera camera;

    TransparentEngine(TransparentWallpaperService service) {
        // A nested Engine needs an enclosing WallpaperService instance, so this qualified super
        // call binds the engine to the given service.
        service.super();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible)
            startPreview();
        else
            stopPreview();
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        // Stopping before super stops the camera drawing into a surface that is about to go away.
        stopPreview();
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        stopPreview();
        super.onDestroy();
    }

    /**
     * A camera in use by another app (or none at all) leaves the surface empty.
     */
    private void startPreview() {
        // A repeated visible event keeps the camera already open instead of opening a second one.
        if (camera != null)
            return;
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(getSurfaceHolder());
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a camera that opened but failed later, and resets the field to null so the
            // next visible event tries again. If Camera.open returned null, the next call throws,
            // lands here, and nothing is held.
            stopPreview();
        }
    }

    private void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
