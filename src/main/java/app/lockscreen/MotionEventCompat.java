/*
 * Static facade over MotionEvent pointer queries. The static block picks a MotionEventHelper once,
 * by platform level, and each method forwards to it, except getActionIndex, which decodes the
 * action bits itself. Callers pass pointer indexes from getActionIndex or findPointerIndex into
 * getX, getY and getPointerId.
 */
package app.lockscreen;

import android.os.Build;
import android.view.MotionEvent;

public final class MotionEventCompat {

    private static MotionEventHelper impl;

    static {
        // Eclair and later get the multi-pointer helper; older levels use MotionEventCompatImpl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            impl = new MultiPointerMotionHelper();
        } else {
            impl = new MotionEventCompatImpl();
        }
    }

    public static int getActionIndex(MotionEvent motionEvent) {
        // Bits 8 to 15 of the action hold the pointer index. For example, 0x0105 gives index 1.
        return motionEvent.getAction()>>8 & 0xFF; //ACTION_POINTER_INDEX_MASK
    }

    public static int getPointerId(MotionEvent motionEvent, int index) {
        return MotionEventCompat.impl.getPointerId(motionEvent, index);
    }

    public static int findPointerIndex(MotionEvent motionEvent, int pointerId) {
        return MotionEventCompat.impl.findPointerIndex(motionEvent, pointerId);
    }

    public static float getX(MotionEvent motionEvent, int index) {
        return MotionEventCompat.impl.getX(motionEvent, index);
    }

    public static float getY(MotionEvent motionEvent, int index) {
        return MotionEventCompat.impl.getY(motionEvent, index);
    }
}
