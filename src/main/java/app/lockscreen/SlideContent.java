/*
 * Holds only the flag, and advance does nothing, so auto-scrolling has no visible effect.
 */
package app.lockscreen;

/**
 * Auto-scrolling slide content; AutoScrollRunnable advances it while autoScrolling is set.
 */
final class SlideContent {
    boolean autoScrolling;

    /** It holds no slides, so there is nothing to advance. */
    static void advance(SlideContent content) {
    }
}
