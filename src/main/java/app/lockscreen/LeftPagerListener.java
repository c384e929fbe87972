package app.lockscreen;

/**
 * Hands the scroll and page changes of the left pager to the handlers of SlideLockLayout.
 */
final class LeftPagerListener implements ScrollListener {
    private SlideLockLayout owner;

    LeftPagerListener(SlideLockLayout owner, byte unused) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(int page) {
        SlideLockLayout.onPageSelected(owner, page);
    }

    @Override
    public final void onScrolled(int position, float offset, int pixelsOffset) {
        SlideLockLayout.onPageScrolled(owner, position, offset, pixelsOffset);
    }
}
