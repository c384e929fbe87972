/*
 * Declares a per-version lookup of a view's over-scroll mode.
 */
package app.lockscreen;

import android.view.View;

/**
 * Version-specific over-scroll mode lookup.
 */
abstract class ViewCompatImplBase {
    abstract int getOverScrollMode(View view);
}
