/*
 * Tests WidgetLayoutOrganizer under Robolectric with native graphics, so the bitmaps are real
 * pixels and screen qualifiers can be switched within a test. Two tests draw a main clock from a
 * ClockStyle and check the bitmap's size and colour. The others set the screen size and density,
 * then check the layout bucket, the scale factor, view text scaling and the day-name lookups. Each
 * test builds its own organizer on the shared Robolectric application.
 */
package com.ixvadex.retro.clock.library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvadex.retro.clock.library.ClockStyle;
import com.ixvadex.retro.clock.library.GenerateBitmapTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * WidgetLayoutOrganizer's drawing calls and the rules they size and name things by.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetLayoutOrganizerTest {

	/**
	 * The organizer keeps this context from construction, and each test method passes the same
	 * context again to every call.
	 */
	private final Application context = RuntimeEnvironment.getApplication();
	private final WidgetLayoutOrganizer widgetLayoutOrganizer = new WidgetLayoutOrganizer(context);

	@Test
	public void theMainClockOfAClockStyleIsDrawnIntoABitmapOfItsSize() {
		ClockStyle clockStyle = new ClockStyle();
		clockStyle.setMainClockBitmapWidth(200);
		clockStyle.setMainClockBitmapHeight(80);
		clockStyle.setMainClockTextSize(10);
		clockStyle.setMainClockTextAlign(Paint.Align.CENTER);
		clockStyle.setMainClockTextY(60);
		clockStyle.setMainClockTypeface("DejaVuSansMono.ttf");

		// The only assertions on the colour are that hasPixel finds the first colour argument
		// somewhere in the 200 by 80 rectangle, and that the size equals the style's bitmap size.
		Bitmap bitmap = widgetLayoutOrganizer.getBitmapFromTextForFullScreenFragment(context, "12:34",
				0xFFFFFFFF, 0xFF00FF00, 0, 0xFF202020, clockStyle, 0);

		assertEquals(200, bitmap.getWidth());
		assertEquals(80, bitmap.getHeight());
		assertTrue(GenerateBitmapTest.hasPixel(bitmap, 0xFFFFFFFF, 0, 0, 200, 80));
	}

	@Test
	public void aGlowedMainClockThatFitsOnlyAtASmallSizeIsDrawn() throws Exception {
		ClockStyle clockStyle = new ClockStyle();
		clockStyle.setMainClockBitmapWidth(20);
		clockStyle.setMainClockBitmapHeight(20);
		clockStyle.setMainClockTextAlign(Paint.Align.LEFT);
		clockStyle.setMainClockTextY(15);
		clockStyle.setMainClockTypeface("DejaVuSansMono.ttf");

		// The drawing runs on its own thread so the test can bound it: get waits at most 20
		// seconds, then throws TimeoutException and fails the test.
		FutureTask<Bitmap> drawing = new FutureTask<Bitmap>(() -> widgetLayoutOrganizer.getBitmapFromTextForFullScreenFragment(
				context, "1:05", 0xFFFFFFFF, 0xFF00FF00, 1, 0xFF202020, clockStyle, 0));
		Thread thread = new Thread(drawing);
		// a glow loop that never ends is left behind
		thread.setDaemon(true);
		thread.start();

		assertTrue(GenerateBitmapTest.hasPixel(drawing.get(20, TimeUnit.SECONDS), 0xFFFFFFFF, 0, 0, 20, 20));
	}

	@Test
	public void scaleAllViewsScalesATextSizeInPixelsByTheBucketOnly() {
		RuntimeEnvironment.setQualifiers("w300dp-h500dp-xhdpi");
		LinearLayout parent = new LinearLayout(context);
		TextView textView = new TextView(context);
		// With COMPLEX_UNIT_PX the 20 is stored as-is, so getTextSize would read 20 before scaling
		// and 17.6 after (20 × 0.88).
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
		parent.addView(textView);

		widgetLayoutOrganizer.scaleAllViews(context, parent);

		// bucket 7 scales by 0.88; the density of 2 is already in the pixels
		assertEquals(17.6f, textView.getTextSize(), 0.01f);
	}

	@Test
	public void theSmallestScreenWidthPicksTheBucketAndItsScale() {
		// Each row holds qualifiers, expected bucket and expected scale; the asserted bucket and
		// scale are the same for either orientation of a size, e.g. 540 by 900 gives bucket 31 and
		// 1.3461539.
		Object[][] screens = { { "w300dp-h500dp", 7, 0.88f }, { "w360dp-h640dp", 6, 1f }, { "w500dp-h800dp", 30, 2f },
				{ "w540dp-h900dp", 31, 1.3461539f }, { "w600dp-h900dp", 32, 1f }, { "w720dp-h1000dp", 33, 2f } };

		for (Object[] screen : screens) {
			RuntimeEnvironment.setQualifiers((String) screen[0]);
			assertEquals((String) screen[0], (int) (Integer) screen[1], WidgetLayoutOrganizer.getUsedLayoutFolder(context));
			// A delta of 0f makes this an exact float comparison, so the listed scales must match
			// bit for bit.
			assertEquals((String) screen[0], (Float) screen[2], widgetLayoutOrganizer.getScaleValueOfLayoutFolderByCurrentDevice(context), 0f);
		}
		// 30 dp at density 1 and scale 2
		assertEquals(60, widgetLayoutOrganizer.getScaledValue(context, 30));
	}

	@Test
	public void calendarDaysMapToShortDayNamesStartingOnMonday() {
		// The inputs are Calendar's day-of-week numbers, where Sunday is 1 and Saturday 7; any
		// value outside that range, such as "8", gives the empty string.
		assertEquals("Sun", WidgetLayoutOrganizer.getDayNameValueFromCurrentDayString("1"));
		assertEquals("Mon", WidgetLayoutOrganizer.getDayNameValueFromCurrentDayString("2"));
		assertEquals("Sat", WidgetLayoutOrganizer.getDayNameValueFromCurrentDayString("7"));
		assertEquals("", WidgetLayoutOrganizer.getDayNameValueFromCurrentDayString("8"));
		// getDayStringShort counts from 0 and starts the week on Monday, unlike the Calendar-based
		// lookup above.
		assertEquals("Mon", WidgetLayoutOrganizer.getDayStringShort(0));
	}

}
