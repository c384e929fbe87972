/*
 * Dialog button handler that ignores which button was pressed: it passes the stored activity to
 * AppState.doRateAtAcivity and then dismisses the dialog.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.DialogInterface;

class RateDialogClickListener implements DialogInterface.OnClickListener
{
    final RateDialogRunnable host;
    private final Activity activity;

    RateDialogClickListener(RateDialogRunnable host, Activity activity)
    {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        AppState.doRateAtAcivity(activity);
        dialog.dismiss();
    }
}
