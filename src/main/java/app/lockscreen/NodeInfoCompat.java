/*
 * The constructor casts an untyped object to AccessibilityNodeInfo, so a wrong type fails there
 * with ClassCastException; each setter forwards to the same platform call, and unwrap returns the
 * wrapped node.
 */
package app.lockscreen;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform AccessibilityNodeInfo.
 */
final class NodeInfoCompat {
    private final AccessibilityNodeInfo info;

    NodeInfoCompat(Object info) {
        this.info = (AccessibilityNodeInfo) info;
    }

    Object unwrap() {
        return info;
    }

    void setClassName(CharSequence name) {
        info.setClassName(name);
    }

    void setScrollable(boolean scrollable) {
        info.setScrollable(scrollable);
    }

    void addAction(int action) {
        info.addAction(action);
    }
}
