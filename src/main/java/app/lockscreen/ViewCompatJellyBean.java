/*
 * Forwards animation-frame posting and accessibility importance straight to View. These View
 * methods exist from API level 16, so this class works only on devices at that level or later.
 */
package app.lockscreen;

import android.view.View;

class ViewCompatJellyBean extends ViewCompatBase
{

    @Override
    public final void postOnAnimation(View view, Runnable runnable)
    {
        view.postOnAnimation(runnable);
    }

    @Override
    public final void postInvalidateOnAnimation(View view)
    {
        view.postInvalidateOnAnimation();
    }

    @Override
    public final int getImportance(View view)
    {
        return view.getImportantForAccessibility();
    }

    @Override
    public final void setImportance(View view, int i)
    {
        view.setImportantForAccessibility(i);
    }

}
