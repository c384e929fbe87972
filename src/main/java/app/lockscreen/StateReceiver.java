/*
 * Acts on the SlideLockLayout it was built for, reaching its animated view, its lock text and its
 * close method directly.
 */
package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Closes the lock screen when the phone rings, and restarts its animations when the screen
 * comes on.
 */
final class StateReceiver extends BroadcastReceiver {
    private SlideLockLayout layout;

    StateReceiver(SlideLockLayout layout, byte unused) {
        this.layout = layout;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // SpanAnimator stops reposting while the screen is off, so screen-on has to start the
        // colour cycle again.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            layout.animatedView.restart();
            layout.lockTextView.startColorCycle();
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(
                intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            // Only the ringing state closes the lock; idle and off-hook intents fall through.
            layout.close();
        }
    }
}
