/*
 * DrawCallback that does nothing: the state is null, applyAlpha, draw and isDirty report false,
 * resize and release are empty, and isReady reports true, so this callback always counts as ready.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Canvas;

final class NoOpDrawCallback implements DrawCallback {
    
    @Override
    public final boolean applyAlpha(Object o, float alpha) {
        return false;
    }

    @Override
    public final boolean isDirty(Object o) {
        return false;
    }

    @Override
    public final Object createState(Context context) {
        return null;
    }

    @Override
    public final void release(Object o) {
    }

    @Override
    public final void resize(Object o, int i, int j) {
    }

    @Override
    public final boolean draw(Object o, Canvas canvas) {
        return false;
    }

    @Override
    public final boolean isReady(Object o) {
        return true;
    }
}
