/*
 * Queues a Runnable on one shared static handler as a message with what set to 1000 and the
 * runnable in obj, delivered after a 30 ms delay.
 */
package app.lockscreen;

import android.os.Handler;
import android.os.Message;

public final class MainThreadPoster
{
    private static final Handler handler = new MainThreadHandler((byte) 0);

    public static void post(Runnable runnable)
    {
        Message message = new Message();
        message.what = 1000;
        message.obj = runnable;
        // The delay means the message reaches the handler no sooner than 30 ms after the post.
        handler.sendMessageDelayed(message, 30L);
    }
}
