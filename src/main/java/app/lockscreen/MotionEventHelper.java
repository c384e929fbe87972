/*
 * Abstraction that MotionEventCompat picks once; findPointerIndex maps a pointer id to an index,
 * and the other methods take an index.
 */
package app.lockscreen;

import android.view.MotionEvent;

/**
 * Pointer lookups on a MotionEvent.
 */
interface MotionEventHelper {
    int findPointerIndex(MotionEvent event, int pointerId);

    int getPointerId(MotionEvent event, int pointerIndex);

    float getX(MotionEvent event, int pointerIndex);

    float getY(MotionEvent event, int pointerIndex);
}
