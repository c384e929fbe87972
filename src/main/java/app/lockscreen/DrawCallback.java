/*
 * Callback set that works on an opaque state object: createState makes the state, and every other
 * method receives it to set alpha, check readiness or dirtiness, resize, draw or release.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Canvas;

interface DrawCallback {

    Object createState(Context context);

    boolean applyAlpha(Object state, float alpha);

    boolean isReady(Object state);

    void resize(Object state, int width, int height);

    boolean draw(Object state, Canvas canvas);

    void release(Object state);

    boolean isDirty(Object state);
}
