/*
 * Renders a widget style into one bitmap by filling each text item with live values (clock, date,
 * battery level) and then drawing every item of every layer onto a blank widget-sized canvas in z
 * order. getBitmapByWidgetStyle must run first: it sorts the style's layer list in place and
 * writes the text into each font item, and drawBitmap then walks that same list and draws what was
 * filled in. Font items become bitmaps through GenerateFontBitmap, image items are decoded from
 * the style folder, scaled and faded, and each result is placed at its scaled coordinates. The
 * date and time helpers read a fresh Calendar on each call.
 */
package com.ixvadex.retro.clock.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.BatteryManager;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.Log;

import com.ixvadex.retro.clock.library.widget.WidgetLayoutOrganizer;
import com.ixvadex.retro.clock.widget.library.R;
import com.ixvadex.widgetdesign.pojo.FontObject;
import com.ixvadex.widgetdesign.pojo.ImageObject;
import com.ixvadex.widgetdesign.pojo.LayerObject;
import com.ixvadex.widgetdesign.pojo.WidgetObject;
import com.ixvadex.widgetdesign.pojo.WidgetStyle;
import com.ixvadex.widgetdesigncommonlibrary.GenerateFontBitmap;
import com.ixvadex.widgetdesigncommonlibrary.WidgetDesignHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no fields, so one instance can be reused; all state lives in the WidgetStyle passed in,
 * the system clock and the battery broadcast.
 */
public class GenerateBitmap {

	/**
	 * Returns the finished widget bitmap. It changes the given style: the layer list is reordered
	 * and the item text of font items is overwritten with current values.
	 */
	public Bitmap getBitmapByWidgetStyle(Context context, WidgetStyle widgetStyle)
	{
		List<LayerObject> listLayerObject = widgetStyle.getListLayerObject();

		// Collections.sort reorders the style's own list, so the later drawBitmap call sees the
		// layers already in ascending z order.
		List<LayerObject> listLayerObjectSorted =  sortLayerObjectsByZIndex(listLayerObject);

		for (Iterator iteratorLayerObject = listLayerObjectSorted.iterator(); iteratorLayerObject.hasNext();) {

			LayerObject layerObject = (LayerObject) iteratorLayerObject.next();

			List<WidgetObject> listWidgetObjects = new ArrayList<WidgetObject>();

			// Only the font items in this list are changed by fillFontObjects; the other item
			// kinds are collected but left as they are.
			listWidgetObjects.addAll(layerObject.getListFontObject());
			listWidgetObjects.addAll(layerObject.getListImageObject());
			listWidgetObjects.addAll(layerObject.getListAnalogClockObject());
			listWidgetObjects.addAll(layerObject.getListBatteryObject());
			listWidgetObjects.addAll(layerObject.getListFontImageObject());
			listWidgetObjects.addAll(layerObject.getListWeatherObject());

			fillFontObjects(context, listWidgetObjects);
		}

		// Drawing comes after every layer has been filled, so all text is current when font
		// bitmaps are made.
		Bitmap bitmapGenerated = drawBitmap(context,widgetStyle);

		return bitmapGenerated;
	}


	/**
	 * Draws the layers in the list's current order, so layer z order holds only if the list was
	 * sorted first, as getBitmapByWidgetStyle does. Calling this alone draws whatever text the
	 * font items already hold.
	 */
	public Bitmap drawBitmap(Context context,WidgetStyle widgetStyle)
	{
		// Starts from a new mutable bitmap that WidgetDesignHelper sizes for the widget type, so
		// the canvas below can draw into it.
		Bitmap bitmapBase  = WidgetDesignHelper.getNewMutableBitmapForWidget(context, widgetStyle.getTypeWidget());

		Canvas canvas = new Canvas(bitmapBase);

		List<LayerObject> listLayerObject = widgetStyle.getListLayerObject();

		for (Iterator iteratorLayerObject = listLayerObject.iterator(); iteratorLayerObject.hasNext();) {

			LayerObject layerObject = (LayerObject) iteratorLayerObject.next();

			drawLayer(context, layerObject,  canvas, widgetStyle);
		}

		return  bitmapBase;

	}


	/**
	 * Draws one layer's items onto the shared canvas, lowest zIndex first, so later items cover
	 * earlier ones where they overlap.
	 */
	public void drawLayer(Context context, LayerObject layerObject, Canvas canvas, WidgetStyle widgetStyle)
	{
		List<WidgetObject> listWidgetObjects = new ArrayList<WidgetObject>();

		listWidgetObjects.addAll(layerObject.getListFontObject());
		listWidgetObjects.addAll(layerObject.getListImageObject());
		listWidgetObjects.addAll(layerObject.getListAnalogClockObject());
		listWidgetObjects.addAll(layerObject.getListBatteryObject());
		listWidgetObjects.addAll(layerObject.getListFontImageObject());
		listWidgetObjects.addAll(layerObject.getListWeatherObject());

		// Collections.sort is stable, so items with equal zIndex keep the order they were added
		// in: fonts, images, analog clocks, batteries, font images, then weather.
		List<WidgetObject> listWidgetObjectsSorted =  sortWidgetObjectsByZIndex(listWidgetObjects);

		for (Iterator iteratorWidgetObjectSorted = listWidgetObjectsSorted.iterator(); iteratorWidgetObjectSorted.hasNext();) {

			WidgetObject widgetObject = (WidgetObject) iteratorWidgetObjectSorted.next();
			// Null entries are skipped, and so is any item that is neither a font nor an image,
			// because its bitmap stays null.
			if(widgetObject!=null){

				Bitmap  bitmapWidgetObject  =  null;

				if (FontObject.class.isInstance(widgetObject)) 
				{
					FontObject fontObject = (FontObject) widgetObject;

					// getBitmapIfNeeded may blank the am or pm text on the font object before
					// rendering it.
					bitmapWidgetObject = getBitmapIfNeeded(context,fontObject, widgetStyle);
				}
				if (ImageObject.class.isInstance(widgetObject)) 
				{
					ImageObject imageObject = (ImageObject) widgetObject;

					String fileName = imageObject.getFileName();

					// Image files are resolved relative to the style folder. A missing file or a
					// failed decode returns null, and the image is skipped.
					bitmapWidgetObject = getBitmapFromFilePath(widgetStyle.getFolderPath() + "/" + fileName);
					if (bitmapWidgetObject == null)
						continue;

					// The decoded image is scaled by the style's ratio through WidgetDesignHelper,
					// for width and height alike.
					int bitmapNewHeight = WidgetDesignHelper.getScaledValue(context, bitmapWidgetObject.getHeight(), widgetStyle.getScaleWidgetRatio());
					int bitmapNewWidth = WidgetDesignHelper.getScaledValue(context, bitmapWidgetObject.getWidth(), widgetStyle.getScaleWidgetRatio());
					// getResizedBitmap takes height before width, which is the order used here.
					bitmapWidgetObject = getResizedBitmap(bitmapWidgetObject,bitmapNewHeight, bitmapNewWidth);

					// A fully hidden result is swapped for the reset picture inside adjustOpacity.
					bitmapWidgetObject = adjustOpacity(context, bitmapWidgetObject, imageObject.getOpacity());

				}

				// A font that produces no bitmap is not drawn.
				if(bitmapWidgetObject!=null)
				{

					int marginX =0;
					int marginY =0;

					// Font bitmaps are positioned by their alignment. For CENTER the scaled anchor
					// is moved back by half the bitmap's width and height; for example, anchor
					// (100,50) with a 40x20 text bitmap draws at (80,40). LEFT draws at the scaled
					// anchor itself.
					if (FontObject.class.isInstance(widgetObject)) 
					{
						int currentTextWidth = bitmapWidgetObject.getWidth();
						int currentTextHeight = bitmapWidgetObject.getHeight();

						marginX = WidgetDesignHelper.getScaledValue(context, widgetObject.getX(), widgetStyle.getScaleWidgetRatio());
						marginY = WidgetDesignHelper.getScaledValue(context, widgetObject.getY(), widgetStyle.getScaleWidgetRatio());

						if (widgetObject.getAlign() == Paint.Align.CENTER) {
							marginX = marginX - currentTextWidth/2;
							marginY = marginY - currentTextHeight/2;
						}
						else if(widgetObject.getAlign() == Paint.Align.RIGHT)
						{
							// For RIGHT the whole bitmap size is subtracted, so anchor (100,50)
							// with a 40x20 text bitmap draws at (60,30).
							marginX = marginX - currentTextWidth;
							marginY = marginY - currentTextHeight;
						}

						Log.d(Constants.LOG_TAG, "GenerateBitmap drawLayer() marginX=" + marginX
								+" marginY=" + marginY
								+ " widgetObject.getTypeWidgetObject()=" + widgetObject.getMenuImageName());
					}
					else
					{
						// Images and other non-font items use the scaled coordinates as their
						// top-left corner, with no alignment offset.
						marginX=widgetObject.getX();
						marginY=widgetObject.getY();

						marginX = WidgetDesignHelper.getScaledValue(context, marginX, widgetStyle.getScaleWidgetRatio());
						marginY = WidgetDesignHelper.getScaledValue(context, marginY, widgetStyle.getScaleWidgetRatio());
					}

					// A null Paint draws the bitmap with default settings; any transparency comes
					// from the bitmap's own alpha.
					canvas.drawBitmap(bitmapWidgetObject, marginX, marginY, null); 			
				}
			}

		}

	}

	/**
	 * Renders one font item, first clearing the text of the two am and pm types when they do not
	 * apply. Type 18 keeps its text only in 12-hour mode before noon, type 19 only in 12-hour mode
	 * from noon on; in 24-hour mode both are cleared.
	 */
	private Bitmap getBitmapIfNeeded(Context context, FontObject fontObject, WidgetStyle widgetStyle) {
		GenerateFontBitmap generateFontBitmap = new GenerateFontBitmap();

		if (fontObject.getTypeFontObject()== 18) 
		{
			if (!android.text.format.DateFormat.is24HourFormat(context)) 
			{
				// Calendar.AM_PM gives AM for hours 0 to 11 and PM for 12 to 23 in the default
				// time zone.
				int am_pm = Calendar.getInstance().get(Calendar.AM_PM);

				if (am_pm == Calendar.PM) 
				{
					fontObject.setItemText("");
				}
			} 
			else 
			{
				fontObject.setItemText("");
			}
		}
		// This is a separate if, so a type 18 item is never checked again here.
		if (fontObject.getTypeFontObject() == 19) 
		{
			if (!android.text.format.DateFormat.is24HourFormat(context)) 
			{
				int am_pm = Calendar.getInstance().get(Calendar.AM_PM);

				if (am_pm != Calendar.PM) 
				{
					fontObject.setItemText("");
				}
			} 
			else 
			{
				fontObject.setItemText("");
			}
		}

		// The cleared text is still passed on to be rendered; what an empty string yields is up to
		// GenerateFontBitmap.
		return generateFontBitmap.getBitmapByFontObjects(context,fontObject, widgetStyle.getScaleWidgetRatio());
	}


	private List<WidgetObject> sortWidgetObjectsByZIndex(List<WidgetObject> listWidgetObjects) 
	{
		// Sorts the caller's list in place and returns that same list, not a copy.
		Collections.sort(listWidgetObjects, new OrderWidgetObjectByZIndex());

		return listWidgetObjects;
	}

	private List<LayerObject> sortLayerObjectsByZIndex(List<LayerObject> listLayerObjects) 
	{
		Collections.sort(listLayerObjects, new OrderLayerObjectByZIndex());

		return listLayerObjects;
	}

	public static class OrderWidgetObjectByZIndex implements Comparator<WidgetObject> {

		@Override
		public int compare(WidgetObject obj1, WidgetObject obj2) {

			// Ascending order by zIndex; the explicit comparisons give the same result as
			// Integer.compare, with no subtraction that could overflow.
			return obj1.getzIndex() > obj2.getzIndex() ? 1 : (obj1.getzIndex() < obj2.getzIndex() ) ? -1 : 0 ;
		}
	}

	public static class OrderLayerObjectByZIndex implements Comparator<LayerObject> {

		@Override
		public int compare(LayerObject obj1, LayerObject obj2) {

			return obj1.getzIndex() > obj2.getzIndex() ? 1 : (obj1.getzIndex() < obj2.getzIndex() ) ? -1 : 0 ;
		}
	}



	/**
	 * Scales by the ratio of the target size to the current size; for example 100x50 to width 150,
	 * height 75 gives factors 1.5 and 1.5. The source bitmap is left unchanged and a new one is
	 * returned.
	 */
	public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {

		int width = bm.getWidth();

		int height = bm.getHeight();

		float scaleWidth = ((float) newWidth) / width;

		float scaleHeight = ((float) newHeight) / height;

		// CREATE A MATRIX FOR THE MANIPULATION

		Matrix matrix = new Matrix();

		// RESIZE THE BIT MAP

		matrix.postScale(scaleWidth, scaleHeight);

		// "RECREATE" THE NEW BITMAP

		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,matrix, false);

		return resizedBitmap;
	}

	/**
	 * Writes the display text into each font item by type number and returns the same list. Types
	 * not listed keep their current text; several types are set to an empty string, so they render
	 * nothing.
	 */
	public List<WidgetObject> fillFontObjects(Context context, List<WidgetObject> widgetObjects)
	{

		for (int i = 0; i < widgetObjects.size(); i++) {

			if (FontObject.class.isInstance(widgetObjects.get(i))) 
			{
				FontObject fontObject = (FontObject) widgetObjects.get(i);

				// Starts from the existing text so that an unmatched type writes back what it
				// already had.
				String fillText = fontObject.getItemText();			

				if (fontObject.getTypeFontObject() == 18)//AM
				{
					fillText = "am";
				}
				else if (fontObject.getTypeFontObject() == 33)//A
				{
					fillText = "A";
				}
				else if (fontObject.getTypeFontObject() == 34)//C
				{
					fillText = "C";
				}
				else if (fontObject.getTypeFontObject() == 35)//B
				{
					fillText = "B";
				}
				else if (fontObject.getTypeFontObject()== 20) //battery level
				{
					int batteryLevel = getBatteryLevel(context);
					// The percent sign goes first, so a level of 80 gives "%80", and an unknown
					// level gives "%-1".
					fillText = "%" + batteryLevel;
				}
				else if (fontObject.getTypeFontObject()== 21)//Alarm turning status
				{
					fillText =  "?";
				}
				else if (fontObject.getTypeFontObject()== 28)//Day In Text
				{
					fillText = getCurrentWeekDay(context);
				}
				else if (fontObject.getTypeFontObject()== 2)//date with extra text
				{
					fillText = getCurrentDate(context);
				}
				else if (fontObject.getTypeFontObject()== 30)//date with  number
				{
					fillText = getDayWithNumber();
				}
				else if (fontObject.getTypeFontObject() == 1) //DIGITAL ClOCK 22:40
				{
					fillText = getDigitalMainClock(context);
				}
				else if (fontObject.getTypeFontObject() == 22)//ALARM 1
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 23)//Hour Digital
				{
					fillText = getCurrentHour(context);
				}
				else if (fontObject.getTypeFontObject() == 24)//minute Digital
				{
					fillText = getCurrentMinute();
				}
				else if (fontObject.getTypeFontObject() == 25)//second Digital
				{
					fillText = getCurrentSeconds();
				}
				else if (fontObject.getTypeFontObject() == 39)//mail
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 38)//missed call
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 31)//Month with Number
				{
					fillText = getMonthWithNumber();
				}
				else if (fontObject.getTypeFontObject() == 32)//Month with Text
				{
					fillText = getMonthWithText();
				}
				else if (fontObject.getTypeFontObject() == 3)//Next Alarm Time
				{
					fillText = "";
				}
				else if (fontObject.getTypeFontObject() == 4)//Next Alarm Icon
				{
					fillText = "";
				}
				else if (fontObject.getTypeFontObject() == 19)//PM
				{
					fillText = "pm";
				}
				else if (fontObject.getTypeFontObject() == 27)//RSS
				{
					fillText = "RSS";
				}
				else if (fontObject.getTypeFontObject() == 37)///
				{
					fillText = "/";
				}
				else if (fontObject.getTypeFontObject() == 36)//:
				{
					fillText = ":";
				}
				else if (fontObject.getTypeFontObject() == 26)//Weather
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 5)//Lunar
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 8)//Vpn Alert
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 7)//Battery With Icon
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 6)//Airplane Mode
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 9)//Wifi
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 11)//bluetooth
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 10)//mobile data
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 12)//gps
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 14)//playmusic
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 13)//silent
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 15)//brightness
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 17)//rotation
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 16)//userMode
				{
					fillText =  "";
				}
				else if (fontObject.getTypeFontObject() == 48)//.
				{
					fillText =  ".";
				}
				else if (fontObject.getTypeFontObject() == 49)//_
				{
					fillText =  "_";
				}
				else if (fontObject.getTypeFontObject()== 52)//Year
				{
					fillText = getYear();
				} 
				else if (fontObject.getTypeFontObject() == 53) 
				{
					fillText = getDayOfWeekLong();
				}

				// The chosen text is written back even when it is unchanged or empty.
				fontObject.setItemText(fillText);
			}
		}

		return widgetObjects;

	}

	private String getDayOfWeekLong() 
	{
		// "EEEE" gives the full weekday name in the device's default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
		Date d = new Date();
		String dayOfTheWeek = sdf.format(d);		
		return dayOfTheWeek;
	}

	private String getYear() 
	{
		Calendar mCalender = getCalender();
		int calenderYear = mCalender.get(Calendar.YEAR);
		// The year is unpadded and in plain decimal form.
		String year = calenderYear + "";
		return year;
	}

	/**
	 * Joins the short names for day numbers 1 to 7 with single spaces; the names come from
	 * WidgetLayoutOrganizer.
	 */
	private String getWeekBar() 
	{
		String day1 = WidgetLayoutOrganizer.getDayStringShort(1);
		String day2 = WidgetLayoutOrganizer.getDayStringShort(2);
		String day3 = WidgetLayoutOrganizer.getDayStringShort(3);
		String day4 = WidgetLayoutOrganizer.getDayStringShort(4);
		String day5 = WidgetLayoutOrganizer.getDayStringShort(5);
		String day6 = WidgetLayoutOrganizer.getDayStringShort(6);
		String day7 = WidgetLayoutOrganizer.getDayStringShort(7);

		String weekDays = day1 + " " + day2 + " " + day3 + " " + day4 + " " + day5 + " " + day6 + " " + day7;


		return weekDays;
	}

	private String getMonthWithNumber() 
	{
		Date d = new Date();
		String dateFormat = "MM";

		// "MM" always gives two digits, 01 to 12, unlike the unpadded day in getCurrentDate.
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		String month = sdf.format(d);			

		return month;
	}

	private String getMonthWithText() 
	{
		String monthWithString = WidgetLayoutOrganizer.getCurrentMonthNameByMonthId();
		return monthWithString;
	}

	private String getDigitalMainClock(Context context)
	{
		String currentHour = getCurrentHour(context);
		String currentMinute = getCurrentMinute(); 

		// The hour is padded only in 24-hour mode, so 9:05 shows as "09:05" in 24-hour mode and
		// "9:05" in 12-hour mode.
		String time = currentHour + ":" + currentMinute;

		return time;
	}


	/**
	 * In 12-hour mode HOUR returns 0 to 11, and 0 is shown as "12", so 12:30 and 00:30 both give
	 * "12". String.valueOf never yields "00", so only the "0" test can match. In 24-hour mode
	 * hours 0 to 9 are padded to two digits.
	 */
	private String getCurrentHour(Context context) 
	{
		Calendar mCalender = getCalender();

		String currentHour = null;

		if (!android.text.format.DateFormat.is24HourFormat(context)) 
		{
			// Calendar.HOUR is the 12-hour field, 0 to 11, whatever the device setting.
			int calenderHour = mCalender.get(Calendar.HOUR);
			currentHour = String.valueOf(calenderHour);

			if (currentHour.equals("00") ||  currentHour.equals("0"))
			{
				currentHour = "12";
			}
		} 
		else 
		{
			int calenderHourInt = mCalender.get(Calendar.HOUR_OF_DAY);
			currentHour = String.valueOf(calenderHourInt);
			// HOUR_OF_DAY is always 0 to 23, so the lower bound never fails; 7 becomes "07".
			if(calenderHourInt<10 && calenderHourInt>=0)
			{
				currentHour = "0" + currentHour;
			}
		}
		return currentHour;
	}

	/**
	 * Returns the Current Minute
	 * @return String current minute
	 */
	public String getCurrentMinute() 
	{
		Calendar mCalender = getCalender();
		int calenderMinute = mCalender.get(Calendar.MINUTE);
		String currentMinute = "";
		// Pads 0 to 9 with a leading zero, so 5 gives "05" and 42 stays "42".
		if(calenderMinute<10 && calenderMinute>=0)
		{
			currentMinute = "0" + calenderMinute;
		}
		else
		{
			currentMinute = String.valueOf(calenderMinute);
		}
		return currentMinute;
	}
	/**
	 * Return the Current Second
	 * @return String the current second
	 */
	public String getCurrentSeconds() 
	{
		Calendar mCalender = getCalender();
		int calenderSeconds = mCalender.get(Calendar.SECOND);
		String currentSeconds = "";

		// Same padding as the minute: 3 gives "03".
		if(calenderSeconds<10 && calenderSeconds>=0)
		{
			currentSeconds = "0" + calenderSeconds;
		}
		else
		{
			currentSeconds = String.valueOf(calenderSeconds);
		}


		return currentSeconds;
	}

	/**
	 * Returns the Current Day with Number
	 * @return String Current day
	 */
	private String getDayWithNumber() 
	{
		Calendar mCalender = getCalender();
		String dayWithNumber = String.valueOf(mCalender.get(Calendar.DATE));


		// The number is turned back into an int only to test its range; days 1 to 9 get a leading
		// zero, so 7 gives "07".
		int dayInt = Integer.parseInt(dayWithNumber); 

		if(dayInt<10 && dayInt>0)
		{
			dayWithNumber = "0" + dayWithNumber;
		}


		return dayWithNumber;
	}

	private String getCurrentDate(Context context) 
	{
		Calendar mCalender = getCalender();

		String currentMonth = WidgetLayoutOrganizer.getCurrentMonthNameByMonthId();
		String currentDayNumber = String.valueOf(mCalender.get(Calendar.DATE));
		String currentYear =String.valueOf(mCalender.get(Calendar.YEAR));

		// The day is not padded and the month is its name, so day 5 gives "5.<month name>.<year>".
		String time = currentDayNumber + "." + currentMonth + "." + currentYear;


		return time;
	}

	private String getCurrentWeekDay(Context context) 
	{
		Calendar mCalender = getCalender();
		// DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7); WidgetLayoutOrganizer turns that
		// number into the shown name.
		int currentDay = mCalender.get(Calendar.DAY_OF_WEEK);

		String dayNameValue = WidgetLayoutOrganizer.getDayNameValueFromCurrentDay(context, currentDay);

		return dayNameValue;
	}

	@SuppressLint("NewApi")
	public Bitmap getMutableBitmapFromFilePath(String filePath)
	{
		BitmapFactory.Options opt = null;

		// BitmapFactory.Options.inMutable exists only from Honeycomb on; older versions pass null
		// options and decode with defaults.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
		{
			opt = new BitmapFactory.Options();
			opt.inMutable = true;
		}

		Bitmap mutableBitmap = BitmapFactory.decodeFile(filePath, opt);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

			// Before Honeycomb the decoded bitmap is immutable, so an ARGB_8888 mutable copy is
			// made instead.
			mutableBitmap = mutableBitmap.copy(Bitmap.Config.ARGB_8888, true);            }

		return mutableBitmap;
	}

	public Bitmap getBitmapFromFilePath(String filePath)
	{
		// BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded,
		// which drawLayer relies on to skip the image.
		Bitmap bitmap = BitmapFactory.decodeFile(filePath);

		return bitmap;
	}

	@SuppressLint("NewApi")
	public Bitmap getMutableBitmapFromFilePath(Context context,String filePath, int imageOpacity){

		BitmapFactory.Options opt = null;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			opt = new BitmapFactory.Options();
			opt.inMutable = true;
		}

		Bitmap bitmapBackground = BitmapFactory.decodeFile(filePath, opt);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			bitmapBackground = bitmapBackground.copy(Bitmap.Config.ARGB_8888, true);  }

		// Same decoding as the single-argument overload, with the opacity then applied.
		Bitmap mutableBitmap = adjustOpacity(context, bitmapBackground, imageOpacity);     

		return mutableBitmap;
	}

	private Bitmap adjustOpacity(Context context, Bitmap bitmap, int opacity)
	{
		Bitmap finalBitmap = null;

		// The opacity value counts how much to fade: 0 leaves the image as it is, 55 leaves alpha
		// 200 of 255.
		int backgroundOpacityTemp = 255 - opacity;

		if (bitmap == null) 
		{
			finalBitmap= null;
		}
		else
		{
			// An immutable bitmap cannot back a Canvas, so it is copied first; a mutable one is
			// changed in place and the caller's bitmap is altered.
			final Bitmap b = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true); 
			final Canvas canvas = new Canvas(b); 
			int colour = (backgroundOpacityTemp & 0xFF) << 24;
			// DST_IN keeps the existing pixels and multiplies their alpha by the source alpha,
			// here 200/255 for the example above, so colors stay the same and only transparency
			// grows.
			canvas.drawColor(colour, PorterDuff.Mode.DST_IN);
			finalBitmap = b;

			// nearly transparent: use the reset picture instead
			if (backgroundOpacityTemp<10) 
			{
				// When fewer than 10 of 255 alpha levels remain, which is any opacity above 245,
				// the faded result is dropped and the bundled reset picture is returned instead.
				finalBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.picture_for_reset_remoteviews);
			}
		}
		return finalBitmap;
	}

	public int getBatteryLevel(Context context)
	{
		// registerReceiver with a null receiver registers nothing and returns the last sticky
		// battery broadcast, so this reads the state without listening for changes.
		Intent intent =  context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// EXTRA_LEVEL is read as is, without dividing by EXTRA_SCALE; -1 means the extra was
		// absent.
		int batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

		return batteryLevel;
	}



	public boolean getBatteryStatus(Context context) 
	{
		Intent intent =  context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		// Only BATTERY_STATUS_CHARGING counts; full, discharging and unknown all give false.
		if(status==BatteryManager.BATTERY_STATUS_CHARGING) return true;
		return false;
	}

	public Calendar getCalender() 
	{
		// A new instance each time holds the current moment, so values from separate calls can
		// come from slightly different times.
		Calendar mCalender = Calendar.getInstance(); 

		return mCalender;
	}


}
