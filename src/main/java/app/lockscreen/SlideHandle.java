/*
 * Stores two pending flags set through its setters and acts on them when ResetRunnable calls
 * onPageSettled. It then calls back into the SlideLockLayout given by setCallback.
 */
package app.lockscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera page of the lock screen. When the page has settled it opens the camera if that was
 * asked for, or sends the pending notification row, and closes the lock.
 */
public class SlideHandle extends View {
    private SlideLockLayout callback;
    private boolean cameraPending;
    private boolean itemPending;

    public SlideHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCallback(SlideLockLayout callback) {
        this.callback = callback;
    }

    public final void setCameraPending(boolean pending) {
        cameraPending = pending;
    }

    public final void setItemPending(boolean pending) {
        itemPending = pending;
    }

    final void onPageSettled() {
        // A pending row takes precedence, so the camera is not opened when both flags are set.
        if (itemPending) {
            // launchSelected closes the lock itself.
            callback.launchSelected();
            return;
        }
        if (cameraPending)
            callback.openCamera();
        // setCallback must have run before the page settles, since every branch here calls into
        // the layout.
        callback.close();
    }
}
