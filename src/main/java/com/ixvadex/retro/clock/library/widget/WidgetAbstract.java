package com.ixvadex.retro.clock.library.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.provider.AlarmClock;
import android.widget.RemoteViews;

import com.ixvadex.retro.clock.library.Constants;
import com.ixvadex.retro.clock.library.GenerateBitmap;
import com.ixvadex.retro.clock.library.Helper;
import com.ixvadex.retro.clock.library.MainActivity;
import com.ixvadex.retro.clock.widget.library.R;
import com.ixvadex.widgetdesign.pojo.WidgetStyle;

/**
 * Base of the widget providers: updates each widget through updateDisplayState, keeps the
 * provider's receivers registered, draws the style stored for a widget id, and answers a tap.
 */
public abstract class WidgetAbstract extends AppWidgetProvider {

	/**
	 * Counts the receivers the sized widgets have created.
	 */
	static int broadcastReceiverNo = 0;

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// Each id is redrawn on its own; an empty array does nothing.
		for (int appWidgetId : appWidgetIds) {
			updateDisplayState(context, appWidgetId);
		}
	}

	/**
	 * Every redraw path ends here: onUpdate, refreshAllWidgetsDirectly and refreshAppWidgets each
	 * call it once per widget id.
	 */
	public abstract void updateDisplayState(Context context, int appWidgetId);

	/**
	 * A size that keeps itself current overrides the three getters; the base gives no receivers.
	 */
	public BroadcastReceiver getBroadcastReceiverScreenOnOffInWidget() {
		return null;
	}

	public BroadcastReceiver getBroadcastReceiverTimeTickInWidget() {
		return null;
	}

	public BroadcastReceiver getBroadcastReceiverUserPresentInWidget() {
		return null;
	}

	/**
	 * Registers on the application context, where the tick receiver unregisters itself. Each
	 * receiver is dropped first, so that an update a minute does not register it again and again.
	 */
	public void registerReceivers(Context context) {
		IntentFilter screenOnOffIntentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		screenOnOffIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiverOnce(context, getBroadcastReceiverScreenOnOffInWidget(), screenOnOffIntentFilter);

		registerReceiverOnce(context, getBroadcastReceiverUserPresentInWidget(),
				new IntentFilter(Intent.ACTION_USER_PRESENT));

		// the minute ticks run only while the screen is on
		if (IsScreenOn(context)) {
			registerReceiverOnce(context, getBroadcastReceiverTimeTickInWidget(),
					new IntentFilter(Intent.ACTION_TIME_TICK));
		}
	}

	private void registerReceiverOnce(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
		try {
			// Unregistering a receiver that is not registered throws IllegalArgumentException,
			// which is what the first call for a receiver gives.
			context.getApplicationContext().unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
			// it was not registered yet
		}
		// The context a broadcast receiver is handed may not register receivers, so both calls go
		// through the application context; unregistering must use the same context that
		// registered.
		context.getApplicationContext().registerReceiver(receiver, intentFilter);
	}

	/**
	 * Redraws every widget of this provider at once, without a broadcast.
	 */
	public void refreshAllWidgetsDirectly(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		// Calls onUpdate on this instance directly, so no ACTION_APPWIDGET_UPDATE is sent; with no
		// widget of this provider placed, the id list is empty and nothing is drawn.
		onUpdate(context, appWidgetManager,
				appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass())));
	}

	/**
	 * Reports the screen state at the moment of the call.
	 */
	public boolean IsScreenOn(Context context) {
		PowerManager powermanager = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);

		return powermanager.isScreenOn();
	}

	/**
	 * The layout the widget was placed with, from its provider info.
	 */
	public int getSuitableWidgetLayout(Context context, int appWidgetId) {
		// The id must be bound: getAppWidgetInfo returns null for an unknown id, and this line
		// then throws NullPointerException.
		return AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId).initialLayout;
	}

	/**
	 * Draws the style stored for this widget id, when there is one, into the background image.
	 */
	public void setValuesAndLayoutByChosenLayoutNextGen(Context context, int layoutId,
			RemoteViews views, int appWidgetId) {
		// With nothing stored for this id, the background image keeps what the layout gives it.
		WidgetStyle widgetStyle = new Helper().readWidgetStyleStringFromSharedPreferences(context, appWidgetId);

		if (widgetStyle != null) {
			views.setImageViewBitmap(R.id.imageViewForBackground,
					new GenerateBitmap().getBitmapByWidgetStyle(context, widgetStyle));
		}
	}

	/**
	 * Has the provider that owns the widget redraw it: a new instance of the provider class that
	 * the widget's info names, as Android makes one for each broadcast.
	 */
	public static void refreshAppWidgets(Context context, int appWidgetId) {
		// The named class must extend WidgetAbstract and have a no-argument constructor, as a
		// manifest receiver does.
		String providerClassName = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId)
				.provider.getClassName();

		try {
			((WidgetAbstract) Class.forName(providerClassName).getDeclaredConstructor().newInstance())
					.updateDisplayState(context, appWidgetId);
		} catch (ReflectiveOperationException e) {
			// A class that cannot be loaded or built is only logged, and the widget is then not
			// redrawn.
			e.printStackTrace();
		}
	}

	/**
	 * A tap sends the WIDGET_CONTROL broadcast of WidgetHelper.makeControlPendingIntent to every
	 * provider; the one that owns the widget id opens what the command in the data Uri's fragment
	 * names.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// The base handles the standard widget actions first, so update and enabled still arrive
		// here.
		super.onReceive(context, intent);

		if (!Constants.getACTION_WIDGET_CONTROL().equals(intent.getAction())) {
			return;
		}

		AppWidgetProviderInfo appWidgetProviderInfo = AppWidgetManager.getInstance(context)
				.getAppWidgetInfo(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
						AppWidgetManager.INVALID_APPWIDGET_ID));

		// Every provider receives the tap, and only the one owning the widget acts, so a tap opens
		// one activity. An unknown or absent id gives null info and is ignored.
		if (appWidgetProviderInfo == null
				|| !appWidgetProviderInfo.provider.equals(new ComponentName(context, getClass()))) {
			return;
		}

		// The command travels in the data Uri's fragment, so a control intent must carry data.
		String command = intent.getData().getFragment();
		Intent intentToStart = null;

		if (Constants.WIDGET_CLICK_ACTION_OPEN_UP_CLOCK.equals(command)) {
			intentToStart = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
		} else if (Constants.WIDGET_CLICK_ACTION_OPEN_UP_CALENDER.equals(command)) {
			intentToStart = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
					Intent.CATEGORY_APP_CALENDAR);
		} else if ("shortcut".equals(command)) {
			intentToStart = new Intent(context, MainActivity.class);
		}

		if (intentToStart != null) {
			// A receiver's context is not an activity, so starting an activity from it needs
			// FLAG_ACTIVITY_NEW_TASK.
			intentToStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intentToStart);
		}
	}

	/**
	 * The first widget of a provider starts TimeService, which keeps all placed widgets current.
	 */
	@Override
	public void onEnabled(Context context) {
		context.startService(new Intent(context, TimeService.class));
	}

}
