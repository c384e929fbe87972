package app.lockscreen;

import android.view.accessibility.AccessibilityRecord;

/**
 * Wraps a platform AccessibilityRecord.
 */
final class AccessibilityRecordCompat {
    private final AccessibilityRecord record = AccessibilityRecord.obtain();

    static AccessibilityRecordCompat obtain() {
        return new AccessibilityRecordCompat();
    }

    void setScrollable(boolean scrollable) {
        record.setScrollable(scrollable);
    }

    void setItemCount(int count) {
        record.setItemCount(count);
    }

    void setFromIndex(int index) {
        record.setFromIndex(index);
    }

    void setToIndex(int index) {
        record.setToIndex(index);
    }
}
