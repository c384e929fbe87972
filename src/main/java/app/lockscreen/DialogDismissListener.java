/*
 * Dialog button listener that dismisses the dialog whichever button was pressed; the
 * RateDialogRunnable it keeps is not read in onClick.
 */
package app.lockscreen;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final RateDialogRunnable outer;

    DialogDismissListener(RateDialogRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
