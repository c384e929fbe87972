/*
 * Repeating task that advances the slide content one step and then reposts itself through
 * MainThreadPoster while owner.autoScrolling stays true. Clearing the flag ends the loop at the
 * next run.
 */
package app.lockscreen;

final class AutoScrollRunnable implements Runnable {
    private SlideContent owner;

    private AutoScrollRunnable(SlideContent content) {
        this.owner = content;
    }

    /**
     * The unused byte only gives this constructor a signature distinct from the private one it
     * calls.
     */
    AutoScrollRunnable(SlideContent content, byte unused) {
        this(content);
    }

    @Override
    public final void run() {
        if (this.owner.autoScrolling) {
            SlideContent.advance(this.owner);
            MainThreadPoster.post(this);
        }
    }
}
