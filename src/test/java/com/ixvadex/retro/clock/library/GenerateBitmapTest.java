/*
 * Checks GenerateBitmap end to end: each test builds a WidgetStyle from JSON text whose folderPath
 * is the app's files folder, draws it, and reads pixels of the result. Pictures are written into
 * that folder as PNG files first. Time tests move the JVM's default time zone instead of the
 * clock. fillFontObjects is checked apart from drawing, by reading each FontObject's itemText
 * after the call.
 */
package com.ixvadex.retro.clock.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.provider.Settings;

import com.ixvadex.widgetdesign.pojo.FontObject;
import com.ixvadex.widgetdesign.pojo.WidgetObject;
import com.ixvadex.widgetdesign.pojo.WidgetStyle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * GenerateBitmap as the widgets call it: a WidgetStyle in, the widget's bitmap out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateBitmapTest {

	private static final int RED = 0xFFFF0000;
	private static final int BLUE = 0xFF0000FF;
	private static final int WHITE = 0xFFFFFFFF;

	private final Application context = RuntimeEnvironment.getApplication();
	private final GenerateBitmap generateBitmap = new GenerateBitmap();
	private final TimeZone defaultTimeZone = TimeZone.getDefault();

	@After
	public void restoreTimeZone() {
		TimeZone.setDefault(defaultTimeZone);
	}

	@Test
	public void aStyleDrawsItsImageAndItsTextIntoAWidgetSizedBitmap() throws Exception {
		writePicture("red.png", RED, 40, 20);

		Bitmap bitmap = draw(layer(0, image("red.png", 0, 0, 0), text(33, 200, 20, 0)));

		// 250 x 40 is (70 x 4 - 30) by (70 x 1 - 30) at density 1, as getNewMutableBitmapForWidget
		// sizes a 1x4 widget. The 40 x 20 red picture covers pixel (5, 5), and the text centred on
		// x 200 leaves x 0 to 150 without white.
		assertEquals(250, bitmap.getWidth());
		assertEquals(40, bitmap.getHeight());
		assertEquals(RED, bitmap.getPixel(5, 5));
		assertTrue(hasPixel(bitmap, WHITE, 180, 0, 220, 40));
		assertFalse(hasPixel(bitmap, WHITE, 0, 0, 150, 40));
	}

	@Test
	public void aLeftAlignedTextStandsAtItsAnchorScaledByTheStylesRatio() {
		// designed at density 2, so the anchor 300 is 150 here
		Bitmap bitmap = draw(2, layer(0, text(33, 300, 0, 0).replace("CENTER", "LEFT")));

		assertTrue(hasPixel(bitmap, WHITE, 150, 0, 250, 40));
	}

	@Test
	public void anImageThatIsMissingIsSkippedAndTheRestStillDraws() {
		// No writePicture here, so missing.png is absent from the folder; the call must not throw,
		// and the text must still appear.
		Bitmap bitmap = draw(layer(0, image("missing.png", 0, 0, 0), text(33, 200, 20, 0)));

		assertTrue(hasPixel(bitmap, WHITE, 180, 0, 220, 40));
	}

	@Test
	public void fillFontObjectsFillsTheTimeTheHourTheMinuteAndTheDayByTheirCodes() {
		// At 00:05 on the 9th, 12-hour form reads midnight as 12. Codes 1, 23, 24 and 30 give the
		// time, the hour, the minute and the day, with a two-digit minute and day.
		setLocalTime(9, 0, 5);
		assertEquals(Arrays.asList("12:05", "12", "05", "09"), fill(1, 23, 24, 30));

		setLocalTime(9, 21, 30);
		assertEquals(Arrays.asList("9:30", "9"), fill(1, 23));

		use24HourFormat();
		assertEquals(Arrays.asList("21:30", "21"), fill(1, 23));
		setLocalTime(9, 7, 5);
		assertEquals(Arrays.asList("07:05", "07"), fill(1, 23));
	}

	@Test
	public void amAndPmAreClearedByTheHourAndByTheTwentyFourHourSetting() {
		setLocalTime(9, 0, 5);
		// At 00:05 code 18 draws text and code 19 does not, and at 21:30 the reverse holds. With
		// 24-hour time neither draws, as drawsText then finds no white pixel.
		assertTrue(drawsText(18));
		assertFalse(drawsText(19));

		setLocalTime(9, 21, 30);
		assertFalse(drawsText(18));
		assertTrue(drawsText(19));

		use24HourFormat();
		assertFalse(drawsText(18));
		assertFalse(drawsText(19));
	}

	@Test
	public void layersAndTheirObjectsDrawInZIndexOrder() throws Exception {
		writePicture("red.png", RED, 20, 20);
		writePicture("blue.png", BLUE, 20, 20);

		// Within one layer, the object of zIndex 2 covers the one of zIndex 1. Across layers the
		// layer's zIndex decides, so red in layer 1 covers blue in layer 0 although blue's own
		// zIndex is 5.
		assertEquals(RED, draw(layer(0, image("red.png", 0, 0, 2), image("blue.png", 0, 0, 1))).getPixel(5, 5));
		assertEquals(RED, draw(layer(1, image("red.png", 0, 0, 0)), layer(0, image("blue.png", 0, 0, 5))).getPixel(5, 5));
	}

	@Test
	public void anImageAtAnOpacityNear255BecomesTheResetPicture() throws Exception {
		writePicture("red.png", RED, 20, 20);

		assertEquals(0xFF9E9E9E, draw(layer(0, image("red.png", 250, 0, 0))).getPixel(5, 5));
	}

	/**
	 * Builds one FontObject per code, lets fillFontObjects fill them in place, and returns their
	 * itemText in the same order.
	 */
	private List<String> fill(int... types) {
		List<WidgetObject> fontObjects = new ArrayList<WidgetObject>();
		for (int type : types) {
			fontObjects.add(new FontObject("item", type, "", "DejaVuSansMono.ttf", null));
		}
		generateBitmap.fillFontObjects(context, fontObjects);

		List<String> texts = new ArrayList<String>();
		for (WidgetObject fontObject : fontObjects) {
			texts.add(((FontObject) fontObject).getItemText());
		}
		return texts;
	}

	private boolean drawsText(int type) {
		// Draws the code's text centred at x 125, the middle of the 250-pixel width, and looks for
		// white anywhere in the bitmap.
		return hasPixel(draw(layer(0, text(type, 125, 20, 0))), WHITE, 0, 0, 250, 40);
	}

	/**
	 * Shifts the default time zone so that the local time now is the given day of this month and
	 * time of day.
	 */
	private void setLocalTime(int dayOfMonth, int hourOfDay, int minute) {
		// Sets today's UTC date to the given day, hour and minute, and uses that instant minus now
		// as the zone's offset, so the local time now reads as the target. For example, a target 3
		// hours after now gives an offset of 10800000 ms.
		Calendar target = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		target.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		target.set(Calendar.HOUR_OF_DAY, hourOfDay);
		target.set(Calendar.MINUTE, minute);
		target.set(Calendar.SECOND, 0);
		TimeZone.setDefault(new SimpleTimeZone((int) (target.getTimeInMillis() - System.currentTimeMillis()), "test"));
	}

	private void use24HourFormat() {
		Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
	}

	private void writePicture(String name, int color, int width, int height) throws Exception {
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * A 1x4 style designed at density 1, so its values are this screen's pixels, or at another
	 * density scaleWidgetRatio.
	 */
	private Bitmap draw(String... layers) {
		return draw(1, layers);
	}

	private Bitmap draw(int scaleWidgetRatio, String... layers) {
		WidgetStyle widgetStyle = (WidgetStyle) Helper.jSonToObject("{'typeWidget':11,'scaleWidgetRatio':" + scaleWidgetRatio + ",'folderPath':'"
				+ context.getFilesDir().getPath() + "','listLayerObject':[" + String.join(",", layers) + "]}", WidgetStyle.class);
		return generateBitmap.getBitmapByWidgetStyle(context, widgetStyle);
	}

	private static String layer(int zIndex, String... objects) {
		StringBuilder fonts = new StringBuilder();
		StringBuilder images = new StringBuilder();
		for (String object : objects) {
			// An object string counts as an image when it holds a fileName key, which image()
			// writes and text() does not; each kind is joined with commas into its own list.
			StringBuilder list = object.contains("fileName") ? images : fonts;
			list.append(list.length() > 0 ? "," : "").append(object);
		}
		return "{'zIndex':" + zIndex + ",'listFontObject':[" + fonts + "],'listImageObject':[" + images + "]}";
	}

	private static String image(String fileName, int opacity, int x, int zIndex) {
		return "{'fileName':'" + fileName + "','opacity':" + opacity + ",'x':" + x + ",'y':0,'zIndex':" + zIndex + "}";
	}

	private static String text(int type, int x, int y, int zIndex) {
		return "{'typeFontObject':" + type + ",'itemText':'','fontName':'DejaVuSansMono.ttf','sizeText':30,'colorMain':-1,"
				+ "'glowInterval':1,'x':" + x + ",'y':" + y + ",'align':'CENTER','zIndex':" + zIndex + "}";
	}

	/**
	 * Scans the half-open box [left, right) by [top, bottom) and stops at the first pixel whose
	 * ARGB value equals color exactly.
	 */
	public static boolean hasPixel(Bitmap bitmap, int color, int left, int top, int right, int bottom) {
		for (int x = left; x < right; x++) {
			for (int y = top; y < bottom; y++) {
				if (bitmap.getPixel(x, y) == color) {
					return true;
				}
			}
		}
		return false;
	}

}
