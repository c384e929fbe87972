/*
 * Keeps one process-wide instance whose single PhoneStateListener is registered by start and
 * removed by stop. Signal updates reach whichever listener setListener stored last. start must run
 * before stop or getOperatorName, since only start sets telephony.
 */
package app.lockscreen;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * Hands the phone's signal strength to one listener while started, and reads the operator name.
 */
final class SignalMonitor {
    private static SignalMonitor instance;
    private SignalStrengthListener listener;
    private TelephonyManager telephony;
    private PhoneStateListener phoneListener = new PhoneStateListener() {
        @Override
        public void onSignalStrengthsChanged(SignalStrength strength) {
            // With no listener set, the update is dropped.
            if (listener != null)
                listener.onSignalStrengthsChanged(strength);
        }
    };

    static SignalMonitor getInstance() {
        if (instance == null)
            instance = new SignalMonitor();
        return instance;
    }

    void setListener(SignalStrengthListener listener) {
        this.listener = listener;
    }

    void start(Context context) {
        telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephony.listen(phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    void stop() {
        // Unregisters by passing the same listener object with LISTEN_NONE, which is why
        // phoneListener is kept in a field.
        telephony.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
    }

    String getOperatorName() {
        return telephony.getNetworkOperatorName();
    }
}
