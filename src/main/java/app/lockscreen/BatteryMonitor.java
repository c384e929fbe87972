/*
 * A lazily made singleton: getInstance creates it on the first call. start registers its single
 * receiver for ACTION_BATTERY_CHANGED and stop unregisters it. Calling stop without a matching
 * start makes unregisterReceiver throw IllegalArgumentException.
 */
package app.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hands battery broadcasts (status, level) to one listener while started.
 */
final class BatteryMonitor {
    private static BatteryMonitor instance;
    OnBatteryChangedListener listener;
    private BatteryReceiver receiver = new BatteryReceiver(this);

    static BatteryMonitor getInstance() {
        if (instance == null)
            instance = new BatteryMonitor();
        return instance;
    }

    void setListener(OnBatteryChangedListener listener) {
        this.listener = listener;
    }

    void start(Context context) {
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    void stop(Context context) {
        context.unregisterReceiver(receiver);
    }
}
