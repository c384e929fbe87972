/*
 * Forwards each lookup to the MotionEvent method of the same name, so results are the platform's
 * own: findPointerIndex, for example, returns -1 for an id that is not in the event.
 */
package app.lockscreen;

import android.view.MotionEvent;

/**
 * Pointer lookups through the MotionEvent's own multi-pointer methods.
 */
final class MultiPointerMotionHelper implements MotionEventHelper {
    @Override
    public int findPointerIndex(MotionEvent event, int pointerId) {
        return event.findPointerIndex(pointerId);
    }

    @Override
    public int getPointerId(MotionEvent event, int pointerIndex) {
        return event.getPointerId(pointerIndex);
    }

    @Override
    public float getX(MotionEvent event, int pointerIndex) {
        return event.getX(pointerIndex);
    }

    @Override
    public float getY(MotionEvent event, int pointerIndex) {
        return event.getY(pointerIndex);
    }
}
