/*
 * Declares the View operations whose code differs by platform version: posting work to the next
 * animation frame and reading or setting an importance mode.
 */
package app.lockscreen;

import android.view.View;

/**
 * Version-specific View calls.
 */
abstract class ViewCompatBase {
    abstract void postOnAnimation(View view, Runnable runnable);

    abstract void postInvalidateOnAnimation(View view);

    abstract int getImportance(View view);

    abstract void setImportance(View view, int mode);
}
