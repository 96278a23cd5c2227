/*
 * Drives the widget providers end to end through LauncherStandIn: place returns a widget id, and
 * tap acts on that placed widget. Assertions read back what the device would hold. For each id
 * that is the view that Robolectric's AppWidgetManager shadow inflated, with its background
 * ImageView. They also read the style Helper stored in shared preferences, the activities and
 * services the context queued, and the TIME_TICK receivers registered on the context. Screen-state
 * changes go through the PowerManager shadow. Broadcasts go through a helper that drains the main
 * looper, so receivers have run before any assertion.
 */
package com.ixvadex.retro.clock.library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.ImageView;

import com.ixvadex.retro.clock.library.Constants;
import com.ixvadex.retro.clock.library.Helper;
import com.ixvadex.retro.clock.library.LauncherStandIn;
import com.ixvadex.retro.clock.library.MainActivity;
import com.ixvadex.retro.clock.widget.library.R;
import com.ixvadex.widgetdesign.pojo.WidgetStyle;
import com.ixvadex.widgetdesigncommonlibrary.WidgetDesignHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The widget providers as the manifest joins them, placed, tapped and kept current through the
 * launcher stand-in and the broadcasts a device sends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetProvidersTest {

	private final Application context = RuntimeEnvironment.getApplication();
	private final LauncherStandIn launcher = new LauncherStandIn();

	@Test
	public void eachSizedWidgetDrawsItsOwnStyleIntoItsBackground() throws Exception {
		// Each row pairs a provider class with the widget type it must store for its id and the
		// size its background must have.
		Object[][] widgets = { { WidgetRetroClockOneFour.class, Constants.Source_Widget_1x4 },
				{ WidgetRetroClockTwoFour.class, Constants.Source_Widget_2x4 },
				{ WidgetRetroClockThreeFour.class, Constants.Source_Widget_3x4 },
				{ WidgetRetroClockOneOne.class, Constants.Source_Widget_1x1 },
				{ WidgetRetroClockOneTwoClock.class, Constants.Source_Widget_1x2_clock },
				{ WidgetRetroClockOneTwoDate.class, Constants.Source_Widget_1x2_date } };

		for (Object[] widget : widgets) {
			// The table holds Object values, so the class must be cast back to a provider type
			// before it can be placed.
			@SuppressWarnings("unchecked")
			int appWidgetId = launcher.place((Class<? extends AppWidgetProvider>) widget[0]);
			int typeWidget = (Integer) widget[1];

			assertEquals(typeWidget, new Helper().readWidgetStyleStringFromSharedPreferences(context, appWidgetId).getTypeWidget());
			Bitmap background = backgroundOf(appWidgetId);
			// The expected size comes from the same helper the widget type selects, so this checks
			// the background was built for the right type, not fixed numbers.
			Bitmap widgetSize = WidgetDesignHelper.getNewMutableBitmapForWidget(context, typeWidget);
			assertEquals(widget[0] + " width", widgetSize.getWidth(), background.getWidth());
			assertEquals(widget[0] + " height", widgetSize.getHeight(), background.getHeight());
			// the style's background picture covers the middle
			assertEquals(widget[0] + " background", 0xFF, background.getPixel(background.getWidth() / 2, 2) >>> 24);
		}
	}

	@Test
	public void theTwoByTwoWidgetShowsItsLayoutWithTheTapActionOnly() throws Exception {
		int appWidgetId = launcher.place(WidgetRetroClockTwoTwo.class);

		View view = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(appWidgetId);
		// A null drawable shows that no style bitmap was set on this layout; the click listener
		// shows the tap action was still attached.
		assertNull(((ImageView) view.findViewById(R.id.imageViewForBackground)).getDrawable());
		assertTrue(view.findViewById(R.id.LinearLayoutForBackground).hasOnClickListeners());
	}

	@Test
	public void aWidgetWhoseStyleCannotBeUnpackedShowsItsLayoutWithoutAStyle() throws Exception {
		// a folder where the style's json goes makes the unpack fail
		new File(context.getFilesDir(), "widgetstyle_1x4.json").mkdirs();

		int appWidgetId = launcher.place(WidgetRetroClockOneFour.class);

		// With the unpack failing, no style is stored for the id and the background ImageView is
		// left without a drawable, yet placing still yields a view.
		assertNull(new Helper().readWidgetStyleStringFromSharedPreferences(context, appWidgetId));
		assertNull(backgroundDrawableOf(appWidgetId));
	}

	@Test
	public void aStoredStyleIsKeptPerWidgetIdAndDrawnOnTheNextUpdate() throws Exception {
		int first = launcher.place(WidgetRetroClockOneFour.class);
		int second = launcher.place(WidgetRetroClockOneFour.class);

		Helper helper = new Helper();
		WidgetStyle widgetStyle = helper.readWidgetStyleStringFromSharedPreferences(context, first);
		// Only the first widget's stored type changes to 1x1; the second keeps its 1x4 style.
		widgetStyle.setTypeWidget(Constants.Source_Widget_1x1);
		helper.writeWidgetStyleStringIntoSharedPreferences(context, widgetStyle, first);

		// Refreshing both ids shows the style is read per id at draw time: the first now draws at
		// 1x1 width while the second still draws at 1x4.
		WidgetAbstract.refreshAppWidgets(context, first);
		WidgetAbstract.refreshAppWidgets(context, second);

		Bitmap oneByOne = WidgetDesignHelper.getNewMutableBitmapForWidget(context, Constants.Source_Widget_1x1);
		assertEquals(oneByOne.getWidth(), backgroundOf(first).getWidth());
		Bitmap oneByFour = WidgetDesignHelper.getNewMutableBitmapForWidget(context, Constants.Source_Widget_1x4);
		assertEquals(oneByFour.getWidth(), backgroundOf(second).getWidth());
	}

	@Test
	public void aTapOpensWhatItsWidgetNamesAndOnlyTheOwnerAnswers() throws Exception {
		int clock = launcher.place(WidgetRetroClockOneTwoClock.class);
		int calendar = launcher.place(WidgetRetroClockOneTwoDate.class);
		int shortcut = launcher.place(WidgetRetroClockTwoTwo.class);

		launcher.tap(clock);
		// Each tap must start exactly one activity before the next tap, or onlyStartedActivity
		// fails on the extra one.
		Intent started = onlyStartedActivity();
		assertEquals(AlarmClock.ACTION_SHOW_ALARMS, started.getAction());

		launcher.tap(calendar);
		started = onlyStartedActivity();
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		// The calendar app is asked for through a selector with CATEGORY_APP_CALENDAR rather than
		// a named component.
		assertTrue(started.getSelector().hasCategory(Intent.CATEGORY_APP_CALENDAR));

		launcher.tap(shortcut);
		started = onlyStartedActivity();
		assertEquals(new ComponentName(context, MainActivity.class), started.getComponent());
	}

	@Test
	public void theMinuteTickStopsWhileTheScreenIsOffAndComesBackWithIt() throws Exception {
		int appWidgetId = launcher.place(WidgetRetroClockTwoFour.class);
		WidgetAbstract.refreshAppWidgets(context, appWidgetId);
		Intent tick = new Intent(Intent.ACTION_TIME_TICK);
		// one update a minute does not stack the tick receiver
		assertEquals(1, shadowOf(context).getReceiversForIntent(tick).size());

		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// Turning the screen off alone does not unregister; the next tick broadcast is what
		// removes the receiver.
		shadowOf(powerManager).turnScreenOn(false);
		broadcast(tick);
		assertFalse(shadowOf(context).hasReceiverForIntent(tick));

		Drawable before = backgroundDrawableOf(appWidgetId);
		shadowOf(powerManager).turnScreenOn(true);
		// The main looper is drained so any work queued by the screen coming on has run before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(context).hasReceiverForIntent(tick));
		// assertNotSame checks that a new drawable instance was set, i.e. the widget was redrawn,
		// not that its pixels changed.
		assertNotSame(before, backgroundDrawableOf(appWidgetId));

		shadowOf(powerManager).turnScreenOn(false);
		broadcast(tick);
		// The drawable is taken after the screen-off tick, so only the USER_PRESENT broadcast can
		// account for the redraw checked below.
		before = backgroundDrawableOf(appWidgetId);
		broadcast(new Intent(Intent.ACTION_USER_PRESENT));
		assertTrue(shadowOf(context).hasReceiverForIntent(tick));
		assertNotSame(before, backgroundDrawableOf(appWidgetId));
	}

	@Test
	public void theFirstWidgetStartsTimeServiceWhichRedrawsEveryPlacedWidget() throws Exception {
		int oneFour = launcher.place(WidgetRetroClockOneFour.class);
		int twoFour = launcher.place(WidgetRetroClockTwoFour.class);

		// getNextStartedService returns the earliest queued start, so this checks that the first
		// placement started TimeService.
		assertEquals(new ComponentName(context, TimeService.class), shadowOf(context).getNextStartedService().getComponent());

		Drawable oneFourBefore = backgroundDrawableOf(oneFour);
		Drawable twoFourBefore = backgroundDrawableOf(twoFour);
		// Robolectric only records the start, so create() runs the service's onCreate here; that
		// is when both placed widgets must be redrawn.
		Robolectric.buildService(TimeService.class).create();
		assertNotSame(oneFourBefore, backgroundDrawableOf(oneFour));
		assertNotSame(twoFourBefore, backgroundDrawableOf(twoFour));
		// the screen is on, so TimeService ticks from the start
		assertTrue(shadowOf(context).getReceiversForIntent(new Intent(Intent.ACTION_TIME_TICK))
				.contains(TimeService.broadcastReceiverTimeTickInWidget));
	}

	/**
	 * Robolectric queues broadcast delivery on the main looper, so idling it is what makes
	 * receivers run before the caller asserts.
	 */
	private void broadcast(Intent intent) {
		context.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent onlyStartedActivity() {
		// The flag check requires FLAG_ACTIVITY_NEW_TASK, which Android needs for an activity
		// started from a non-activity context such as a widget tap.
		Intent started = shadowOf(context).getNextStartedActivity();
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// A second queued start would mean the tap launched more than one activity.
		assertNull(shadowOf(context).getNextStartedActivity());
		return started;
	}

	private Drawable backgroundDrawableOf(int appWidgetId) {
		// getViewFor gives the view built from the last RemoteViews applied to this id, so it
		// reflects the most recent update.
		View view = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(appWidgetId);
		return ((ImageView) view.findViewById(R.id.imageViewForBackground)).getDrawable();
	}

	private Bitmap backgroundOf(int appWidgetId) {
		// The cast assumes a style bitmap was drawn; on a widget without one the drawable is null
		// and this throws.
		return ((BitmapDrawable) backgroundDrawableOf(appWidgetId)).getBitmap();
	}

}
