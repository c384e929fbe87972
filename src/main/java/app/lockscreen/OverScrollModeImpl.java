/*
 * ViewCompatImplBase subclass whose getOverScrollMode reads the value straight from the View.
 */
package app.lockscreen;

import android.view.View;

class OverScrollModeImpl extends ViewCompatImplBase {
    OverScrollModeImpl() {
    }

    @Override
    public final int getOverScrollMode(View view) {
        return view.getOverScrollMode();
    }
}
