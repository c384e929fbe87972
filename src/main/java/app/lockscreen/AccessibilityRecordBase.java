/*
 * obtain supplies a new untyped record, and the setters then receive that same object back as
 * their first argument.
 */
package app.lockscreen;

/**
 * Accessibility record calls on a record passed as Object.
 */
abstract class AccessibilityRecordBase {
    abstract Object obtain();

    abstract void setFromIndex(Object record, int index);

    abstract void setScrollable(Object record, boolean scrollable);

    abstract void setItemCount(Object record, int count);

    abstract void setToIndex(Object record, int index);
}
