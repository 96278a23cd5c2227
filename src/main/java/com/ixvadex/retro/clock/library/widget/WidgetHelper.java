/*
 * Two static helpers for the clock widgets. One builds the broadcast PendingIntent a widget fires
 * when tapped, carrying a command and the widget id. The other redraws every placed widget of six
 * provider classes by handing each id to that class's refreshAppWidgets. TimeService calls the
 * refresh on create and on its screen, tick and user-present events.
 */
package com.ixvadex.retro.clock.library.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.ixvadex.retro.clock.library.Constants;

public class WidgetHelper {
	/**
	 * Scheme of the data uri that makes each control intent distinct.
	 */
	public static final String URI_SCHEME = "alarmclockwakeuplibrary";

	public static PendingIntent makeControlPendingIntent(Context context,
			String command, int appWidgetId) {
		Log.d(Constants.LOG_TAG,
				"makeControlPendingIntent: appWidgetId " + appWidgetId
						+ " command " + command);
		Intent intent = new Intent();
		intent.setAction(Constants.getACTION_WIDGET_CONTROL());
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		intent.setData(Uri.parse(appWidgetId + ""));

		// the command is part of the data uri so each command gets its own pending intent
		Uri data = Uri.withAppendedPath(Uri.parse(URI_SCHEME
				+ "://widget/id/#" + command), String.valueOf(appWidgetId));
		intent.setData(data);

		// FLAG_UPDATE_CURRENT reuses a matching pending intent but replaces its extras with these.
		return PendingIntent.getBroadcast(context, 0 /* no requestCode */,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public static void refreshAllWidgets(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		ComponentName componentNameTwoFourWidgets = new ComponentName(context, WidgetRetroClockTwoFour.class);
		ComponentName componentNameOneFourWidgets = new ComponentName(context, WidgetRetroClockOneFour.class);
		ComponentName componentNameTwoTwoWidgets = new ComponentName(context, WidgetRetroClockTwoTwo.class);
		ComponentName componentNameThreeFourWidgets = new ComponentName(context, WidgetRetroClockThreeFour.class);
		ComponentName componentNameOneOneWidgets = new ComponentName(context, WidgetRetroClockOneOne.class);
		ComponentName componentNameOneTwoDateWidgets = new ComponentName(context, WidgetRetroClockOneTwoDate.class);


		// Each array holds the ids of widgets currently placed for that provider, and is empty
		// when none are.
		int[] allWidgetIdsTwoFourWidgets = appWidgetManager.getAppWidgetIds(componentNameTwoFourWidgets);
		int[] allWidgetIdsOneFourWidgets = appWidgetManager.getAppWidgetIds(componentNameOneFourWidgets);
		int[] allWidgetIdsTwoTwoWidgets = appWidgetManager.getAppWidgetIds(componentNameTwoTwoWidgets);		
		int[] allWidgetIdsThreeFourWidgets = appWidgetManager.getAppWidgetIds(componentNameThreeFourWidgets);
		int[] allWidgetIdsOneOneWidgets = appWidgetManager.getAppWidgetIds(componentNameOneOneWidgets);
		int[] allWidgetIdsOneTwoDateWidgets = appWidgetManager.getAppWidgetIds(componentNameOneTwoDateWidgets);

		
		
		
		// Providers are refreshed in a fixed order, one call per widget id.
		if (allWidgetIdsTwoTwoWidgets.length > 0) {
			for (int appWidgetId : allWidgetIdsTwoTwoWidgets) {
				
				WidgetRetroClockTwoTwo.refreshAppWidgets(context,
						appWidgetId);
			}
		}
		
		
		if (allWidgetIdsOneFourWidgets.length > 0) {
			for (int appWidgetId : allWidgetIdsOneFourWidgets) {
				
				WidgetRetroClockOneFour.refreshAppWidgets(context, appWidgetId);
			}
		}
		
		if (allWidgetIdsOneTwoDateWidgets.length > 0) {
			for (int appWidgetId : allWidgetIdsOneTwoDateWidgets) {
				
				WidgetRetroClockOneTwoDate.refreshAppWidgets(context, appWidgetId);
			}
		}
		
		if (allWidgetIdsOneOneWidgets.length > 0) {
			for (int appWidgetId : allWidgetIdsOneOneWidgets) {
				
				WidgetRetroClockOneOne.refreshAppWidgets(context, appWidgetId);
			}
		}
		
		
		if (allWidgetIdsTwoFourWidgets.length > 0) {
			for (int appWidgetId : allWidgetIdsTwoFourWidgets) {
				
				WidgetRetroClockTwoFour.refreshAppWidgets(context, appWidgetId);
			}
		}
		
		if (allWidgetIdsThreeFourWidgets.length > 0) {
			for (int appWidgetId : allWidgetIdsThreeFourWidgets) {
				
				WidgetRetroClockThreeFour.refreshAppWidgets(context, appWidgetId);
			}
		}
		
	}
}
