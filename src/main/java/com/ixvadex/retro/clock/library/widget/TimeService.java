/*
 * Keeps the clock widgets current by refreshing all of them on create, on screen-on, on
 * user-present and on each minute tick. The tick receiver is registered on the application context
 * whenever the screen is found on, either at create or by the screen-on broadcast. It unregisters
 * itself on the first tick that finds the screen off. The screen and user-present receivers belong
 * to the service and are removed in onDestroy, while the tick receiver is a static shared object
 * that onDestroy does not remove.
 */
package com.ixvadex.retro.clock.library.widget;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.PowerManager;

public class TimeService extends Service {
	/**
	 * Static and created once by its getter, so every registration and unregistration uses the
	 * same object.
	 */
	static BroadcastReceiver broadcastReceiverTimeTickInWidget;
	// unregistered in onDestroy
	BroadcastReceiver broadcastReceiverScreenOnOff = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String strAction = intent.getAction();

			// Screen-off needs no action here because the tick receiver removes itself on its next
			// tick.
			if (strAction.equals(Intent.ACTION_SCREEN_OFF)) {
			} else if (strAction.equals(Intent.ACTION_SCREEN_ON)) {
				//for widget

				WidgetHelper.refreshAllWidgets(context);
				IntentFilter intentFilterTimeTick = new IntentFilter(
						Intent.ACTION_TIME_TICK);
				context.getApplicationContext().registerReceiver(
						getBroadcastReceiverTimeTickInWidget(), intentFilterTimeTick);
			}
		}
	};

	// unregistered in onDestroy
	BroadcastReceiver broadcastReceiverUserPresent = new BroadcastReceiver() {

		public void onReceive(Context context, Intent intent) {
			if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
				WidgetHelper.refreshAllWidgets(context);
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		// We don't need to bind to this service
		return null;
	}

	@Override
	public void onCreate() {
		WidgetHelper.refreshAllWidgets(getApplicationContext());

		// if screen happens to be on, register for user present receiver, and tick from now on,
		// on the application context as the screen-on receiver does
		if (IsScreenOn(getApplicationContext()) == true) {
			
			registerUserPresentBroadcastReceiver();
			// Time-tick broadcasts arrive once a minute and reach only receivers registered in
			// code.
			getApplicationContext().registerReceiver(getBroadcastReceiverTimeTickInWidget(),
					new IntentFilter(Intent.ACTION_TIME_TICK));
			
		}
		
		registerScreenOnOffBroadcastReceiver();

	}

	@Override
	public void onDestroy() {
		unregisterReceiver(broadcastReceiverScreenOnOff);
		// the user-present receiver is registered only when the screen was on at create
		try {
			unregisterReceiver(broadcastReceiverUserPresent);
		} catch (IllegalArgumentException e) {
		}
		super.onDestroy();
	}

	private void registerScreenOnOffBroadcastReceiver() {
		IntentFilter screenOnOffIntentFilter = new IntentFilter(
				Intent.ACTION_SCREEN_OFF);
		screenOnOffIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(broadcastReceiverScreenOnOff, screenOnOffIntentFilter);
	}

	

	public BroadcastReceiver getBroadcastReceiverTimeTickInWidget() {
		if (broadcastReceiverTimeTickInWidget != null) {

		} else {

			broadcastReceiverTimeTickInWidget = new BroadcastReceiver() {

				public void onReceive(Context context, Intent intent) {

					WidgetHelper.refreshAllWidgets(context);

					// stop ticking while the screen is off
					if (IsScreenOn(context) == false) {
						// Unregistering a receiver that is not registered throws, so the failure
						// is only printed.
						try {
							context.getApplicationContext()
									.unregisterReceiver(
											getBroadcastReceiverTimeTickInWidget());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			};
		}

		return broadcastReceiverTimeTickInWidget;
	}

	private void registerUserPresentBroadcastReceiver() {
		IntentFilter userPresentIntentFilter = new IntentFilter(
				Intent.ACTION_USER_PRESENT);

		registerReceiver(broadcastReceiverUserPresent, userPresentIntentFilter);
	}

	/**
	 * Uses PowerManager.isScreenOn, which reports whether the device is in an interactive state.
	 */
	public boolean IsScreenOn(Context context) {

		PowerManager powermanager = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);
		boolean isScreenOn = powermanager.isScreenOn();

		return isScreenOn;

	}

}
