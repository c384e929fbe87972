/*
 * Each click flips the host layout's widget container between VISIBLE and GONE. GONE also removes
 * the container from layout, rather than only hiding it.
 */
package app.lockscreen;

import android.view.View;

final class PanelToggleListener implements View.OnClickListener
{
    private SlideLockLayout host;
    
    PanelToggleListener(SlideLockLayout layout)
    {
        this.host = layout;
    }
    
    @Override
    public final void onClick(View v)
    {
        this.host.widgetContainer.setVisibility(this.host.widgetContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
