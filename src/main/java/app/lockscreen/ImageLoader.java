/*
 * Worker thread that takes items from a queue and hands each one to processItem, which does
 * nothing here unless a subclass overrides it. The queue is both the lock and the wait/notify
 * monitor shared by enqueue, setPaused, stopLoading and run. Pausing makes the thread wait, and
 * unpausing wakes it. The queue is bounded: once it passes maxSize, its first item is removed and
 * returned to the caller.
 */
package app.lockscreen;

public class ImageLoader extends Thread {
    private Object current;
    private boolean stopped = false;
    private ImageQueue queue = new ImageQueue();
    private int maxSize = 20;
    private boolean paused = false;

    public ImageLoader() {
        super("ImageLoad");
    }

    protected void processItem(Object paramObject) {
    }

    public final void setPaused(boolean paramBoolean) {
        if (paused != paramBoolean) {
            paused = paramBoolean;
            if (!paused) {
                synchronized (this.queue) {
                    this.queue.notify();
                }
            }
        }
    }

    public final Object enqueue(Object paramObject) {
        Object localObject = null;
        synchronized (this.queue) {
            this.queue.add(paramObject);
            // With maxSize 20, adding a 21st item removes the first one and returns it to the
            // caller. A maxSize of 0 or less disables the limit, and then null is returned.
            if ((this.maxSize > 0) && (this.queue.size() > this.maxSize)) {
                localObject = this.queue.removeFirst();
            }
            // While paused, no notify is sent, so the item waits until setPaused(false) wakes the
            // thread.
            if (!this.paused) {
                this.queue.notify();
            }
        }
        return localObject;
    }

    @Override
    public void run() {
        try {
            while (!stopped) {
                synchronized (this.queue) {
                    this.current = this.queue.next();
                    // The thread also waits while paused even when it has already taken an item.
                    // stopped is checked after waking, so the notify from stopLoading ends the
                    // loop before anything is processed.
                    if (((this.current == null) || (this.paused)) && (!stopped)) {
                        queue.wait();
                    }
                }
                if (this.stopped)
                    return;
                if (this.current == null)
                    continue;
                processItem(this.current);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public final void stopLoading() {
        synchronized (this.queue) {
            this.stopped = true;
            this.queue.clear();
            this.queue.notify();
        }
    }
}
