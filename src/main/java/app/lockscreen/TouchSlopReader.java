/*
 * Supplies the paging touch slop as the configuration's scaled touch slop, which is in pixels for
 * the display's density.
 */
package app.lockscreen;

import android.view.ViewConfiguration;

final class TouchSlopReader implements TouchSlopSource {
    @Override
    public final int getPagingTouchSlop(ViewConfiguration configuration) {
        return configuration.getScaledTouchSlop();
    }
}
