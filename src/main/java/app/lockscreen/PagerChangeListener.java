package app.lockscreen;

/**
 * Forwards pager scroll and state changes to static handlers on SlideLockLayout.
 */
final class PagerChangeListener implements ScrollListener {
    private SlideLockLayout owner;

    private PagerChangeListener(SlideLockLayout paramLockPatternView) {
        this.owner = paramLockPatternView;
    }

    /**
     * The byte argument is ignored. It only selects this package-visible constructor.
     */
    PagerChangeListener(SlideLockLayout paramLockPatternView, byte unused) {
        this(paramLockPatternView);
    }

    @Override
    public final void onPageSelected(int page) {
        SlideLockLayout.onPageSelected(this.owner, page);
    }

    @Override
    public final void onScrolled(int paramInt1, float paramFloat, int paramInt2) {
        SlideLockLayout.onPageScrolled(this.owner, paramInt1, paramFloat, paramInt2);
    }
}
