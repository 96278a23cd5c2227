/*
 * Runs Helper against the style zips in the app's assets. One test unpacks a zip and reads its
 * style file; the other stores a style under a widget id and reads it back from shared
 * preferences.
 */
package com.ixvadex.retro.clock.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixvadex.widgetdesign.pojo.FontObject;
import com.ixvadex.widgetdesign.pojo.WidgetStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Helper's unpacking of a style zip, its reading of the style JSON and its store per widget id.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperTest {

	private final Application context = RuntimeEnvironment.getApplication();

	@Test
	public void aStyleZipUnpacksIntoTheFilesFolderAndItsJsonReadsAsAWidgetStyle() throws Exception {
		// The zip's entries land directly in the files folder, so the picture and the JSON are
		// then found there by name.
		Helper.unzipFromAssets(context, "widget_1x2date.zip");

		assertTrue(new File(context.getFilesDir(), "background_widget_1x2date.png").isFile());
		WidgetStyle widgetStyle = (WidgetStyle) Helper.readfileToJsonObject(
				new File(context.getFilesDir(), "widgetstyle_1x2_date.json").getPath(), WidgetStyle.class);
		assertEquals(Constants.Source_Widget_1x2_date, widgetStyle.getTypeWidget());
		assertEquals("background_widget_1x2date.png",
				widgetStyle.getListLayerObject().get(0).getListImageObject().get(0).getFileName());
		// A file that does not exist gives null rather than an exception.
		assertNull(Helper.readfileToJsonObject(new File(context.getFilesDir(), "missing.json").getPath(), WidgetStyle.class));
	}

	@Test
	public void aStyleWrittenForAWidgetIdReadsBackWithItsLayersAndPositions() throws Exception {
		Helper.unzipFromAssets(context, "widget_1x4_zip.zip");
		WidgetStyle written = (WidgetStyle) Helper.readfileToJsonObject(
				new File(context.getFilesDir(), "widgetstyle_1x4.json").getPath(), WidgetStyle.class);

		Helper helper = new Helper();
		helper.writeWidgetStyleStringIntoSharedPreferences(context, written, 5);
		WidgetStyle read = helper.readWidgetStyleStringFromSharedPreferences(context, 5);

		// Compared field by field on the first font of the first layer: x, y, align and zIndex
		// come from WidgetObject, and baseText from FontObject.
		FontObject expected = written.getListLayerObject().get(0).getListFontObject().get(0);
		FontObject actual = read.getListLayerObject().get(0).getListFontObject().get(0);
		assertEquals(expected.getX(), actual.getX());
		assertEquals(expected.getY(), actual.getY());
		assertEquals(expected.getAlign(), actual.getAlign());
		assertEquals(expected.getzIndex(), actual.getzIndex());
		assertEquals(expected.getBaseText(), actual.getBaseText());
		// Id 6 was never written in this test, so no style is stored for it and the read gives
		// null.
		assertNull(helper.readWidgetStyleStringFromSharedPreferences(context, 6));
	}

}
