/*
 * Accessibility delegate that reads the pager's adapter and currentItem directly on every call.
 * Node info gets the pager class name, is scrollable with two or more pages and offers only the
 * scroll actions that stay in range. performAccessibilityAction applies the same bounds and moves
 * one page through setCurrentItem, which slides once the pager is laid out. Events carry the pager
 * class name as well.
 */
package app.lockscreen;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Exposes the pager to accessibility services as a scrollable widget and maps the forward and
 * backward scroll actions onto page changes.
 */
final class PagerWidgetAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Not cached: each call reflects the pager's current adapter and page.
     */
    private PagerWidget pager;

    PagerWidgetAccessibilityDelegate(PagerWidget pager) {
        this.pager = pager;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(PagerWidget.class.getName());
        // Scrollable only with at least two pages; a null adapter or a single page reports not
        // scrollable.
        info.setScrollable(this.pager.adapter != null && this.pager.adapter.getCount() > 1);
        // Forward is offered only when a later page exists, e.g. with 4 pages item 2 can move
        // forward but item 3 cannot.
        if (!(this.pager.adapter == null || this.pager.currentItem < 0 || this.pager.currentItem >= this.pager.adapter.getCount() - 1)) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        // Backward needs a page before this one and a current page still inside the adapter, so
        // item 0 offers none.
        if (this.pager.adapter != null && this.pager.currentItem > 0 && this.pager.currentItem < this.pager.adapter.getCount()) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        boolean handled = true;
        // An action the base class handles is not turned into a page change.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                // Same bounds as when the forward action is offered above.
                if (this.pager.adapter == null || this.pager.currentItem < 0 || this.pager.currentItem >= this.pager.adapter.getCount() - 1) {
                    handled = false;
                } else {
                    // currentItem lags during a running slide, so two quick forwards from page 1
                    // both target page 2.
                    this.pager.setCurrentItem(this.pager.currentItem + 1);
                }
                return handled;
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                // A null adapter is refused before the bounds check, which calls getCount.
                if (this.pager.adapter == null) {
                    return false;
                }
                // With 4 pages, item 0 cannot go back and item 3 goes to 2.
                if (this.pager.currentItem <= 0 || this.pager.currentItem >= this.pager.adapter.getCount()) {
                    handled = false;
                } else {
                    this.pager.setCurrentItem(this.pager.currentItem - 1);
                }
                return handled;
            default:
                // Other actions are not handled here and return false.
                return false;
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        event.setClassName(PagerWidget.class.getName());
    }
}
