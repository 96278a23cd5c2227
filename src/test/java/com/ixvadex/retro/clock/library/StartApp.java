/*
 * Drives the app as a device would and saves what it draws instead of asserting. The launcher
 * activity is found through the package's launch intent, then each widget provider in the list is
 * placed in turn and its RemoteViews are rendered. Each picture comes from measuring a view
 * exactly to a given size, laying it out and drawing it into a bitmap. The xhdpi qualifier and
 * native graphics make these real pixels at density 2.
 */
package com.ixvadex.retro.clock.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixvadex.retro.clock.library.widget.WidgetRetroClockOneFour;
import com.ixvadex.retro.clock.library.widget.WidgetRetroClockOneOne;
import com.ixvadex.retro.clock.library.widget.WidgetRetroClockOneTwoClock;
import com.ixvadex.retro.clock.library.widget.WidgetRetroClockOneTwoDate;
import com.ixvadex.retro.clock.library.widget.WidgetRetroClockThreeFour;
import com.ixvadex.retro.clock.library.widget.WidgetRetroClockTwoFour;
import com.ixvadex.retro.clock.library.widget.WidgetRetroClockTwoTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app on Robolectric: launches the launcher activity, then places each widget through
 * the launcher stand-in, and writes a picture of every screen into target/screens. Not a test:
 * run it with mvn -B test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class StartApp {

	private static final File SCREENS = new File("target/screens");

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Application context = RuntimeEnvironment.getApplication();
		// Created first, as FileOutputStream cannot open a file in a folder that does not exist;
		// the path is relative to the working directory.
		SCREENS.mkdirs();

		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcherActivity = (Class<? extends Activity>) Class.forName(launchIntent.getComponent().getClassName());
		// visible() attaches the window, so the decor view has the screen's width and height to
		// write.
		Activity activity = Robolectric.buildActivity(launcherActivity, launchIntent).setup().visible().get();
		View window = activity.getWindow().getDecorView();
		write("main_activity", window, window.getWidth(), window.getHeight());

		LauncherStandIn launcher = new LauncherStandIn();
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		Class<?>[] widgets = { WidgetRetroClockOneFour.class, WidgetRetroClockTwoFour.class,
				WidgetRetroClockThreeFour.class, WidgetRetroClockOneOne.class, WidgetRetroClockOneTwoClock.class,
				WidgetRetroClockOneTwoDate.class, WidgetRetroClockTwoTwo.class };
		for (Class<?> widget : widgets) {
			int appWidgetId = launcher.place((Class<? extends AppWidgetProvider>) widget);
			AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(appWidgetId);
			// A widget view has no window of its own, so it is drawn at the provider info's
			// minWidth and minHeight, which LauncherStandIn read from the provider XML as pixels.
			write(widget.getSimpleName(), shadowOf(appWidgetManager).getViewFor(appWidgetId), info.minWidth, info.minHeight);
		}
	}

	private static void write(String name, View view, int width, int height) throws Exception {
		// Measure and layout come before draw, because a view that was never attached has no size
		// and would draw nothing.
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));

		File file = new File(SCREENS, name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen " + name + ": " + width + "x" + height + " px, " + file.getPath());
	}

}
