/*
 * Pauses the owner's image loader whenever the grid is being dragged or flung, and resumes it once
 * scrolling comes to rest. Loading therefore waits during any scroll motion.
 */
package app.lockscreen;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class ScrollStateListener implements OnScrollListener {
    private ImageGridHost owner;

    ScrollStateListener(ImageGridHost host) {
        this.owner = host;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any other scroll state value leaves the loader's paused flag as it was.
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_FLING:
                owner.loader.setPaused(true);
                break;
            case OnScrollListener.SCROLL_STATE_IDLE:
                owner.loader.setPaused(false);
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                owner.loader.setPaused(true);
                break;
        }
    }
}
