/*
 * Handler that runs on the looper of the thread that created it and forwards messages to static
 * SignalStrengthView methods. A message with what 100 passes arg1 and arg2 to updateBattery, what
 * 101 passes obj to updateSignal, and other codes are ignored.
 */
package app.lockscreen;

import android.os.Handler;
import android.os.Message;
import android.telephony.SignalStrength;

final class SignalStrengthHandler extends Handler {
    private SignalStrengthView view;

    SignalStrengthHandler(SignalStrengthView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 100:
                SignalStrengthView.updateBattery(this.view, message.arg1, message.arg2);
                return;
            case 101:
                // obj must be a SignalStrength, or the cast throws ClassCastException.
                SignalStrengthView.updateSignal(this.view, (SignalStrength) message.obj);
                return;
            default:
                return;
        }
    }
}
