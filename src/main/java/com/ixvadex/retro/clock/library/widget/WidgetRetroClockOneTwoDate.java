/*
 * Keeps a 1x2 date widget on the home screen current, with a tap sending the open-calendar control
 * action. updateDisplayState calls registerReceivers and builds the views for one widget id. If
 * this id has no stored style, it stores a default one from the unpacked bundle; then it renders
 * the views and pushes them. The screen receiver (on any action but screen-off) and the
 * user-present receiver refresh every widget and start a minute-tick receiver, which refreshes on
 * each tick and unregisters itself once the screen is off. All three receivers are created lazily
 * and cached in static fields. The bundle zip is unpacked until an attempt succeeds, which is
 * recorded by a flag in a shared preferences file.
 */
package com.ixvadex.retro.clock.library.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.ixvadex.retro.clock.library.Constants;
import com.ixvadex.retro.clock.library.Helper;
import com.ixvadex.retro.clock.library.TypefaceFactory;
import com.ixvadex.retro.clock.widget.library.R;
import com.ixvadex.widgetdesign.pojo.WidgetStyle;

import java.io.File;
import java.io.IOException;

public class WidgetRetroClockOneTwoDate extends WidgetAbstract {
    public final static String URI_SCHEME = "alarmclockwakeuplibrary";
    Helper helper = new Helper();

    Bitmap bitmapGlobal = null;
    WidgetLayoutOrganizer widgetLayoutOrganizer;
    TypefaceFactory typefaceFactory;

    public WidgetRetroClockOneTwoDate() {


    }

    /**
     * Static fields are shared by every instance of this provider, so the receiver registered by
     * one instance is the one another can unregister.
     */
    static BroadcastReceiver broadcastReceiverScreenOnOffInWidget;
    static BroadcastReceiver broadcastReceiverTimeTickInWidget;
    static BroadcastReceiver broadcastReceiverUserPresentInWidget;


    @Override
    public BroadcastReceiver getBroadcastReceiverScreenOnOffInWidget() {
        if (broadcastReceiverScreenOnOffInWidget != null)
            return broadcastReceiverScreenOnOffInWidget;

        broadcastReceiverScreenOnOffInWidget = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Screen-off is the only action that does nothing; any other action refreshes and
                // restarts the tick receiver.
                if (!intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    refreshAllWidgetsDirectly(context);


                    IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
                    // The time tick broadcast is delivered only to receivers registered in code;
                    // the application context keeps the registration past this onReceive.
                    context.getApplicationContext().registerReceiver(getBroadcastReceiverTimeTickInWidget(), filter);


                }
            }
        };


        return broadcastReceiverScreenOnOffInWidget;
    }

    @Override
    public BroadcastReceiver getBroadcastReceiverTimeTickInWidget() {
        if (broadcastReceiverTimeTickInWidget != null)
            return broadcastReceiverTimeTickInWidget;

        broadcastReceiverTimeTickInWidget = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // Refreshing before the screen check means the first tick after screen-off still
                // updates the widgets once.
                refreshAllWidgetsDirectly(context);


                if (!IsScreenOn(context)) {
                    try {
                        // remove the receiver

                        context.getApplicationContext().unregisterReceiver(getBroadcastReceiverTimeTickInWidget());

                    } catch (Exception e) {
                        // IllegalArgumentException from unregistering an unregistered receiver
                        // ends up here and is only printed.
                        e.printStackTrace();
                    }
                }


            }


        };
        return broadcastReceiverTimeTickInWidget;
    }


    @Override
    public BroadcastReceiver getBroadcastReceiverUserPresentInWidget() {

        if (broadcastReceiverUserPresentInWidget != null)
            return broadcastReceiverUserPresentInWidget;

        broadcastReceiverUserPresentInWidget = new BroadcastReceiver() {
            int broadcastReceiverNo = ++WidgetAbstract.broadcastReceiverNo;

            @Override
            public void onReceive(Context context, Intent intent) {

                // User-present follows an unlock; it refreshes and restarts ticks the same way the
                // screen receiver does.
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    refreshAllWidgetsDirectly(context);

                    IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
                    context.getApplicationContext().registerReceiver(getBroadcastReceiverTimeTickInWidget(), filter);

                }

            }

        };
        return broadcastReceiverUserPresentInWidget;
    }


    @Override
    public void updateDisplayState(Context context, int appWidgetId) {


        registerReceivers(context);

        int widgetLayoutId = getSuitableWidgetLayout(context, appWidgetId);

        // Build the widget update
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), widgetLayoutId);
        // A tap on the background container sends the open-calendar action with this widget id.
        remoteViews.setOnClickPendingIntent(R.id.LinearLayoutForBackground, WidgetHelper.makeControlPendingIntent(context, Constants.WIDGET_CLICK_ACTION_OPEN_UP_CALENDER, appWidgetId));


        // Unpack the bundled widget style zip once
        SharedPreferences prefs = context.getSharedPreferences("widget_clock_preferences",
                Context.MODE_PRIVATE);


        SharedPreferences.Editor editor = prefs.edit();

        // Each widget type keeps its own unpack flag in the shared file, so unpacking this zip
        // does not depend on the others.
        boolean is1x2DateWidgetZipUnpacked = prefs.getBoolean("is1x2DateWidgetZipUnpacked", false);
        // The flag is set only once unzipping succeeded, so a failed unpack is retried on the next
        // update.
        if (!is1x2DateWidgetZipUnpacked) {

            try {
                Helper.unzipFromAssets(context, "widget_1x2date.zip");

                editor.putBoolean("is1x2DateWidgetZipUnpacked", true);
                // commit writes the flag to disk before returning.
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        WidgetStyle widgetStyle = new WidgetStyle();

        // The lookup takes the widget id, so each placed widget is checked on its own.
        WidgetStyle widgetStyleInSharedPreferences = helper.readWidgetStyleStringFromSharedPreferences(context, appWidgetId);

        if (widgetStyleInSharedPreferences == null) {
            try {
                File file = context.getFileStreamPath("widget_1x2date.zip");

                // Strip the zip file name to get the folder it was unpacked into
                String absolutePath = file.getPath();
                // widget_1x2date.zip is 18 characters long, so this cuts the path down to the
                // files directory plus its trailing slash.
                String folderPath = absolutePath.substring(0, absolutePath.length() - 18);
                widgetStyle = (WidgetStyle) Helper.readfileToJsonObject(folderPath + "/widgetstyle_1x2_date.json", WidgetStyle.class);
                // The folder path is stored with the style so its resources resolve against the
                // unpacked directory. A missing json file gives null, and nothing is stored.
                if (widgetStyle != null) {
                    widgetStyle.setFolderPath(folderPath);

                    helper.writeWidgetStyleStringIntoSharedPreferences(context, widgetStyle, appWidgetId);
                }

            } catch (IOException e) {
                // On a read error nothing is stored, and the next update retries.
                e.printStackTrace();
            }
        }

        // Rendering runs after the style step, so a style stored for this id just now is already
        // written.
        setValuesAndLayoutByChosenLayoutNextGen(context, widgetLayoutId, remoteViews, appWidgetId);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Nothing shows on the widget until this call hands the finished views to the widget
        // manager.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);


    }

}
