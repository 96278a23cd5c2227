package com.ixvadex.retro.clock.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.BatteryManager;
import android.os.Looper;
import android.util.Xml;

import com.ixvadex.retro.clock.widget.library.R;

import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.util.List;

/**
 * Stand-in for the launcher, the home screen that hosts the widgets; Robolectric stands in for the
 * rest of Android. It places a widget as a launcher does, and taps it. It also gives the battery
 * broadcast that a device always holds.
 */
public class LauncherStandIn {

	private final Application context = RuntimeEnvironment.getApplication();
	private final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
	private int nextAppWidgetId = 1;

	public LauncherStandIn() {
		// Sticky, so a receiver that registers later for ACTION_BATTERY_CHANGED gets level 80 at
		// once.
		context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 80));
	}

	/**
	 * Binds a new widget id with the provider info of the manifest's meta-data, then hands the
	 * provider ACTION_APPWIDGET_ENABLED for its first widget and ACTION_APPWIDGET_UPDATE.
	 */
	public int place(Class<? extends AppWidgetProvider> providerClass) throws Exception {
		ComponentName provider = new ComponentName(context, providerClass);
		XmlResourceParser parser = context.getPackageManager()
				.getReceiverInfo(provider, PackageManager.GET_META_DATA)
				.loadXmlMetaData(context.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
		// Skips ahead to the root element, whose attributes hold the sizes and the layout.
		while (parser.next() != XmlPullParser.START_TAG) {
		}
		// The indexes 0, 1 and 2 below follow the order of this array.
		TypedArray attributes = context.getResources().obtainAttributes(Xml.asAttributeSet(parser),
				new int[] { android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.initialLayout });

		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = provider;
		info.minWidth = attributes.getDimensionPixelSize(0, 0);
		info.minHeight = attributes.getDimensionPixelSize(1, 0);
		info.initialLayout = attributes.getResourceId(2, 0);
		attributes.recycle();

		// Checked before binding, since the new id would count itself.
		boolean firstOfProvider = appWidgetManager.getAppWidgetIds(provider).length == 0;
		int appWidgetId = nextAppWidgetId++;
		// Bound before delivery, so getAppWidgetInfo finds the id during onUpdate.
		shadowOf(appWidgetManager).addBoundWidget(appWidgetId, info);

		if (firstOfProvider) {
			// ENABLED goes first, as Android sends it before the first update.
			deliver(providerClass.getName(), new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
		}
		deliver(providerClass.getName(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { appWidgetId }));
		return appWidgetId;
	}

	/**
	 * Clicks the widget's background and hands the broadcast this sends to every receiver whose
	 * manifest filter matches it. Robolectric registers manifest receivers without the data scheme
	 * of their filters, so the broadcast itself would reach none of them.
	 */
	public void tap(int appWidgetId) throws Exception {
		shadowOf(appWidgetManager).getViewFor(appWidgetId).findViewById(R.id.LinearLayoutForBackground).performClick();
		List<Intent> broadcasts = shadowOf(context).getBroadcastIntents();
		// The tap's broadcast is the latest one sent.
		Intent tap = broadcasts.get(broadcasts.size() - 1);

		for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(tap, 0)) {
			deliver(receiver.activityInfo.name, tap);
		}
	}

	/**
	 * Hands the intent to a new instance of the named receiver, as Android does. A broadcast
	 * would not do: Robolectric gives an intent that names a component to every receiver that
	 * takes its action as well.
	 */
	private void deliver(String receiverClassName, Intent intent) throws Exception {
		BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(receiverClassName).getDeclaredConstructor().newInstance();
		// The copy names the receiver, as an explicit broadcast would, and leaves the tapped
		// intent unchanged.
		receiver.onReceive(context, new Intent(intent).setComponent(new ComponentName(context, receiverClassName)));
		// Runs whatever the receiver posted to the main looper before the caller checks the
		// result.
		shadowOf(Looper.getMainLooper()).idle();
	}

}
