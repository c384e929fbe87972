/*
 * Callback contract for receiving the latest SignalStrength when it changes.
 */
package app.lockscreen;

import android.telephony.SignalStrength;

public interface SignalStrengthListener {
    void onSignalStrengthsChanged(SignalStrength strength);

}
