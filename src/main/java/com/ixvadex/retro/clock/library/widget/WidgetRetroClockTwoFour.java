/*
 * Builds and refreshes the 2x4 clock widget, and keeps it ticking while the screen is on. Three
 * lazily created static receivers drive the refreshes. The screen and user-present receivers call
 * refreshAllWidgetsDirectly and register the time-tick receiver. The tick receiver refreshes on
 * each tick and unregisters itself once the screen is off. updateDisplayState unpacks the bundled
 * style zip once and stores a default WidgetStyle for the widget if none is saved. It then fills
 * RemoteViews for the chosen layout and pushes them to the AppWidgetManager.
 */
package com.ixvadex.retro.clock.library.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import com.ixvadex.retro.clock.library.Constants;
import com.ixvadex.retro.clock.library.Helper;
import com.ixvadex.retro.clock.library.TypefaceFactory;
import com.ixvadex.retro.clock.widget.library.R;
import com.ixvadex.widgetdesign.pojo.WidgetStyle;

import java.io.File;
import java.io.IOException;

public class WidgetRetroClockTwoFour extends WidgetAbstract {

	TypefaceFactory typefaceFactory;
	WidgetLayoutOrganizer widgetLayoutOrganizer;
	Uri pathUri;
	Helper helper = new Helper();
	Bitmap bitmapGlobal = null;
	Bitmap bitmapTransparentBackgroundToRecycle = null;
	/**
	 * Static so every instance of this provider shares one receiver object, which lets a later
	 * unregisterReceiver call match the object that was registered.
	 */
	static BroadcastReceiver broadcastReceiverTimeTickInWidget = null;
    static BroadcastReceiver broadcastReceiverUserPresentInWidget = null;
	static BroadcastReceiver broadcastReceiverScreenOnOffInWidget = null;
	
	

	@Override
	public BroadcastReceiver getBroadcastReceiverScreenOnOffInWidget()
	
	{

		// Lazy creation keeps the first instance for the life of the process; later calls return
		// it unchanged.
		if (broadcastReceiverScreenOnOffInWidget != null) {
			
			return broadcastReceiverScreenOnOffInWidget;
		} else {
			
			broadcastReceiverScreenOnOffInWidget = new BroadcastReceiver() {

				
				@Override
				public void onReceive(Context context, Intent intent) {
					
					// Only screen-off is ignored here; any other action delivered to this receiver
					// refreshes the widgets and starts ticking again.
					if (!intent.getAction().equals(Intent.ACTION_SCREEN_OFF))

					{
						
						

						refreshAllWidgetsDirectly(context);

						IntentFilter filter = new IntentFilter(
								Intent.ACTION_TIME_TICK);
						// Registered on the application context, which is the same context the
						// tick receiver later unregisters itself from.
						context.getApplicationContext().registerReceiver(
								getBroadcastReceiverTimeTickInWidget(),
								filter);

					}
				}
			};
			return broadcastReceiverScreenOnOffInWidget;
		}

	}

	
	
	@Override
	public BroadcastReceiver getBroadcastReceiverTimeTickInWidget()
	{

		if (broadcastReceiverTimeTickInWidget != null) {
			
			return broadcastReceiverTimeTickInWidget;
		} else {
			
			broadcastReceiverTimeTickInWidget = new BroadcastReceiver() {

				
				@Override
				public void onReceive(Context context, Intent intent) {
					

					// Refresh all my widgets
						refreshAllWidgetsDirectly(context);

					
					// When the screen is off, the tick receiver removes itself so minute updates
					// stop until a screen or user-present event registers it again.
					if (!IsScreenOn(context)) {

					

						// unregisterReceiver throws if the receiver is not currently registered;
						// catching it keeps a repeated removal from crashing the broadcast.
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
			return broadcastReceiverTimeTickInWidget;
		}

	}

	
	
	@Override
	public BroadcastReceiver getBroadcastReceiverUserPresentInWidget() {

		if (broadcastReceiverUserPresentInWidget != null) {
			
			return broadcastReceiverUserPresentInWidget;
		} else {
			
			broadcastReceiverUserPresentInWidget = new BroadcastReceiver() {
				// Takes the next value of the shared counter in WidgetAbstract, once, when this
				// receiver object is created.
				int broadcastReceiverNo = ++WidgetAbstract.broadcastReceiverNo;

				@Override
				public void onReceive(Context context, Intent intent) {
					
						// The constant is compared first, so an intent with a null action gives
						// false instead of throwing.
						if (Intent.ACTION_USER_PRESENT.equals(intent
										.getAction()))

						{
							

							refreshAllWidgetsDirectly(context);

							IntentFilter filter = new IntentFilter(
									Intent.ACTION_TIME_TICK);
							context.getApplicationContext().registerReceiver(
									getBroadcastReceiverTimeTickInWidget(),
									filter);

						}
					}

			
			};
			return broadcastReceiverUserPresentInWidget;
		}

	}
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	@Override
	public void updateDisplayState(Context context, int widgetId) {
		registerReceivers(context);
        
		int resourceIdLayout = getSuitableWidgetLayout(context, widgetId);

		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
				resourceIdLayout);

		
		// Tapping the background sends the open-clock control action, tagged with this widget's
		// id.
		remoteViews
				.setOnClickPendingIntent(
						R.id.LinearLayoutForBackground,
						WidgetHelper.makeControlPendingIntent(context,
								Constants.WIDGET_CLICK_ACTION_OPEN_UP_CLOCK, widgetId));

		SharedPreferences userPreferences = context.getSharedPreferences(
				Constants.SHARED_PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor userDetailsEditor = userPreferences.edit();

		boolean is2x4WidgetZipUnpacked = userPreferences.getBoolean(
				"is2x4WidgetZipUnpacked", false);

		

		// The flag is set only once unzipping succeeded, so a failed unpack is retried on the next
		// update.
		if (!is2x4WidgetZipUnpacked) {
			try {
				Helper.unzipFromAssets(context, "widget_2x4_zip.zip");
				userDetailsEditor.putBoolean("is2x4WidgetZipUnpacked", true);
				userDetailsEditor.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		WidgetStyle widgetStyle = new WidgetStyle();
		WidgetStyle widgetStyleInSharedPreferences = helper
				.readWidgetStyleStringFromSharedPreferences(context, widgetId);
		// Only a widget with no stored style gets the default from the unpacked JSON; later
		// updates reuse the style saved for that widget id.
		if (widgetStyleInSharedPreferences == null) {

			try {
				// The zip path in the app's files directory is used only to find the folder that
				// the unpacked files sit in.
				File zipFile = context.getFileStreamPath("widget_2x4_zip.zip");
				String zipFileFullPath = zipFile.getPath();
				// strip the 18-character zip file name to get its folder
				String folderPath = zipFileFullPath.substring(0,
						zipFileFullPath.length() - 18);
				widgetStyle = (WidgetStyle) Helper.readfileToJsonObject(
						folderPath + "/widgetstyle_2x4.json",
						WidgetStyle.class);
				

				// a missing json file gives null, and nothing is stored
				if (widgetStyle != null) {
					widgetStyle.setFolderPath(folderPath);
					helper.writeWidgetStyleStringIntoSharedPreferences(context,
							widgetStyle, widgetId);
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		setValuesAndLayoutByChosenLayoutNextGen(context, resourceIdLayout,
				remoteViews, widgetId);

		

		AppWidgetManager appManager = AppWidgetManager.getInstance(context);
		// Replaces the widget's whole view set, so every update rebuilds the views from scratch.
		appManager.updateAppWidget(widgetId, remoteViews);
		

	}

}
