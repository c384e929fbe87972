/*
 * Builds and shows a two-button prompt on AppState.initActivity. OK goes to
 * RateDialogClickListener with this runnable and the stored activity, and NO goes to
 * DialogDismissListener.
 */
package app.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;

class RateDialogRunnable implements Runnable {
    private final Activity activity;

    RateDialogRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(AppState.initActivity);
        localBuilder.setMessage("Can you rate this game, thanks for help!");
        localBuilder.setTitle("Prompt");
        localBuilder.setPositiveButton("OK", new RateDialogClickListener(this, activity));
        localBuilder.setNegativeButton("NO", new DialogDismissListener(this));
        localBuilder.create().show();
    }
}
