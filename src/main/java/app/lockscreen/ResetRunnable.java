/*
 * Reads the pages list and camera index of the layout it was made for. It clears three dimmed
 * backgrounds, then hands control to the camera page's handle.
 */
package app.lockscreen;

import android.graphics.Color;
import android.view.View;

import com.cansystemgap.critic.R;

/**
 * Posted by SlideLockLayout when the camera page has settled: clears the page dim and lets the
 * camera page handle act. Does nothing while active, that is while a scroll is dimming the pages.
 */
final class ResetRunnable implements Runnable {
    private SlideLockLayout layout;
    boolean active;
    /** The dim of the last scroll step, 0 to 0.6. */
    float alpha;

    ResetRunnable(SlideLockLayout layout, byte unused) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        // A scroll in progress keeps its dim, so a run posted before that scroll started does
        // nothing.
        if (active)
            return;
        View cameraPage = (View) layout.pages.get(SlideLockLayout.cameraIndex);
        SlideHandle handle = (SlideHandle) cameraPage.findViewById(R.id.dqummrkfzz);
        handle.setBackgroundColor(Color.TRANSPARENT);
        ((View) layout.pages.get(1)).findViewById(R.id.kvuaqgejxs).setBackgroundColor(Color.TRANSPARENT);
        layout.findViewById(R.id.jalueruosl).setBackgroundColor(Color.TRANSPARENT);
        // Runs last, after the dims are cleared, because it may open the camera or launch a row
        // and then close the lock.
        handle.onPageSettled();
    }
}
