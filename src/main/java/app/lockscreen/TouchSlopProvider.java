/*
 * Implements TouchSlopSource by returning the scaled paging touch slop, the distance in pixels a
 * touch may move before it counts as a paging scroll.
 */
package app.lockscreen;

import android.view.ViewConfiguration;

final class TouchSlopProvider
    implements TouchSlopSource
{

    @Override
    public final int getPagingTouchSlop(ViewConfiguration configuration)
    {
        return configuration.getScaledPagingTouchSlop();
    }
}
