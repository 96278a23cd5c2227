/*
 * Renders clock-widget text (hour, minute, weekday and icon glyphs) into transparent ARGB_8888
 * bitmaps, and scales layouts and sizes to the device's screen class. Each drawing method builds a
 * Paint from a typeface, a color and a size. That size is either a dp value passed through
 * getScaledValue or getScaledValueForNormalScale, or, in getBitmapFromTextForFullScreenFragment, a
 * size found by determineMaxTextSize. The device factor comes from
 * getScaleValueOfLayoutFolderByCurrentDevice, which reads the bucket that getUsedLayoutFolder
 * picks from the smallest screen width or the screen-size class. Weekday labels are matched to
 * today by comparing localized short names built by getDayStringShort.
 */
package com.ixvadex.retro.clock.library.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvadex.retro.clock.library.ClockStyle;
import com.ixvadex.retro.clock.library.Constants;
import com.ixvadex.retro.clock.library.TypefaceFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WidgetLayoutOrganizer {
    Typeface typeFace;
    static Context mContext;
    TypefaceFactory typefaceFactory;

    public WidgetLayoutOrganizer(Context mContext) {
        // This assigns the static field, so the most recent instance's context is shared by all
        // instances. It keeps the application context, so no Activity outlives its screen.
        this.mContext = mContext.getApplicationContext();

        typefaceFactory = TypefaceFactory.getInstance();

    }

    /**
     * Looks up the font through the TypefaceFactory singleton, using the font name that ClockStyle
     * gives for the element being drawn.
     */
    private Typeface getTypeFace(Context context, String mainTypeFaceString) {
        TypefaceFactory typefaceFactory = TypefaceFactory.getInstance();
        Typeface tf = typefaceFactory.getFont(context, mainTypeFaceString);
        return tf;
    }


    /**
     * Draws strText into a 30×30 dp square. The size is scaled by density and also by the
     * layout-folder factor, with text size 20 and the baseline at (5, 25) scaled the same way. For
     * example, density 2 with factor 1 gives a 60×60 px bitmap, text size 40 and a baseline at
     * (10, 50).
     */
    public Bitmap getBitmapFromTextForMainFirstAlarmImage(Context context, String strText, Typeface typeFace, int mainColor) {

        // Because getScaledValue is used, the bitmap grows with both density and device factor: at
        // density 2 on a sw480dp screen (factor 2) it becomes 120×120.
        Bitmap myBitmap = Bitmap.createBitmap(getScaledValue(context, 30), getScaledValue(context, 30), getBitmapValue());

        Canvas myCanvas = new Canvas(myBitmap);

        Paint paint = new Paint();


        paint.setAntiAlias(true);
        paint.setSubpixelText(true);

        paint.setTypeface(typeFace);


        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        int nextAlarmTimeIconTextSize = 20;
        paint.setTextSize(getScaledValue(context, nextAlarmTimeIconTextSize));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(mainColor);
        myCanvas.drawText(strText, getScaledValue(context, 5), getScaledValue(context, 25), paint);


        return myBitmap;

    }

    /**
     * Works like the fixed-size alarm image above, but the caller supplies all the geometry and it
     * is scaled by density only, so the layout-folder factor is not applied. For example, a width
     * of 40 at density 1.5 gives (int)(60 + 0.5) = 60 px.
     */
    public Bitmap getBitmapFromTextForMainFirstAlarmImageFullScreen(Context context, String strText, Typeface typeFace, int mainColor, int alarmIconTextSize, int alarmIconCanvasWidth, int alarmIconCanvasHeight, int alarmIconX, int alarmIconY) {

        Bitmap myBitmap = Bitmap.createBitmap(getScaledValueForNormalScale(context, alarmIconCanvasWidth), getScaledValueForNormalScale(context, alarmIconCanvasHeight), getBitmapValue());

        Canvas myCanvas = new Canvas(myBitmap);

        Paint paint = new Paint();


        paint.setAntiAlias(true);
        paint.setSubpixelText(true);

        paint.setTypeface(typeFace);


        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextSize(getScaledValueForNormalScale(context, alarmIconTextSize));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(mainColor);
        myCanvas.drawText(strText, getScaledValueForNormalScale(context, alarmIconX), getScaledValueForNormalScale(context, alarmIconY), paint);


        return myBitmap;

    }

    /**
     * Returns the abbreviated month in the default locale. A name with any non-ASCII letter is
     * replaced by the two-digit month number, so the font only ever gets ASCII. "Şub" is the one
     * exception: it becomes "Sub" instead, before the ASCII check.
     */
    public static String getCurrentMonthNameByMonthId() {
        String currentMonthName = new SimpleDateFormat("MMM").format(new Date());
        if (currentMonthName.contains("Şub"))
            currentMonthName = "Sub";
        if (!isLatinLetter(currentMonthName)) {
            // "MM" always yields two digits, so February becomes "02".
            currentMonthName = new SimpleDateFormat("MM").format(new Date());
        }

        return currentMonthName;
    }

    /**
     * Returns true only if every character is an ASCII letter. Any punctuation, such as a trailing
     * dot, or a space makes it false. A null word gives false, while an empty string gives true
     * because the loop never runs.
     */
    public static boolean isLatinLetter(String word) {
        if (word != null) {
            for (int i = 0; i < word.length(); i++) {
                if (!isLatinLetter(word.charAt(i))) {
                    return false; // Not a alphabet
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Tests only the ASCII ranges, so accented letters such as "é" count as non-Latin here.
     */
    public static boolean isLatinLetter(char ch) {
        return (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z');
    }

    /**
     * Reads the minute in the default time zone and pads 0–9 with a zero, so 7 gives "07" and 42
     * stays "42".
     */
    public String getCurrentMinute() {
        Calendar c = Calendar.getInstance();
        int mainMinute = c.get(Calendar.MINUTE);
        String stringCurrentMinute = "";

        if (mainMinute < 10 && mainMinute >= 0)
            stringCurrentMinute = "0" + String.valueOf(mainMinute);
        else stringCurrentMinute = String.valueOf(mainMinute);

        return stringCurrentMinute;

    }

    /**
     * Draws a weekday label centered at (45, 40) dp in a 90×52 dp box scaled by density only. It
     * is drawn first in mainWeekDayColor. If the label is today's short name, it is drawn twice
     * more in mainColor with shadow radii 2 and then 4, so the glow layers stack and are strongest
     * next to the glyphs.
     */
    public Bitmap getBitmapFromTextForFullScreenWeekDays(Context context, String strText, int mainColor, int mainShadowColor, int mainWeekDayColor, Typeface typeFaceForWeekDays, int weekDaysTextSize) {

        Bitmap myBitmap = Bitmap.createBitmap(getScaledValueForNormalScale(context, 90), getScaledValueForNormalScale(context, 52), getBitmapValue());

        Canvas myCanvas = new Canvas(myBitmap);

        Paint paint = new Paint();


        paint.setAntiAlias(true);
        paint.setSubpixelText(true);

        paint.setTypeface(typeFaceForWeekDays);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        paint.setColor(mainWeekDayColor);

        paint.setTextSize(getScaledValueForNormalScale(context, weekDaysTextSize));
        paint.setTextAlign(Paint.Align.CENTER);

        myCanvas.drawText(strText, getScaledValueForNormalScale(context, 45), getScaledValueForNormalScale(context, 40), paint);


        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The label for today is
        // matched by comparing its localized short name with strText.
        Calendar c = Calendar.getInstance();
        int currentDay = c.get(Calendar.DAY_OF_WEEK);
        String stringCurrentDay = String.valueOf(currentDay);
        // The comparison is an exact string match, so strText must come from getDayStringShort
        // (same locale, same ç/Ç replacement) for today's label to be highlighted.
        String dayNameValue = getDayNameValueFromCurrentDayString(stringCurrentDay);


        if (dayNameValue.equals(strText)) {

            paint.setColor(mainColor);
            paint.setShadowLayer(2, 0, 0, mainShadowColor);
            myCanvas.drawText(strText, getScaledValueForNormalScale(context, 45), getScaledValueForNormalScale(context, 40), paint);
            paint.setShadowLayer(4, 0, 0, mainShadowColor);
            myCanvas.drawText(strText, getScaledValueForNormalScale(context, 45), getScaledValueForNormalScale(context, 40), paint);


        }


        return myBitmap;

    }

    /**
     * In 12-hour mode Calendar.HOUR returns 0 at noon and midnight, and that is shown as "12". In
     * 24-hour mode hours 0 to 9 get a leading zero.
     */
    public String getCurrentHour(Context context) {
        // In 12-hour mode no zero is added, so 15:00 gives "3" and 00:30 gives "12". In 24-hour
        // mode, 7:00 gives "07" and 15:00 gives "15".
        int mainHour = 0;


        // is24HourFormat follows the user's system time-format setting, and it is read again for
        // the padding step below.
        if (!DateFormat.is24HourFormat(context)) {
            mainHour = Calendar.getInstance().get(Calendar.HOUR);
        } else {
            mainHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        }
        String stringCurrentHour = "";

        stringCurrentHour = String.valueOf(mainHour);

        if (!DateFormat.is24HourFormat(context)) {

            if (stringCurrentHour.equals("00") || stringCurrentHour.equals("0")) {
                stringCurrentHour = "12";
            }

        } else {

            if (mainHour <= 9 && mainHour >= 0)
                stringCurrentHour = "0" + mainHour;

        }
        return stringCurrentHour;
    }

    /**
     * Draws one clock element whose geometry and font come from ClockStyle, selected by
     * usedBitmapType: 0 main clock, 1 small seconds, 2 next-alarm icon, 3 settings icon, 4
     * alarm-list icon, 5 next-alarm time, 6 weekday, 7 AM/PM, and any other value the alarm-set
     * icon. Style values are used as raw pixels with no density scaling. The text size and inset
     * come from determineMaxTextSize, x comes from the alignment, and y comes from the style.
     */
    public Bitmap getBitmapFromTextForFullScreenFragment(Context context, String strText, int mainColor, int mainShadowColor, int mainShadowSize, int clockBgColor, ClockStyle clockStyleMainClockAndSecond, int usedBitmapType) {
        int mainBitmapWidth = 50;
        int mainBitmapHeight = 50;
        int mainLayoutTextSize = 10;
        Paint.Align mainLayoutTextAlign = Paint.Align.LEFT;
        int mainTextY = 18;
        String cloneStringShouldFit = "";
        String fontFileName = "";
        if (usedBitmapType == 0) {
            mainBitmapWidth = clockStyleMainClockAndSecond.getMainClockBitmapWidth();
            mainBitmapHeight = clockStyleMainClockAndSecond.getMainClockBitmapHeight();
            mainLayoutTextSize = clockStyleMainClockAndSecond.getMainClockTextSize();
            mainLayoutTextAlign = clockStyleMainClockAndSecond.getMainClockTextAlign();
            clockStyleMainClockAndSecond.getMainClockTextX();
            mainTextY = clockStyleMainClockAndSecond.getMainClockTextY();
            fontFileName = clockStyleMainClockAndSecond.getMainClockTypeface();
            // The clock is sized against the sample "##:##" rather than the real digits, so its
            // text size stays the same as the time changes. The seconds use "##" for the same
            // reason; all other types size against strText itself.
            cloneStringShouldFit = "##:##";
        } else if (usedBitmapType == 1) {
            mainBitmapWidth = clockStyleMainClockAndSecond.getSmallSecondsBitmapWidth();
            mainBitmapHeight = clockStyleMainClockAndSecond.getSmallSecondsBitmapHeight();
            mainLayoutTextSize = clockStyleMainClockAndSecond.getSmallSecondsTextSize();
            mainLayoutTextAlign = clockStyleMainClockAndSecond.getSmallSecondsTextAlign();
            clockStyleMainClockAndSecond.getSmallSecondsTextX();
            mainTextY = clockStyleMainClockAndSecond.getSmallSecondsTextY();
            fontFileName = clockStyleMainClockAndSecond.getSmallSecondsTypeface();
            cloneStringShouldFit = "##";
        } else if (usedBitmapType == 2) {
            mainBitmapWidth = clockStyleMainClockAndSecond.getNextAlarmIconBitmapWidth();
            mainBitmapHeight = clockStyleMainClockAndSecond.getNextAlarmIconBitmapHeight();
            mainLayoutTextSize = clockStyleMainClockAndSecond.getNextAlarmIconTextSize();
            mainLayoutTextAlign = clockStyleMainClockAndSecond.getNextAlarmIconTextAlign();
            clockStyleMainClockAndSecond.getNextAlarmIconTextX();
            mainTextY = clockStyleMainClockAndSecond.getNextAlarmIconTextY();
            fontFileName = clockStyleMainClockAndSecond.getNextAlarmIconTypeface();


        } else if (usedBitmapType == 3) {
            mainBitmapWidth = clockStyleMainClockAndSecond.getSettingsIconBitmapWidth();
            mainBitmapHeight = clockStyleMainClockAndSecond.getSettingsIconBitmapHeight();
            mainLayoutTextSize = clockStyleMainClockAndSecond.getSettingsIconTextSize();
            mainLayoutTextAlign = clockStyleMainClockAndSecond.getSettingsIconTextAlign();
            clockStyleMainClockAndSecond.getSettingsIconTextX();
            mainTextY = clockStyleMainClockAndSecond.getSettingsIconTextY();
            fontFileName = clockStyleMainClockAndSecond.getSettingsIconTypeface();
        } else if (usedBitmapType == 4) {
            mainBitmapWidth = clockStyleMainClockAndSecond.getAlarmListIconBitmapWidth();
            mainBitmapHeight = clockStyleMainClockAndSecond.getAlarmListIconBitmapHeight();
            mainLayoutTextSize = clockStyleMainClockAndSecond.getAlarmListIconTextSize();
            mainLayoutTextAlign = clockStyleMainClockAndSecond.getAlarmListIconTextAlign();
            clockStyleMainClockAndSecond.getAlarmListIconTextX();
            mainTextY = clockStyleMainClockAndSecond.getAlarmListIconTextY();
            fontFileName = clockStyleMainClockAndSecond.getAlarmListIconTypeface();
        } else if (usedBitmapType == 5) {
            mainBitmapWidth = clockStyleMainClockAndSecond.getNextAlarmTimeBitmapWidth();
            mainBitmapHeight = clockStyleMainClockAndSecond.getNextAlarmTimeBitmapHeight();
            mainLayoutTextSize = clockStyleMainClockAndSecond.getNextAlarmTimeTextSize();
            mainLayoutTextAlign = clockStyleMainClockAndSecond.getNextAlarmTimeTextAlign();
            clockStyleMainClockAndSecond.getNextAlarmTimeTextX();
            mainTextY = clockStyleMainClockAndSecond.getNextAlarmTimeTextY();
            fontFileName = clockStyleMainClockAndSecond.getNextAlarmTimeTypeface();
        } else if (usedBitmapType == 6) {
            mainBitmapWidth = clockStyleMainClockAndSecond.getWeekDayBitmapWidth();
            mainBitmapHeight = clockStyleMainClockAndSecond.getWeekDayBitmapHeight();
            mainLayoutTextSize = clockStyleMainClockAndSecond.getWeekDayTextSize();
            mainLayoutTextAlign = clockStyleMainClockAndSecond.getWeekDayTextAlign();
            clockStyleMainClockAndSecond.getWeekDayTextX();
            mainTextY = clockStyleMainClockAndSecond.getWeekDayTextY();
            fontFileName = clockStyleMainClockAndSecond.getWeekDayTypeface();
        } else if (usedBitmapType == 7) {
            mainBitmapWidth = clockStyleMainClockAndSecond.getAmPmBitmapWidth();
            mainBitmapHeight = clockStyleMainClockAndSecond.getAmPmBitmapHeight();
            mainLayoutTextSize = clockStyleMainClockAndSecond.getAmPmTextSize();
            mainLayoutTextAlign = clockStyleMainClockAndSecond.getAmPmTextAlign();
            clockStyleMainClockAndSecond.getAmPmTextX();
            mainTextY = clockStyleMainClockAndSecond.getAmPmTextY();
            fontFileName = clockStyleMainClockAndSecond.getAmPmTypeface();
        } else {


            // Any usedBitmapType outside 0–7 falls through to this branch.
            mainBitmapWidth = clockStyleMainClockAndSecond.getAlarmSettedIconBitmapWidth();
            mainBitmapHeight = clockStyleMainClockAndSecond.getAlarmSettedIconBitmapHeight();

            mainLayoutTextSize = clockStyleMainClockAndSecond.getAlarmSettedIconTextSize();
            mainLayoutTextAlign = clockStyleMainClockAndSecond.getAlarmSettedIconTextAlign();
            clockStyleMainClockAndSecond.getAlarmSettedIconTextX();
            mainTextY = clockStyleMainClockAndSecond.getAlarmSettedIconTextY();
            fontFileName = clockStyleMainClockAndSecond.getAlarmSettedIconTypeface();

        }


        // Width and height are taken straight from the style in pixels. Bitmap.createBitmap throws
        // IllegalArgumentException if either is zero or negative.
        Bitmap myBitmap = Bitmap.createBitmap(mainBitmapWidth, mainBitmapHeight, getBitmapValue());

        Canvas myCanvas = new Canvas(myBitmap);

        Paint paint = new Paint();
        Typeface typeFace = getTypeFace(context, fontFileName);
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);

        paint.setTypeface(typeFace);


        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        paint.setTextSize(mainLayoutTextSize);
        paint.setTextAlign(mainLayoutTextAlign);

        paint.setColor(clockBgColor);

        // paintClone is a separate Paint handed to determineMaxTextSize, which changes its text
        // size on every probe. Keeping it apart leaves paint unchanged until the fitted size is
        // applied.
        Paint paintClone = new Paint();


        paintClone.setAntiAlias(true);
        paintClone.setSubpixelText(true);

        paintClone.setTypeface(typeFace);


        paintClone.setStyle(Paint.Style.FILL_AND_STROKE);

        paintClone.setTextSize(mainLayoutTextSize);
        paintClone.setTextAlign(mainLayoutTextAlign);

        paintClone.setColor(clockBgColor);

        int textX;

        int[] textSizeAndGlowRadius;
        if (cloneStringShouldFit.length() > 0)
            textSizeAndGlowRadius = determineMaxTextSize(context, paintClone, cloneStringShouldFit, mainBitmapWidth, 0, mainShadowSize);
        else
            textSizeAndGlowRadius = determineMaxTextSize(context, paintClone, strText, mainBitmapWidth, 0, mainShadowSize);

        // Element 0 of the result is the fitted text size; element 1 is the margin, used below
        // both as the side inset and as the glow radius.
        paint.setTextSize(textSizeAndGlowRadius[0]);

        // Example with margin 21 and 3 dp = 6 px: LEFT gives 21 + 6 = 27. CENTER on a 300 px
        // bitmap gives 21 + (300 − 42) / 2 = 150, its midpoint. RIGHT gives 300 − 6 − 21 = 273.
        if (mainLayoutTextAlign == Paint.Align.LEFT)
            textX = textSizeAndGlowRadius[1] + getScaledValue(context, 3);
        else if (mainLayoutTextAlign == Paint.Align.CENTER)
            textX = textSizeAndGlowRadius[1] + ((mainBitmapWidth - (textSizeAndGlowRadius[1] * 2)) / 2);
        else textX = mainBitmapWidth - getScaledValue(context, 3) - textSizeAndGlowRadius[1];
        // Paints the sizing sample in clockBgColor behind the real text. When the sample is empty
        // (types other than 0 and 1), nothing visible is drawn.
        myCanvas.drawText(cloneStringShouldFit, textX, mainTextY, paint);
        paint.setColor(mainColor);


        // mainShadowSize only switches the glow on. The glow radius itself comes from the fitted
        // margin, so larger text gets a wider glow.
        if (mainShadowSize > 0) {
            int currentShadowSize = textSizeAndGlowRadius[1];


            if ((textSizeAndGlowRadius[0] > 0 && textSizeAndGlowRadius[0] <= 25)) {
            } else if ((textSizeAndGlowRadius[0] > 25 && textSizeAndGlowRadius[0] <= 50)) {
            } else if ((textSizeAndGlowRadius[0] > 50 && textSizeAndGlowRadius[0] <= 75)) {
            } else if ((textSizeAndGlowRadius[0] > 75 && textSizeAndGlowRadius[0] <= 100)) {
            } else if ((textSizeAndGlowRadius[0] > 100 && textSizeAndGlowRadius[0] <= 125)) {
            }


            // Step is 15% of the glow radius, truncated: radius 21 gives a step of 3 (0, 3, 6 …
            // 18). A radius below 7 steps by 1.
            for (int i = 0; i < currentShadowSize; i = i + Math.max(1, (currentShadowSize * 15) / 100)) {

                // For weekday bitmaps, each pass first repaints the label in clockBgColor. Only
                // today's label then goes on to the colored glow draw; every other day is skipped
                // with continue and ends up painted in the background color only.
                if (usedBitmapType == 6) {
                    paint.setColor(clockBgColor);
                    myCanvas.drawText(strText, textX, mainTextY, paint);

                    Calendar c = Calendar.getInstance();
                    int currentDay = c.get(Calendar.DAY_OF_WEEK);
                    String stringCurrentDay = String.valueOf(currentDay);
                    String dayNameValue = getDayNameValueFromCurrentDayString(stringCurrentDay);
                    if (dayNameValue.equals(strText)) {
                        paint.setColor(mainColor);
                    } else
                        continue;

                }

                if (i <= currentShadowSize) {
                    // Setting a shadow radius of 0 clears the shadow layer, so the first pass
                    // draws the plain text and later passes add wider halos around it.
                    paint.setShadowLayer(i, 0, 0, mainShadowColor);
                    myCanvas.drawText(strText, textX, mainTextY, paint);
                } else break;

            }
        } else {
            // Without a glow, the text is drawn once in mainColor at the fitted size.
            myCanvas.drawText(strText, textX, mainTextY, paint);
        }

        return myBitmap;

    }


    /**
     * Grows the text size by 4 and the margin by 2 per step until str's measured width reaches
     * maxWidth minus twice the margin, then returns {size, margin}. The loop body always runs at
     * least once, so the smallest result is {startSize + 4, 3}. For example, at 2.5 px per size
     * unit and maxWidth 200, size 56 measures 140 against a limit of 142, so it continues; size 60
     * measures 150 against 138, so it stops with {60, 31}. An empty str measures 0, so the loop
     * runs until the margin alone uses up the width; for 200 that is {200, 101}.
     */
    private int[] determineMaxTextSize(Context context, Paint paint, String str, float maxWidth, int startSize, int glowRadius) {
        // A negative startSize is clamped to 0, so the first probed size is at least 4.
        int textSize = startSize < 0 ? 0 : startSize;
        int textX = 1;
        do {
            textSize += 4;
            textX += 2;
            paint.setTextSize(textSize);
        }
        while (paint.measureText(str) < maxWidth - (textX * 2));
        int[] returnValue = new int[]{textSize, textX};
        return returnValue;
    }


    /**
     * Converts dp to px by multiplying by density and rounding, then multiplies by the device
     * factor and truncates. For example, 5 dp at density 1.5 gives (int)(7.5 + 0.5) = 8, and 8 ×
     * 0.88 = 7.04 truncates to 7.
     */
    public int getScaledValue(Context mContext, int value) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        if (scale != 1) value = (int) ((value * scale) + 0.5f);

        // The factor is computed again on every call from the current display metrics; nothing is
        // cached.
        value = (int) (value * getScaleValueOfAllTextSizesByCurrentDevice(mContext));


        return value;
    }

    /**
     * Uses the same rounding as getScaledValue but applies no device factor, so 10 dp at density 2
     * gives 20 px.
     */
    public int getScaledValueForNormalScale(Context mContext, int value) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        if (scale != 1) value = (int) ((value * scale) + 0.5f);


        return value;
    }

    /**
     * Maps the layout bucket to a scale factor. Buckets not listed here (SW600DP, SW800DP, and a
     * NORMAL screen narrower than 240 dp) keep 1. On API 13 and above getUsedLayoutFolder returns
     * only sw buckets or NORMAL, so the small, large and xlarge cases apply only on older
     * releases. For example, a 500 dp smallest width maps to SW480DP and gives 2.
     */
    public float getScaleValueOfLayoutFolderByCurrentDevice(Context context) {
        float returnValue = 1;

        int currentDeviceFolder = getUsedLayoutFolder(context);

        if (currentDeviceFolder == Constants.LAYOUT_FOLDER_SW240DP)
            returnValue = 0.88f;
        if (currentDeviceFolder == Constants.LAYOUT_FOLDER_SW320DP)
            returnValue = 1f;
        if (currentDeviceFolder == Constants.LAYOUT_FOLDER_SW480DP)
            returnValue = 2f;
        if (currentDeviceFolder == Constants.LAYOUT_FOLDER_SW533DP)
            returnValue = 1.3461539f;

        // The smallest width in dp is used only to refine the large and xlarge factors below.
        int smallestWidth = getSmallestWidth(context);

        // small screen layout
        if (currentDeviceFolder == Constants.LAYOUT_FOLDER_SMALL)
            returnValue = 0.88f;
        // normal screen layout
        if (currentDeviceFolder == Constants.LAYOUT_FOLDER_NORMAL)
            returnValue = 1f;
        // large screen layout
        if (currentDeviceFolder == Constants.LAYOUT_FOLDER_LARGE) {
            returnValue = 1.9f;

            // Both checks run in order, so a narrower screen overrides the wider rule: 450 dp
            // gives 1.5, and 380 dp matches both checks and ends at 1.
            if (smallestWidth <= 480)
                returnValue = 1.5f;

            if (smallestWidth <= 400)
                returnValue = 1f;

        }
        // xlarge screen layout
        if (currentDeviceFolder == Constants.LAYOUT_FOLDER_XLARGE) {
            returnValue = 1.9f;
            // Only an xlarge screen exactly 600 dp wide gets 2.5; every other xlarge width keeps
            // 1.9.
            if (smallestWidth == 600)
                returnValue = 2.5f;

        }

        if (currentDeviceFolder == Constants.LAYOUT_FOLDER_SW720DP)
            returnValue = 2f;

        return returnValue;

    }

    /**
     * Returns a Constants bucket: the sw bucket whose range contains the smallest width on API 13
     * and above, or the screen-size class on older releases. The default is NORMAL, which is also
     * what a width below 240 dp gets.
     */
    public static int getUsedLayoutFolder(Context context) {

        int usedLayoutFolder = Constants.LAYOUT_FOLDER_NOTASSIGNED;

        if (usedLayoutFolder == Constants.LAYOUT_FOLDER_NOTASSIGNED) {
            usedLayoutFolder = Constants.LAYOUT_FOLDER_NORMAL;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {// API 13 and above: pick by smallest width


                int smallestScreenWidthDp;
                smallestScreenWidthDp = getSmallestWidth(context);

                // Each range has an inclusive lower bound and an exclusive upper bound, so exactly
                // 480 dp maps to SW480DP and 479 dp maps to SW320DP.
                if (smallestScreenWidthDp < 320 && smallestScreenWidthDp >= 240)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_SW240DP;
                else if (smallestScreenWidthDp < 480 && smallestScreenWidthDp >= 320)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_SW320DP;


                else if (smallestScreenWidthDp < 533 && smallestScreenWidthDp >= 480)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_SW480DP;
                else if (smallestScreenWidthDp < 600 && smallestScreenWidthDp >= 533)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_SW533DP;
                else if (smallestScreenWidthDp < 720 && smallestScreenWidthDp >= 600)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_SW600DP;
                else if (smallestScreenWidthDp < 800 && smallestScreenWidthDp >= 720)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_SW720DP;
                else if (smallestScreenWidthDp >= 800)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_SW800DP;

            } else {
                int layoutSize = context.getResources().getConfiguration().screenLayout;
                // The mask isolates the size bits of screenLayout. An undefined size class matches
                // none of the checks and leaves NORMAL.
                layoutSize &= Configuration.SCREENLAYOUT_SIZE_MASK;
                if (layoutSize == Configuration.SCREENLAYOUT_SIZE_LARGE)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_LARGE;
                if (layoutSize == Configuration.SCREENLAYOUT_SIZE_XLARGE)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_XLARGE;

                if (layoutSize == Configuration.SCREENLAYOUT_SIZE_NORMAL)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_NORMAL;
                if (layoutSize == Configuration.SCREENLAYOUT_SIZE_SMALL)
                    usedLayoutFolder = Constants.LAYOUT_FOLDER_SMALL;
            }
        }

        return usedLayoutFolder;
    }

    /**
     * Takes the smaller of the pixel width and height, so the result does not change with
     * orientation, then divides by density and truncates. For example, 1080×1920 at density 3
     * gives 360 dp.
     */
    public static int getSmallestWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        int smallestWidth = Math.min(widthPixels, heightPixels);

        float scale = context.getResources().getDisplayMetrics().density;
        int smallestWidthDp = (int) (smallestWidth / scale);
        return smallestWidthDp;
    }


    /**
     * Text sizes use the same factor as layout dimensions.
     */
    public float getScaleValueOfAllTextSizesByCurrentDevice(Context context) {
        return getScaleValueOfLayoutFolderByCurrentDevice(context);
    }


    /**
     * Walks the view tree depth-first. For each child it multiplies fixed widths and heights and
     * nonzero margins by the device factor, truncating, and writes the params back. It also scales
     * the text of plain TextViews and then recurses into child groups. Every child's LayoutParams
     * must be MarginLayoutParams, or the cast throws ClassCastException. Calling it twice on the
     * same tree scales twice. With factor 0.88, a width of 100 px becomes 88 and a margin of 5
     * becomes 4.
     */
    public void scaleAllViews(Context context, ViewGroup linearLayoutMainParent) {

        int mainChildCount = linearLayoutMainParent.getChildCount();

        if (mainChildCount != 0) {
            for (int i = 0; i < mainChildCount; i++) {


                View viewCurrent = linearLayoutMainParent.getChildAt(i);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewCurrent.getLayoutParams();

                // MATCH_PARENT (also FILL_PARENT) is −1 and WRAP_CONTENT is −2. These markers are
                // skipped so they are not multiplied into meaningless sizes.
                if (lp.width != ViewGroup.LayoutParams.FILL_PARENT && lp.width != ViewGroup.LayoutParams.MATCH_PARENT && lp.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    lp.width = (int) (lp.width * this.getScaleValueOfLayoutFolderByCurrentDevice(context));
                }
                if (lp.height != ViewGroup.LayoutParams.FILL_PARENT && lp.height != ViewGroup.LayoutParams.MATCH_PARENT && lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    lp.height = (int) (lp.height * this.getScaleValueOfLayoutFolderByCurrentDevice(context));
                }


                if (lp.leftMargin != 0) {
                    lp.leftMargin = (int) (lp.leftMargin * this.getScaleValueOfLayoutFolderByCurrentDevice(context));
                }
                if (lp.rightMargin != 0) {
                    lp.rightMargin = (int) (lp.rightMargin * this.getScaleValueOfLayoutFolderByCurrentDevice(context));
                }
                if (lp.topMargin != 0) {
                    lp.topMargin = (int) (lp.topMargin * this.getScaleValueOfLayoutFolderByCurrentDevice(context));
                }
                if (lp.bottomMargin != 0) {
                    lp.bottomMargin = (int) (lp.bottomMargin * this.getScaleValueOfLayoutFolderByCurrentDevice(context));
                }


                // Setting the params again makes the view request a new layout with the scaled
                // values.
                viewCurrent.setLayoutParams(lp);

                // Only views whose exact class is TextView qualify, so subclasses are skipped.
                // getTextSize returns pixels, so the scaled size is set back in pixels.
                if (viewCurrent.getClass().getSimpleName().equals("TextView")) {
                    TextView textTemp = (TextView) viewCurrent;
                    textTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textTemp.getTextSize() * this.getScaleValueOfLayoutFolderByCurrentDevice(context));
                }

                // Containers are also scaled themselves before their children, so a nested group
                // gets both its own size and its contents adjusted.
                if (ViewGroup.class.isInstance(viewCurrent)) {
                    scaleAllViews(context, (ViewGroup) viewCurrent);
                }


            }

        }


    }

    /**
     * Returns true when the configuration's screen-size class is large or xlarge, and false
     * otherwise.
     */
    public boolean isTablet(Context context) {
        boolean isXLarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE);

        boolean isLarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return isXLarge || isLarge;
    }


    /**
     * Converts a Calendar.DAY_OF_WEEK number (1 Sunday to 7 Saturday) into the localized short
     * name; any other number gives "".
     */
    public static String getDayNameValueFromCurrentDay(Context context, int currentDay) {

        String stringCurrentDay = String.valueOf(currentDay);
        String dayNameValue = getDayNameValueFromCurrentDayString(stringCurrentDay);
        return dayNameValue;


    }

    /**
     * Shifts Calendar's Sunday-first numbering to getDayStringShort's Monday-first index, so "2"
     * becomes 1 (Monday) and "1" becomes 7 (Sunday). Any other string, such as "8" or "", returns
     * an empty name.
     */
    public static String getDayNameValueFromCurrentDayString(String stringCurrentDay) {
        String dayNameValue = "";
        if (stringCurrentDay.equals("2"))                    // monday
            dayNameValue = getDayStringShort(1);

        else if (stringCurrentDay.equals("3"))    // tuesday
            dayNameValue = getDayStringShort(2);

        else if (stringCurrentDay.equals("4"))  // Wednesday
            dayNameValue = getDayStringShort(3);

        else if (stringCurrentDay.equals("5"))  // thursday
            dayNameValue = getDayStringShort(4);

        else if (stringCurrentDay.equals("6"))  // friday
            dayNameValue = getDayStringShort(5);

        else if (stringCurrentDay.equals("7"))  // saturday
            dayNameValue = getDayStringShort(6);

        else if (stringCurrentDay.equals("1"))  //sunday
            dayNameValue = getDayStringShort(7);
        return dayNameValue;
    }

    /**
     * The index runs from 1 for Monday to 7 for Sunday; any other value falls back to Monday. The
     * name is formatted with "E" in the default locale, and then ç and Ç are replaced with c and
     * C.
     */
    public static String getDayStringShort(int i) {
        int dayDetectedInt = Calendar.MONDAY;
        if (i == 1) {
            dayDetectedInt = Calendar.MONDAY;
        } else if (i == 2) {
            dayDetectedInt = Calendar.TUESDAY;
        } else if (i == 3) {
            dayDetectedInt = Calendar.WEDNESDAY;
        } else if (i == 4) {
            dayDetectedInt = Calendar.THURSDAY;
        } else if (i == 5) {
            dayDetectedInt = Calendar.FRIDAY;
        } else if (i == 6) {
            dayDetectedInt = Calendar.SATURDAY;
        } else if (i == 7) {
            dayDetectedInt = Calendar.SUNDAY;
        }

        Calendar c = Calendar.getInstance();
        // Only the weekday is changed on the current date, and only its name is read, so which
        // week it lands in does not matter.
        c.set(Calendar.DAY_OF_WEEK, dayDetectedInt);
        String day_name = new SimpleDateFormat("E").format(c.getTime());
        String dayDetected = day_name;
        if (day_name.contains("ç")) {
            dayDetected = day_name.replaceAll("ç", "c");

        }
        if (dayDetected.contains("Ç")) {
            dayDetected = dayDetected.replaceAll("Ç", "C");

        }

        return dayDetected;
    }

    /**
     * ARGB_8888 keeps an alpha channel, so the area around the glyphs stays transparent. It uses 4
     * bytes per pixel, so a 120×120 bitmap takes 57,600 bytes.
     */
    public Bitmap.Config getBitmapValue() {
        return Bitmap.Config.ARGB_8888;
    }


}
