/*
 * Handler bound to the main looper whatever thread creates it; a message with what 1000 must carry
 * a Runnable in obj, and other messages are ignored.
 */
package app.lockscreen;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the runnable of each message 1000 on the main thread.
 */
final class MainThreadHandler extends Handler {
    MainThreadHandler(byte unused) {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            ((Runnable) msg.obj).run();
        }
    }
}
