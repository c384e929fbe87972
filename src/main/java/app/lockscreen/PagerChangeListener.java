/*
 * Forwards pager selection and scroll callbacks to static handlers on SlideLockLayout, passing the
 * owning layout together with the page index or the scroll offsets.
 */
package app.lockscreen;

final class PagerChangeListener implements ScrollListener {
    private SlideLockLayout owner;

    private PagerChangeListener(SlideLockLayout layout) {
        this.owner = layout;
    }

    /**
     * The unused byte only distinguishes this constructor from the private one it delegates to.
     */
    PagerChangeListener(SlideLockLayout layout, byte unused) {
        this(layout);
    }

    @Override
    public final void onPageSelected(int page) {
        SlideLockLayout.onPageSelected(this.owner, page);
    }

    @Override
    public final void onScrolled(int position, float offset, int offsetPixels) {
        SlideLockLayout.onPageScrolled(this.owner, position, offset, offsetPixels);
    }
}
