/*
 * Declares a single method that reads the paging touch slop from a given ViewConfiguration;
 * TouchSlopProvider implements it by direct call.
 */
package app.lockscreen;

import android.view.ViewConfiguration;

interface TouchSlopSource
{

    public abstract int getPagingTouchSlop(ViewConfiguration configuration);
}
