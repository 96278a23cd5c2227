/*
 * Registers, when the service is created, a receiver for battery-change broadcasts that reads the
 * charge level from each one. Binding is refused, so the service runs only when started.
 */
package com.ixvadex.retro.clock.library.widget;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.IBinder;

public class BatteryService extends Service {
    
	@Override
	public IBinder onBind(Intent intent) {
		// We don't need to bind to this service
		return null;
	}

	@Override
	public void onCreate() {

		BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				// The level falls back to 0 when the broadcast carries no level extra.
				int batteryLevel = intent.getIntExtra(
						BatteryManager.EXTRA_LEVEL, 0);
			}

		};
		IntentFilter batteryInfoFilter = new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED);
		this.registerReceiver(batteryInfoReceiver, batteryInfoFilter);

	}

}
