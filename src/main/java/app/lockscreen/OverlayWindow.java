/*
 * Shows the lock screen layout as a full-screen, portrait, system-level window and removes it
 * again. show inflates the layout when no view is held, links its SlideLockLayout back to this
 * window, and adds it to the window manager. hide removes the view and drops it. Both methods are
 * synchronized, and the shown flag turns a repeated show or hide into a no-op.
 */
package app.lockscreen;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import com.cansystemgap.critic.R;

public final class OverlayWindow {
    private View overlayView;

    private WindowManager.LayoutParams layoutParams;

    private boolean shown = false;

    private WindowManager windowManager;

    public OverlayWindow(Context context) {
        this.windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        this.layoutParams = new WindowManager.LayoutParams();
        this.layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        this.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A system window type places the overlay above ordinary application windows instead of
        // inside one activity.
        this.layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public final synchronized void hide() {
        if (this.windowManager != null) {
            if (this.shown) {
                this.windowManager.removeView(this.overlayView);
                // The view is dropped after removal. The next show inflates a fresh one and hands
                // the layout this window again.
                this.overlayView = null;
            }
        }
        // shown is cleared even when no window manager exists, so a later show attempts the add
        // again.
        shown = false;
    }

    public final synchronized void show(Context context) {
        if (!shown) {
            if (this.overlayView == null) {
                // Inflated with no parent, because the window manager supplies the layout
                // parameters when the view is added.
                this.overlayView = View.inflate(context, R.layout.lock_screen_overlay,
                        null);
                ((SlideLockLayout) this.overlayView
                        .findViewById(R.id.slide_lock_layout)).setOverlayWindow(this);
            }
            // shown is set only after this call, so a second show without a hide between them
            // never adds the same view twice.
            this.windowManager.addView(this.overlayView, this.layoutParams);
        }
        shown = true;
    }
}
