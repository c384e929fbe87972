/*
 * Each setter writes straight through to the wrapped record, so the values show up on the event
 * itself; nothing is cached or checked here.
 */
package app.lockscreen;

import android.view.accessibility.AccessibilityRecord;

/**
 * Wraps a platform AccessibilityRecord, such as an event, and writes to it.
 */
final class AccessibilityRecordCompat {
    /**
     * Fixed at construction; a null record makes every setter throw NullPointerException.
     */
    private final AccessibilityRecord record;

    AccessibilityRecordCompat(AccessibilityRecord record) {
        this.record = record;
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
