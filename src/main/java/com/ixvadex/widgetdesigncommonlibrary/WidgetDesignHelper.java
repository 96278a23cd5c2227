package com.ixvadex.widgetdesigncommonlibrary;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixvadex.retro.clock.library.Constants;

/**
 * Turns a style's design values into pixels of this screen, and gives the empty bitmap a widget
 * draws into.
 */
public class WidgetDesignHelper {

	/**
	 * A style is designed on a screen of density scaleWidgetRatio, so a design value becomes
	 * value x density / scaleWidgetRatio pixels here, rounded.
	 */
	public static int getScaledValue(Context context, int value, float scaleWidgetRatio) {
		float density = context.getResources().getDisplayMetrics().density;
		// For example, 300 designed at ratio 2 becomes 150 px on a density-1 screen.
		return Math.round(value * density / scaleWidgetRatio);
	}

	/**
	 * A transparent, mutable bitmap of the widget's home-screen size: (70 x cells - 30) dp a side,
	 * with rows and columns taken from the widget type.
	 */
	public static Bitmap getNewMutableBitmapForWidget(Context context, int typeWidget) {
		int rows = 1;
		int columns = 1;

		// Any other type keeps 1 x 1.
		switch (typeWidget) {
		case Constants.Source_Widget_1x4:
			columns = 4;
			break;
		case Constants.Source_Widget_2x4:
			rows = 2;
			columns = 4;
			break;
		case Constants.Source_Widget_Analog_2x2:
			rows = 2;
			columns = 2;
			break;
		case Constants.Source_Widget_3x4:
			rows = 3;
			columns = 4;
			break;
		case Constants.Source_Widget_1x2_date:
		case Constants.Source_Widget_1x2_clock:
			columns = 2;
			break;
		}

		float density = context.getResources().getDisplayMetrics().density;
		// For example, 4 columns and 1 row at density 1 give (280 - 30) x (70 - 30) = 250 x 40 px.
		int width = Math.round((70 * columns - 30) * density);
		int height = Math.round((70 * rows - 30) * density);

		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

}
