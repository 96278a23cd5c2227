package com.ixvadex.retro.clock.library.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.ixvadex.retro.clock.library.Helper;
import com.ixvadex.retro.clock.library.TypefaceFactory;
import com.ixvadex.retro.clock.widget.library.R;
import com.ixvadex.widgetdesign.pojo.WidgetStyle;

import java.io.File;
import java.io.IOException;

/**
 * The one-by-one clock widget. Clicking it sends the "shortcut" command. Its static receivers are
 * kept apart from those of the other sizes.
 */
public class WidgetRetroClockOneOne extends WidgetAbstract {
	Helper helper = new Helper();

	Bitmap bitmapGlobal = null;
	WidgetLayoutOrganizer widgetLayoutOrganizer;

	public static final String URI_SCHEME = "alarmclockwakeuplibrary";
	TypefaceFactory typefaceFactory;
	/**
	 * Static so that every provider instance returns the same receivers. unregisterReceiver needs
	 * the identical object.
	 */
	static BroadcastReceiver broadcastReceiverScreenOnOffInWidget;
	static BroadcastReceiver broadcastReceiverTimeTickInWidget;
	static BroadcastReceiver broadcastReceiverUserPresentInWidget;

	@Override
	public BroadcastReceiver getBroadcastReceiverScreenOnOffInWidget() {

		// Created once on first request, then reused for the life of the process.
		if (broadcastReceiverScreenOnOffInWidget != null) {

		} else {
			broadcastReceiverScreenOnOffInWidget = new BroadcastReceiver() {

				public void onReceive(Context context, Intent intent) {

					String strAction = intent.getAction();

					// Any action other than SCREEN_OFF counts as the screen coming on.
					if (!strAction.equals(Intent.ACTION_SCREEN_OFF)) {

						refreshAllWidgetsDirectly(context);
						IntentFilter intentFilterTimeTick = new IntentFilter(
								Intent.ACTION_TIME_TICK);
						// Registered on the application context, the same context the tick
						// receiver uses to unregister itself.
						context.getApplicationContext().registerReceiver(
								getBroadcastReceiverTimeTickInWidget(),
								intentFilterTimeTick);
					}

				}
			};

		}

		return broadcastReceiverScreenOnOffInWidget;

	}

	@Override
	public BroadcastReceiver getBroadcastReceiverTimeTickInWidget() {

		if (broadcastReceiverTimeTickInWidget != null) {

		} else {
			broadcastReceiverTimeTickInWidget = new BroadcastReceiver() {

				public void onReceive(Context context, Intent intent) {

					refreshAllWidgetsDirectly(context);

					// stop ticking while the screen is off
					if (IsScreenOn(context) == false) {

						// Unregistering a receiver that is not registered throws
						// IllegalArgumentException.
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

	@Override
	public BroadcastReceiver getBroadcastReceiverUserPresentInWidget() {

		if (broadcastReceiverUserPresentInWidget != null) {

		} else {
			broadcastReceiverUserPresentInWidget = new BroadcastReceiver() {
				// Takes the next value of the shared counter once, when this receiver is created.
				int broadcastReceiverNo = ++WidgetAbstract.broadcastReceiverNo;

				public void onReceive(Context context, Intent intent) {
					
					if (Intent.ACTION_USER_PRESENT
							.equals(intent.getAction())) {

						// on user present refresh the widgets and register
						// time tick broadcast receiver

						refreshAllWidgetsDirectly(context);

						IntentFilter userPresentIntentFilter = new IntentFilter(
								Intent.ACTION_TIME_TICK);

						context.getApplicationContext().registerReceiver(
								getBroadcastReceiverTimeTickInWidget(),
								userPresentIntentFilter);
					}
				}
			};

		}

		return broadcastReceiverUserPresentInWidget;

	}

	@Override
    public void updateDisplayState(Context context, int appWidgetId) {

		// Receivers are registered on every update, before the view is built.
		registerReceivers(context);
		
		// Implement suitable layout (size)
		int layoutToBeUsed = getSuitableWidgetLayout(context, appWidgetId);
		
		// create view
		RemoteViews views = new RemoteViews(context.getPackageName(),
				layoutToBeUsed);
		
		// set onclick to whole layout for launching the shortcut
		views.setOnClickPendingIntent(R.id.LinearLayoutForBackground,
				WidgetHelper.makeControlPendingIntent(context,
						"shortcut", appWidgetId));

		//unzipping
		
		SharedPreferences prefs = context.getSharedPreferences(
				"demo_clock_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		// The flag is written only once unzipping succeeded, so a failed unpack is tried again on
		// the next update.
		boolean is1x1WidgetZipUnpacked = prefs.getBoolean(
				"is1x1WidgetZipUnpacked", false);

		// this needs to unpack only for the first time when the widget has been
		// placed for only the first time
		if (is1x1WidgetZipUnpacked == false) {
			// unzip zip file containing json represeting style for widget
			try {
				Helper.unzipFromAssets(context, "widget_1x1_zip.zip");

				editor.putBoolean("is1x1WidgetZipUnpacked", true);
				// commit writes synchronously, so the flag is stored before the style is read below.
				editor.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		WidgetStyle widgetStyle = new WidgetStyle();
		
		// for the first time, the widgetStyle object is read from the json file

		//get WidgetStyle object from shared preferences first
		WidgetStyle widgetStyleInSharedPreferences = this.helper.readWidgetStyleStringFromSharedPreferences(context, appWidgetId);

		
		// check if widgetStyle Object has not already been set, if it is not
		// the case, we need to get a new object
		if (widgetStyleInSharedPreferences == null) {

			// A style is loaded only when none is stored for this widget id.
			try {

				// the folder path is derived from the path of the zip file
				File zipFile = context.getFileStreamPath("widget_1x1_zip.zip");
				String zipFilePathName = zipFile.getPath();
				// 18 is the length of "widget_1x1_zip.zip". Stripping it turns "<files
				// dir>/widget_1x1_zip.zip" into "<files dir>/".
				String folderPath = zipFilePathName.substring(0,
						zipFilePathName.length() - 18);
				// The unpacked style JSON is expected directly in that directory.
				String folderPathIncludingWidgetStyleJsonFileName = folderPath
						+ "/widgetstyle_1x1.json";

				// get object from json file
				WidgetStyle widgetStyleLoadedFromJson = (WidgetStyle) Helper
						.readfileToJsonObject(
								folderPathIncludingWidgetStyleJsonFileName,
								WidgetStyle.class);

				// set the file path in widget style object as the path from which
				// you read the json file; a missing json file gives null and nothing is stored
				if (widgetStyleLoadedFromJson != null) {
					widgetStyleLoadedFromJson.setFolderPath(folderPath);

					// set widgetystle object in shared preferences
					helper.writeWidgetStyleStringIntoSharedPreferences(context,
							widgetStyleLoadedFromJson, appWidgetId);
				}

			} catch (IOException e) {

				// On IOException nothing is stored, so the next update retries the load.
				e.printStackTrace();
			}
		}

		// This runs whether or not a style was loaded above.
		setValuesAndLayoutByChosenLayoutNextGen(context, layoutToBeUsed, views, appWidgetId);

		// Tell the AppWidgetManager to perform an update on the current app
		// widget
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		// updateAppWidget replaces the whole view of this widget id with these RemoteViews.
		appWidgetManager.updateAppWidget(appWidgetId, views);
	}

}
