/*
 * Keeps the resting page index in currentItem and the scroll offset in scrollX; page n sits at n
 * times the view width. Both the intercept and touch handlers feed track: a horizontal move past
 * the touch slop starts a drag, later moves scroll the content clamped to the pages, and up or
 * cancel calls settle, whose animator drives scrollX. onScrollChanged turns every scroll into
 * listener callbacks and updates currentItem once motion stops on a page boundary. setAdapter must
 * come before layout, because onLayout and track read the adapter and its items.
 */
package app.lockscreen;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * Horizontal pager of the lock screen. Every page of the adapter is added at once and laid out
 * side by side; a drag scrolls them, and on release the pager slides to the nearest page, or to
 * the next one after a fling. Scrolling is reported to the listener as the page left of the
 * screen's left edge and the fraction of the width beyond it; a page reached at rest is reported
 * through onPageSelected.
 */
public class PagerWidget extends ViewGroup {
    /** Layout attributes of the pages (SlideLayoutParams): the gravity only. */
    public static final int[] LAYOUT_ATTRS = { android.R.attr.layout_gravity };

    /**
     * Also read by PagerWidgetAccessibilityDelegate; null until setAdapter.
     */
    PagerAdapter adapter;
    /**
     * Changes only before the first layout or when a scroll stops on a new page boundary, so it
     * lags behind a running slide.
     */
    int currentItem;
    TimeInterpolator interpolator = new DecelerateInterpolator();
    /**
     * Page objects from instantiateItem, indexed by page; onLayout matches children against them.
     */
    private Object[] items = new Object[0];
    private ScrollListener listener;
    private boolean pagingEnabled = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private VelocityTracker velocityTracker;
    private ObjectAnimator animator;
    private final int touchSlop;
    private final int flingVelocity;

    public PagerWidget(Context context) {
        super(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        // Flings need four times the platform's minimum fling velocity, so slower swipes settle to
        // the nearest page.
        flingVelocity = config.getScaledMinimumFlingVelocity() * 4;
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataObserver(this, (byte) 0));
        refresh();
    }

    /** Adds every page of the adapter again. */
    void refresh() {
        removeAllViews();
        // Sized to the current count; with no pages the scroll limit in track is negative and
        // clamps to 0.
        items = new Object[adapter.getCount()];
        for (int i = 0; i < items.length; i++)
            items[i] = adapter.instantiateItem(this, i);
    }

    public void setPageListener(ScrollListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return currentItem;
    }

    /** Slides to the page; before the first layout the page is only remembered. */
    public void setCurrentPage(int page) {
        // Before layout the width is 0, so the slide would target 0 for every page; onLayout
        // scrolls to the remembered page instead.
        if (getWidth() == 0)
            currentItem = page;
        else
            settle(page);
    }

    public void setCurrentItem(int item) {
        setCurrentPage(item);
    }

    /**
     * Disabling paging during a drag ends the drag and slides to the nearest page; the next touch
     * enables paging again.
     */
    public void setPagingEnabled(boolean enabled) {
        if (dragging && !enabled) {
            dragging = false;
            // Rounds the scroll position in pages: scrollX 700 at width 480 is 1.46, giving page
            // 1.
            settle(Math.round((float) getScrollX() / getWidth()));
        }
        pagingEnabled = enabled;
    }

    private void settle(int page) {
        // A running slide is cancelled so two animators never drive scrollX at once.
        if (animator != null)
            animator.cancel();
        // Animates scrollX from its present value; currentItem is updated only when
        // onScrollChanged sees the slide end on a boundary.
        animator = ObjectAnimator.ofInt(this, "scrollX", page * getWidth());
        animator.setInterpolator(interpolator);
        animator.setDuration(300L).start();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
        // Every page is measured to exactly this view's size, whatever its layout params ask for.
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // Pages are added in any child order; the adapter tells which page a child is.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child that matches no item is not laid out.
            for (int page = 0; page < items.length; page++)
                if (adapter.isViewFromObject(child, items[page]))
                    child.layout(page * width, 0, page * width + width, b - t);
        }
        // Only when the bounds change: a resize jumps straight to the current page with no
        // animation.
        if (changed)
            scrollTo(currentItem * width, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = getWidth();
        if (width == 0 || listener == null)
            return;
        // At width 480 and scrollX 600 this reports page 1, fraction 0.25 and pixel offset 120.
        listener.onScrolled(l / width, (float) (l % width) / width, l % width);
        // Requires no drag, an exact boundary and a different page, so in-between frames and
        // finger-held positions never change currentItem.
        if (!dragging && l % width == 0 && l / width != currentItem) {
            int previous = currentItem;
            currentItem = l / width;
            listener.onPageSelected(currentItem);
            // The page reached is reported once more with the offset, in pages, back to the page
            // it came from; SlideLockLayout.onPageScrolled reads this as the camera page settling.
            listener.onScrolled(currentItem, previous - currentItem, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        // Once a drag has started, returning true takes the gesture away from the children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        // Always consumes, so this view keeps receiving the move and up events.
        return true;
    }

    private void track(MotionEvent event) {
        if (velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null)
                    animator.cancel();
                downX = lastX = x;
                downY = event.getY();
                pagingEnabled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - downX);
                // Starts a drag only when horizontal travel beats both the slop and the vertical
                // travel: with a slop below 30, 30 px across and 10 down starts one, while 30
                // across and 40 down does not.
                if (!dragging && pagingEnabled && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    // Keeps parent views from taking the gesture while the drag lasts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int max = (items.length - 1) * getWidth();
                    // Moves content against the finger: a finger moving 20 px left adds 20 to
                    // scrollX, clamped to 0 through (pages - 1) * width.
                    scrollTo(Math.max(0, Math.min(max, getScrollX() + (int) (lastX - x))), 0);
                }
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (pagingEnabled) {
                    // Velocity in pixels per second; positive means the finger moved right.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    float page = (float) getScrollX() / getWidth();
                    // A right fling goes back to the floor, a left fling forward to the ceiling,
                    // anything slower to the nearest page: at width 480 and scrollX 600, page 1.25
                    // gives 1, 2 or 1.
                    settle(velocity > flingVelocity ? (int) Math.floor(page)
                            : velocity < -flingVelocity ? (int) Math.ceil(page) : Math.round(page));
                }
                // Recycled after each gesture and obtained again on the next event.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
    }
}
