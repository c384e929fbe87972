/*
 * Adapts the platform AccessibilityRecord to the AccessibilityRecordBase methods. Callers hold
 * each record as a plain Object, and every setter casts it back before delegating, so an object of
 * any other type fails with ClassCastException.
 */
package app.lockscreen;

import android.view.accessibility.AccessibilityRecord;

class AccessibilityRecordImpl extends AccessibilityRecordBase {
    @Override
    public final Object obtain() {
        // Records come from the platform's pool of reusable records rather than from a
        // constructor.
        return AccessibilityRecord.obtain();
    }

    @Override
    public final void setFromIndex(Object paramObject, int paramInt) {
        ((AccessibilityRecord) paramObject).setFromIndex(paramInt);
    }

    @Override
    public final void setScrollable(Object paramObject,
                                    boolean paramBoolean) {
        ((AccessibilityRecord) paramObject).setScrollable(paramBoolean);
    }

    @Override
    public final void setItemCount(Object paramObject, int paramInt) {
        ((AccessibilityRecord) paramObject).setItemCount(paramInt);
    }

    @Override
    public final void setToIndex(Object paramObject, int paramInt) {
        ((AccessibilityRecord) paramObject).setToIndex(paramInt);
    }
}
