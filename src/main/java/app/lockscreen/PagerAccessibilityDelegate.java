/*
 * Accessibility delegate for RightPagerWidget. It reports the pager as scrollable only when the
 * adapter holds more than one page, and it offers scroll forward and backward actions according to
 * canScrollHorizontally. It carries those actions out by moving currentItem one page. For scroll
 * events, it fills the record through AccessibilityRecordCompat with the page count and uses the
 * current page as both the from and to index.
 */
package app.lockscreen;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

final class PagerAccessibilityDelegate extends AccessibilityDelegateBase {
    private RightPagerWidget pager;

    PagerAccessibilityDelegate(RightPagerWidget pager) {
        this.pager = pager;
    }

    /**
     * False when no adapter is set or it holds zero or one page; a count of 3 gives true.
     */
    private boolean hasMultiplePages() {
        return (this.pager.adapter != null)
                && (this.pager.adapter.getCount() > 1);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View paramView,
                                                        NodeInfoCompat paramNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(paramView, paramNodeInfoCompat);
        paramNodeInfoCompat.setClassName(RightPagerWidget.class.getName());
        paramNodeInfoCompat.setScrollable(hasMultiplePages());
        // 4096: scroll forward action
        if (this.pager.canScrollHorizontally(1))
            paramNodeInfoCompat
                    .addAction(4096);
        // 8192: scroll backward action
        if (this.pager.canScrollHorizontally(-1))
            paramNodeInfoCompat
                    .addAction(8192);
    }

    @Override
    public final boolean performAccessibilityAction(View paramView,
                                                    int paramInt, Bundle paramBundle) {
        // The base delegate gets the first chance, and only actions it does not handle reach the
        // switch.
        if (super.performAccessibilityAction(paramView, paramInt,
                paramBundle))
            return true;
        switch (paramInt) {
            default:
                return false;
            case 4096:
                if (this.pager.canScrollHorizontally(1)) {
                    // From page 2 this selects page 3, and the canScrollHorizontally check keeps
                    // it from asking for a page past the end.
                    this.pager.setCurrentItem(1 + this.pager.currentItem);
                    break;
                } else {
                    return false;
                }
            // After moving back one page, this case leaves the switch and reaches the shared
            // return true.
            case 8192:
                if (this.pager.canScrollHorizontally(-1)) {
                    this.pager.setCurrentItem(-1 + this.pager.currentItem);
                } else {
                    return false;
                }
        }

        return true;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View paramView,
                                                     AccessibilityEvent paramAccessibilityEvent) {
        super.onInitializeAccessibilityEvent(paramView,
                paramAccessibilityEvent);
        paramAccessibilityEvent.setClassName(RightPagerWidget.class
                .getName());
        AccessibilityRecordCompat localAccessibilityRecordCompat = new AccessibilityRecordCompat(
                paramAccessibilityEvent);
        localAccessibilityRecordCompat.setScrollable(hasMultiplePages());
        // 4096: view scrolled event
        if ((paramAccessibilityEvent.getEventType() == 4096)
                && (this.pager.adapter != null)) {
            localAccessibilityRecordCompat.setItemCount(this.pager.adapter
                    .getCount());
            localAccessibilityRecordCompat
                    .setFromIndex(this.pager.currentItem);
            // From and to are both the current page, so the record names the page now shown rather
            // than a range.
            localAccessibilityRecordCompat.setToIndex(this.pager.currentItem);
        }
    }
}
