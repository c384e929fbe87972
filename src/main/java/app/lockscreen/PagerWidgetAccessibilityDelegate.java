package app.lockscreen;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Exposes the pager to accessibility services as a scrollable widget and maps the forward and
 * backward scroll actions onto page changes.
 */
final class PagerWidgetAccessibilityDelegate extends AccessibilityDelegateBase {
    private PagerWidget pager;

    PagerWidgetAccessibilityDelegate(PagerWidget pager) {
        this.pager = pager;
    }

    // 4096 is the scroll-forward action, 8192 the scroll-backward action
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
            info.addAction(4096);
        }
        if (this.pager.adapter != null && this.pager.currentItem > 0 && this.pager.currentItem < this.pager.adapter.getCount()) {
            info.addAction(8192);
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
            case 4096:
                // Same bounds as when the forward action is offered above.
                if (this.pager.adapter == null || this.pager.currentItem < 0 || this.pager.currentItem >= this.pager.adapter.getCount() - 1) {
                    handled = false;
                } else {
                    this.pager.setCurrentItem(this.pager.currentItem + 1);
                }
                return handled;
            case 8192:
                if (this.pager.adapter == null) {
                    return false;
                }
                if (this.pager.currentItem <= 0 || this.pager.currentItem >= this.pager.adapter.getCount()) {
                    handled = false;
                } else {
                    this.pager.setCurrentItem(this.pager.currentItem - 1);
                }
                return handled;
            default:
                return false;
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        event.setClassName(PagerWidget.class.getName());
    }
}
