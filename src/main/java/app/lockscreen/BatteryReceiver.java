/*
 * Receives broadcasts and, for battery-changed ones, hands the status and level extras to the
 * listener held by the BatteryMonitor given at construction. It ignores other actions and does
 * nothing while that listener is null.
 */
package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BatteryReceiver extends BroadcastReceiver
{
	private BatteryMonitor host;

	BatteryReceiver(BatteryMonitor batteryMonitor)
	{
		host = batteryMonitor;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		if (Intent.ACTION_BATTERY_CHANGED.equals(action))
		{
			// A missing extra reads as 0 for both status and level.
			int status = intent.getIntExtra("status", 0);
			int level = intent.getIntExtra("level", 0);
			intent.getIntExtra("scale", 0);
			// The listener is read from the host on each broadcast, so it can be set or cleared
			// after the receiver is registered.
			if (host.listener != null)
				host.listener.onBatteryChanged(status, level);
		}
	}
}
