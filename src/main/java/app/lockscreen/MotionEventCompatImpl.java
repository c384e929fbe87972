/*
 * Single-pointer PointerEventCompat in which pointer id 0 is the only pointer and sits at index 0.
 * findPointerIndex maps id 0 to 0 and any other id to -1. getPointerId, getX and getY throw
 * IndexOutOfBoundsException for any index but 0, and getX and getY return the event's own
 * coordinates.
 */
package app.lockscreen;

import android.view.MotionEvent;

final class MotionEventCompatImpl implements PointerEventCompat {
    MotionEventCompatImpl() {
    }

    @Override
    public final int findPointerIndex(MotionEvent event, int pointerId) {
        return pointerId == 0 ? 0 : -1;
    }

    @Override
    public final int getPointerId(MotionEvent event, int pointerIndex) {
        if (pointerIndex == 0) {
            return 0;
        }
        throw new IndexOutOfBoundsException("Pre-Eclair does not support multiple pointers");
    }

    @Override
    public final float getX(MotionEvent event, int pointerIndex) {
        if (pointerIndex == 0) {
            return event.getX();
        }
        throw new IndexOutOfBoundsException("Pre-Eclair does not support multiple pointers");
    }

    @Override
    public final float getY(MotionEvent event, int pointerIndex) {
        if (pointerIndex == 0) {
            return event.getY();
        }
        throw new IndexOutOfBoundsException("Pre-Eclair does not support multiple pointers");
    }
}
