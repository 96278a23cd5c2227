/*
 * Builds the 2x2 clock widget from the layout chosen for its id, adds a tap action and pushes it.
 * It registers no receivers and loads no style; only the layout and the click intent are set.
 */
package com.ixvadex.retro.clock.library.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.ixvadex.retro.clock.widget.library.R;

public class WidgetRetroClockTwoTwo extends WidgetAbstract {
	final static String TAG = "WidgetAnalogDigitalAlarmClockTwoTwo";

	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	@Override
	public void updateDisplayState(Context context, int widgetId) {
	
		int resourceIdLayout = getSuitableWidgetLayout(context, widgetId);
        
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
				resourceIdLayout);

		// A tap sends the "shortcut" control action for this widget id.
		remoteViews
				.setOnClickPendingIntent(
						R.id.LinearLayoutForBackground,
						WidgetHelper.makeControlPendingIntent(context,
								"shortcut", widgetId));

		AppWidgetManager appManager = AppWidgetManager.getInstance(context);
		appManager.updateAppWidget(widgetId, remoteViews);
		

	}

}
