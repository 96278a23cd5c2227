/*
 * Holds one mutable bundle of drawing settings. It has a few shared values: colours, a glow
 * radius, an id, a layout name, two icon ids and the AM/PM strings. It also has repeated blocks of
 * per-element values, each a typeface name, a Paint.Align, a text size, an x and y position and a
 * bitmap width and height. Callers fill it through setters and read it back through matching
 * getters. Nothing is computed or checked, so the object holds exactly what was last set. The
 * whole object can travel through Java serialization.
 */
package com.ixvadex.retro.clock.library;

import android.graphics.Paint;

import java.io.Serializable;

/**
 * Serializable works here because every field is an int, a String or a Paint.Align enum constant,
 * and all of these serialize by default; no Paint object itself is kept. There is no explicit
 * constructor, so a fresh instance has every int at 0 and every String and Align at null until a
 * setter runs. Fields are neither volatile nor synchronized, so values written on one thread have
 * no visibility guarantee for another thread without outside locking.
 */
public class ClockStyle implements Serializable {
	/**
	 * Keeping this id fixed lets streams written before a field was added still load, with the new
	 * field left at 0 or null. Changing a field's declared type, or changing this number, makes
	 * older serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Stored as a plain int with no range or format check, so any int, including 0 from an unset
	 * instance, is accepted.
	 */
	private int mainColor;
	/**
	 * Kept as a name string rather than a resolved id; it stays null until setLayoutIdName is
	 * called.
	 */
	private String layoutIdName;
	/**
	 * Defaults to 0 when never set, so a caller cannot tell an unset id from a real 0 by reading
	 * this field alone.
	 */
	private int widgetId;
	/**
	 * Not clamped; negative or zero values are stored as given.
	 */
	private int glowRadius;
	private int glowColor;
	private int baseColor;

	/**
	 * The text sizes for the date, AM/PM and next-alarm-time elements are declared in this shared
	 * block rather than inside their own groups below. That is why those three groups have six
	 * fields instead of seven, so don't add a second size field when editing them.
	 */
	private int dateTextSize;
	/**
	 * The set and not-set icon ids are two independent ints, and neither is checked against the
	 * other.
	 */
	private int alarmSettedIconId;
	private int alarmNotSettedIconId;
	/**
	 * Both marker strings are stored as given, with null allowed, and no check compares one with
	 * the other.
	 */
	private String stringAm;
	private String stringPm;
	private int amPmTextSize;
	private int nextAlarmTimeTextSize;
	/**
	 * Each element group starts with its typeface, held as a String name rather than a loaded
	 * typeface, so the object stays serializable.
	 */
	private String nextAlarmTimeTypeface;
	/**
	 * Holds one of the Paint.Align enum constants, or null until set. Being an enum, it serializes
	 * by constant name.
	 */
	private Paint.Align nextAlarmTimeTextAlign;
	/**
	 * Y is declared before X in every group, but the accessors pair them by name, so declaration
	 * order has no effect on behaviour.
	 */
	private int nextAlarmTimeTextY;
	private int nextAlarmTimeTextX;
	/**
	 * The bitmap height and width are separate from the text position, and nothing checks that the
	 * x and y fall inside the width and height.
	 */
	private int nextAlarmTimeBitmapHeight;
	private int nextAlarmTimeBitmapWidth;

	/**
	 * Date group: typeface, alignment, position and bitmap size. Its text size is dateTextSize in
	 * the shared block above.
	 */
	private String dateTypeface;
	private Paint.Align dateTextAlign;
	private int dateTextY;
	private int dateTextX;
	private int dateBitmapHeight;
	private int dateBitmapWidth;

	/**
	 * Small-seconds group, with all seven values including its own text size.
	 */
	private String smallSecondsTypeface;
	private Paint.Align smallSecondsTextAlign;
	private int smallSecondsTextSize;
	private int smallSecondsTextY;
	private int smallSecondsTextX;
	private int smallSecondsBitmapHeight;
	private int smallSecondsBitmapWidth;

	/**
	 * Main-clock group, laid out the same way as the small-seconds group.
	 */
	private String mainClockTypeface;
	private Paint.Align mainClockTextAlign;
	private int mainClockTextSize;
	private int mainClockTextY;
	private int mainClockTextX;
	private int mainClockBitmapHeight;
	private int mainClockBitmapWidth;

	/**
	 * Next-alarm-icon group. It is separate from the next-alarm-time group and the
	 * next-alarm-time-icon group, and none of the three shares values with another.
	 */
	private String nextAlarmIconTypeface;
	private Paint.Align nextAlarmIconTextAlign;
	private int nextAlarmIconTextSize;
	private int nextAlarmIconTextY;
	private int nextAlarmIconTextX;
	private int nextAlarmIconBitmapHeight;
	private int nextAlarmIconBitmapWidth;

	/**
	 * Settings-icon group, with the same seven-field layout.
	 */
	private String settingsIconTypeface;
	private Paint.Align settingsIconTextAlign;
	private int settingsIconTextSize;
	private int settingsIconTextY;
	private int settingsIconTextX;
	private int settingsIconBitmapHeight;
	private int settingsIconBitmapWidth;

	/**
	 * Alarm-list-icon group, with the same seven-field layout.
	 */
	private String alarmListIconTypeface;
	private Paint.Align alarmListIconTextAlign;
	private int alarmListIconTextSize;
	private int alarmListIconTextY;
	private int alarmListIconTextX;
	private int alarmListIconBitmapHeight;
	private int alarmListIconBitmapWidth;

	/**
	 * Next-alarm-time-icon group. Don't confuse it with nextAlarmTimeTypeface and its fields in
	 * the shared block, which belong to the time text rather than the icon.
	 */
	private String nextAlarmTimeIconTypeface;
	private Paint.Align nextAlarmTimeIconTextAlign;
	private int nextAlarmTimeIconTextSize;
	private int nextAlarmTimeIconTextY;
	private int nextAlarmTimeIconTextX;
	private int nextAlarmTimeIconBitmapHeight;
	private int nextAlarmTimeIconBitmapWidth;

	/**
	 * Week-day group, with the same seven-field layout.
	 */
	private String weekDayTypeface;
	private Paint.Align weekDayTextAlign;
	private int weekDayTextSize;
	private int weekDayTextY;
	private int weekDayTextX;
	private int weekDayBitmapHeight;
	private int weekDayBitmapWidth;

	/**
	 * AM/PM group. Its text size lives in amPmTextSize in the shared block, so this group has six
	 * fields.
	 */
	private String amPmTypeface;
	private Paint.Align amPmTextAlign;
	private int amPmTextY;
	private int amPmTextX;
	private int amPmBitmapHeight;
	private int amPmBitmapWidth;

	/**
	 * Alarm-set-icon group. It holds typeface and layout values and is separate from
	 * alarmSettedIconId, which is a plain int id.
	 */
	private String alarmSettedIconTypeface;
	private Paint.Align alarmSettedIconTextAlign;
	private int alarmSettedIconTextSize;
	private int alarmSettedIconTextY;
	private int alarmSettedIconTextX;
	private int alarmSettedIconBitmapHeight;
	private int alarmSettedIconBitmapWidth;

	/**
	 * Every accessor below is a direct field read or write, with no validation, copying or change
	 * notification. Getters may return 0 or null for values never set. The accessors run in
	 * roughly the reverse order of the field declarations, so look them up by name.
	 */
	public int getAlarmSettedIconBitmapWidth() {
		return alarmSettedIconBitmapWidth;
	}

	/**
	 * Negative widths are stored as given, and nothing here guards against them.
	 */
	public void setAlarmSettedIconBitmapWidth(int alarmSettedIconBitmapWidth) {
		this.alarmSettedIconBitmapWidth = alarmSettedIconBitmapWidth;
	}

	public int getAlarmSettedIconBitmapHeight() {
		return alarmSettedIconBitmapHeight;
	}

	public void setAlarmSettedIconBitmapHeight(int alarmSettedIconBitmapHeight) {
		this.alarmSettedIconBitmapHeight = alarmSettedIconBitmapHeight;
	}

	public int getAlarmSettedIconTextX() {
		return alarmSettedIconTextX;
	}

	public void setAlarmSettedIconTextX(int alarmSettedIconTextX) {
		this.alarmSettedIconTextX = alarmSettedIconTextX;
	}

	public int getAlarmSettedIconTextY() {
		return alarmSettedIconTextY;
	}

	public void setAlarmSettedIconTextY(int alarmSettedIconTextY) {
		this.alarmSettedIconTextY = alarmSettedIconTextY;
	}

	public int getAlarmSettedIconTextSize() {
		return alarmSettedIconTextSize;
	}

	public void setAlarmSettedIconTextSize(int alarmSettedIconTextSize) {
		this.alarmSettedIconTextSize = alarmSettedIconTextSize;
	}

	/**
	 * The returned enum constant and Strings are immutable, so a caller holding the returned
	 * reference cannot change this object through it.
	 */
	public Paint.Align getAlarmSettedIconTextAlign() {
		return alarmSettedIconTextAlign;
	}

	public void setAlarmSettedIconTextAlign(Paint.Align alarmSettedIconTextAlign) {
		this.alarmSettedIconTextAlign = alarmSettedIconTextAlign;
	}

	public String getAlarmSettedIconTypeface() {
		return alarmSettedIconTypeface;
	}

	/**
	 * Setting null is allowed and simply clears the name, because nothing here checks it.
	 */
	public void setAlarmSettedIconTypeface(String alarmSettedIconTypeface) {
		this.alarmSettedIconTypeface = alarmSettedIconTypeface;
	}

	/**
	 * The AM/PM accessors start here. The matching text size accessors sit further down, at
	 * getAmPmTextSize and setAmPmTextSize.
	 */
	public int getAmPmBitmapWidth() {
		return amPmBitmapWidth;
	}

	public void setAmPmBitmapWidth(int amPmBitmapWidth) {
		this.amPmBitmapWidth = amPmBitmapWidth;
	}

	public int getAmPmBitmapHeight() {
		return amPmBitmapHeight;
	}

	public void setAmPmBitmapHeight(int amPmBitmapHeight) {
		this.amPmBitmapHeight = amPmBitmapHeight;
	}

	public int getAmPmTextX() {
		return amPmTextX;
	}

	public void setAmPmTextX(int amPmTextX) {
		this.amPmTextX = amPmTextX;
	}

	public int getAmPmTextY() {
		return amPmTextY;
	}

	public void setAmPmTextY(int amPmTextY) {
		this.amPmTextY = amPmTextY;
	}

	public Paint.Align getAmPmTextAlign() {
		return amPmTextAlign;
	}

	public void setAmPmTextAlign(Paint.Align amPmTextAlign) {
		this.amPmTextAlign = amPmTextAlign;
	}

	public String getAmPmTypeface() {
		return amPmTypeface;
	}

	public void setAmPmTypeface(String amPmTypeface) {
		this.amPmTypeface = amPmTypeface;
	}

	/**
	 * The week-day accessors cover all seven fields of that group.
	 */
	public int getWeekDayBitmapWidth() {
		return weekDayBitmapWidth;
	}

	public void setWeekDayBitmapWidth(int weekDayBitmapWidth) {
		this.weekDayBitmapWidth = weekDayBitmapWidth;
	}

	public int getWeekDayBitmapHeight() {
		return weekDayBitmapHeight;
	}

	public void setWeekDayBitmapHeight(int weekDayBitmapHeight) {
		this.weekDayBitmapHeight = weekDayBitmapHeight;
	}

	public int getWeekDayTextX() {
		return weekDayTextX;
	}

	public void setWeekDayTextX(int weekDayTextX) {
		this.weekDayTextX = weekDayTextX;
	}

	public int getWeekDayTextY() {
		return weekDayTextY;
	}

	public void setWeekDayTextY(int weekDayTextY) {
		this.weekDayTextY = weekDayTextY;
	}

	public int getWeekDayTextSize() {
		return weekDayTextSize;
	}

	public void setWeekDayTextSize(int weekDayTextSize) {
		this.weekDayTextSize = weekDayTextSize;
	}

	public Paint.Align getWeekDayTextAlign() {
		return weekDayTextAlign;
	}

	public void setWeekDayTextAlign(Paint.Align weekDayTextAlign) {
		this.weekDayTextAlign = weekDayTextAlign;
	}

	public String getWeekDayTypeface() {
		return weekDayTypeface;
	}

	public void setWeekDayTypeface(String weekDayTypeface) {
		this.weekDayTypeface = weekDayTypeface;
	}

	/**
	 * The next-alarm-time-icon accessors are separate from the next-alarm-time text accessors
	 * further down, which read different fields.
	 */
	public int getNextAlarmTimeIconBitmapWidth() {
		return nextAlarmTimeIconBitmapWidth;
	}

	public void setNextAlarmTimeIconBitmapWidth(int nextAlarmTimeIconBitmapWidth) {
		this.nextAlarmTimeIconBitmapWidth = nextAlarmTimeIconBitmapWidth;
	}

	public int getNextAlarmTimeIconBitmapHeight() {
		return nextAlarmTimeIconBitmapHeight;
	}

	public void setNextAlarmTimeIconBitmapHeight(int nextAlarmTimeIconBitmapHeight) {
		this.nextAlarmTimeIconBitmapHeight = nextAlarmTimeIconBitmapHeight;
	}

	public int getNextAlarmTimeIconTextX() {
		return nextAlarmTimeIconTextX;
	}

	public void setNextAlarmTimeIconTextX(int nextAlarmTimeIconTextX) {
		this.nextAlarmTimeIconTextX = nextAlarmTimeIconTextX;
	}

	public int getNextAlarmTimeIconTextY() {
		return nextAlarmTimeIconTextY;
	}

	public void setNextAlarmTimeIconTextY(int nextAlarmTimeIconTextY) {
		this.nextAlarmTimeIconTextY = nextAlarmTimeIconTextY;
	}

	public int getNextAlarmTimeIconTextSize() {
		return nextAlarmTimeIconTextSize;
	}

	public void setNextAlarmTimeIconTextSize(int nextAlarmTimeIconTextSize) {
		this.nextAlarmTimeIconTextSize = nextAlarmTimeIconTextSize;
	}

	public Paint.Align getNextAlarmTimeIconTextAlign() {
		return nextAlarmTimeIconTextAlign;
	}

	public void setNextAlarmTimeIconTextAlign(Paint.Align nextAlarmTimeIconTextAlign) {
		this.nextAlarmTimeIconTextAlign = nextAlarmTimeIconTextAlign;
	}

	public String getNextAlarmTimeIconTypeface() {
		return nextAlarmTimeIconTypeface;
	}

	public void setNextAlarmTimeIconTypeface(String nextAlarmTimeIconTypeface) {
		this.nextAlarmTimeIconTypeface = nextAlarmTimeIconTypeface;
	}

	/**
	 * The alarm-list-icon accessors follow the same seven-field pattern.
	 */
	public int getAlarmListIconBitmapWidth() {
		return alarmListIconBitmapWidth;
	}

	public void setAlarmListIconBitmapWidth(int alarmListIconBitmapWidth) {
		this.alarmListIconBitmapWidth = alarmListIconBitmapWidth;
	}

	public int getAlarmListIconBitmapHeight() {
		return alarmListIconBitmapHeight;
	}

	public void setAlarmListIconBitmapHeight(int alarmListIconBitmapHeight) {
		this.alarmListIconBitmapHeight = alarmListIconBitmapHeight;
	}

	public int getAlarmListIconTextX() {
		return alarmListIconTextX;
	}

	public void setAlarmListIconTextX(int alarmListIconTextX) {
		this.alarmListIconTextX = alarmListIconTextX;
	}

	public int getAlarmListIconTextY() {
		return alarmListIconTextY;
	}

	public void setAlarmListIconTextY(int alarmListIconTextY) {
		this.alarmListIconTextY = alarmListIconTextY;
	}

	public int getAlarmListIconTextSize() {
		return alarmListIconTextSize;
	}

	public void setAlarmListIconTextSize(int alarmListIconTextSize) {
		this.alarmListIconTextSize = alarmListIconTextSize;
	}

	public Paint.Align getAlarmListIconTextAlign() {
		return alarmListIconTextAlign;
	}

	public void setAlarmListIconTextAlign(Paint.Align alarmListIconTextAlign) {
		this.alarmListIconTextAlign = alarmListIconTextAlign;
	}

	public String getAlarmListIconTypeface() {
		return alarmListIconTypeface;
	}

	public void setAlarmListIconTypeface(String alarmListIconTypeface) {
		this.alarmListIconTypeface = alarmListIconTypeface;
	}

	/**
	 * The settings-icon accessors follow the same seven-field pattern.
	 */
	public int getSettingsIconBitmapWidth() {
		return settingsIconBitmapWidth;
	}

	public void setSettingsIconBitmapWidth(int settingsIconBitmapWidth) {
		this.settingsIconBitmapWidth = settingsIconBitmapWidth;
	}

	public int getSettingsIconBitmapHeight() {
		return settingsIconBitmapHeight;
	}

	public void setSettingsIconBitmapHeight(int settingsIconBitmapHeight) {
		this.settingsIconBitmapHeight = settingsIconBitmapHeight;
	}

	public int getSettingsIconTextX() {
		return settingsIconTextX;
	}

	public void setSettingsIconTextX(int settingsIconTextX) {
		this.settingsIconTextX = settingsIconTextX;
	}

	public int getSettingsIconTextY() {
		return settingsIconTextY;
	}

	public void setSettingsIconTextY(int settingsIconTextY) {
		this.settingsIconTextY = settingsIconTextY;
	}

	public int getSettingsIconTextSize() {
		return settingsIconTextSize;
	}

	public void setSettingsIconTextSize(int settingsIconTextSize) {
		this.settingsIconTextSize = settingsIconTextSize;
	}

	public Paint.Align getSettingsIconTextAlign() {
		return settingsIconTextAlign;
	}

	public void setSettingsIconTextAlign(Paint.Align settingsIconTextAlign) {
		this.settingsIconTextAlign = settingsIconTextAlign;
	}

	public String getSettingsIconTypeface() {
		return settingsIconTypeface;
	}

	public void setSettingsIconTypeface(String settingsIconTypeface) {
		this.settingsIconTypeface = settingsIconTypeface;
	}

	/**
	 * The next-alarm-icon accessors follow the same seven-field pattern.
	 */
	public int getNextAlarmIconBitmapWidth() {
		return nextAlarmIconBitmapWidth;
	}

	public void setNextAlarmIconBitmapWidth(int nextAlarmIconBitmapWidth) {
		this.nextAlarmIconBitmapWidth = nextAlarmIconBitmapWidth;
	}

	public int getNextAlarmIconBitmapHeight() {
		return nextAlarmIconBitmapHeight;
	}

	public void setNextAlarmIconBitmapHeight(int nextAlarmIconBitmapHeight) {
		this.nextAlarmIconBitmapHeight = nextAlarmIconBitmapHeight;
	}

	public int getNextAlarmIconTextX() {
		return nextAlarmIconTextX;
	}

	public void setNextAlarmIconTextX(int nextAlarmIconTextX) {
		this.nextAlarmIconTextX = nextAlarmIconTextX;
	}

	public int getNextAlarmIconTextY() {
		return nextAlarmIconTextY;
	}

	public void setNextAlarmIconTextY(int nextAlarmIconTextY) {
		this.nextAlarmIconTextY = nextAlarmIconTextY;
	}

	public int getNextAlarmIconTextSize() {
		return nextAlarmIconTextSize;
	}

	public void setNextAlarmIconTextSize(int nextAlarmIconTextSize) {
		this.nextAlarmIconTextSize = nextAlarmIconTextSize;
	}

	public Paint.Align getNextAlarmIconTextAlign() {
		return nextAlarmIconTextAlign;
	}

	public void setNextAlarmIconTextAlign(Paint.Align nextAlarmIconTextAlign) {
		this.nextAlarmIconTextAlign = nextAlarmIconTextAlign;
	}

	public String getNextAlarmIconTypeface() {
		return nextAlarmIconTypeface;
	}

	public void setNextAlarmIconTypeface(String nextAlarmIconTypeface) {
		this.nextAlarmIconTypeface = nextAlarmIconTypeface;
	}

	/**
	 * The main-clock accessors follow the same seven-field pattern.
	 */
	public int getMainClockBitmapWidth() {
		return mainClockBitmapWidth;
	}

	public void setMainClockBitmapWidth(int mainClockBitmapWidth) {
		this.mainClockBitmapWidth = mainClockBitmapWidth;
	}

	public int getMainClockBitmapHeight() {
		return mainClockBitmapHeight;
	}

	public void setMainClockBitmapHeight(int mainClockBitmapHeight) {
		this.mainClockBitmapHeight = mainClockBitmapHeight;
	}

	public int getMainClockTextX() {
		return mainClockTextX;
	}

	public void setMainClockTextX(int mainClockTextX) {
		this.mainClockTextX = mainClockTextX;
	}

	public int getMainClockTextY() {
		return mainClockTextY;
	}

	public void setMainClockTextY(int mainClockTextY) {
		this.mainClockTextY = mainClockTextY;
	}

	public int getMainClockTextSize() {
		return mainClockTextSize;
	}

	public void setMainClockTextSize(int mainClockTextSize) {
		this.mainClockTextSize = mainClockTextSize;
	}

	public Paint.Align getMainClockTextAlign() {
		return mainClockTextAlign;
	}

	public void setMainClockTextAlign(Paint.Align mainClockTextAlign) {
		this.mainClockTextAlign = mainClockTextAlign;
	}

	public String getMainClockTypeface() {
		return mainClockTypeface;
	}

	public void setMainClockTypeface(String mainClockTypeface) {
		this.mainClockTypeface = mainClockTypeface;
	}

	/**
	 * The small-seconds accessors follow the same seven-field pattern.
	 */
	public int getSmallSecondsBitmapWidth() {
		return smallSecondsBitmapWidth;
	}

	public void setSmallSecondsBitmapWidth(int smallSecondsBitmapWidth) {
		this.smallSecondsBitmapWidth = smallSecondsBitmapWidth;
	}

	public int getSmallSecondsBitmapHeight() {
		return smallSecondsBitmapHeight;
	}

	public void setSmallSecondsBitmapHeight(int smallSecondsBitmapHeight) {
		this.smallSecondsBitmapHeight = smallSecondsBitmapHeight;
	}

	public int getSmallSecondsTextX() {
		return smallSecondsTextX;
	}

	public void setSmallSecondsTextX(int smallSecondsTextX) {
		this.smallSecondsTextX = smallSecondsTextX;
	}

	public int getSmallSecondsTextY() {
		return smallSecondsTextY;
	}

	public void setSmallSecondsTextY(int smallSecondsTextY) {
		this.smallSecondsTextY = smallSecondsTextY;
	}

	public int getSmallSecondsTextSize() {
		return smallSecondsTextSize;
	}

	public void setSmallSecondsTextSize(int smallSecondsTextSize) {
		this.smallSecondsTextSize = smallSecondsTextSize;
	}

	public Paint.Align getSmallSecondsTextAlign() {
		return smallSecondsTextAlign;
	}

	public void setSmallSecondsTextAlign(Paint.Align smallSecondsTextAlign) {
		this.smallSecondsTextAlign = smallSecondsTextAlign;
	}

	public String getSmallSecondsTypeface() {
		return smallSecondsTypeface;
	}

	public void setSmallSecondsTypeface(String smallSecondsTypeface) {
		this.smallSecondsTypeface = smallSecondsTypeface;
	}

	/**
	 * The date group has no text size accessor in this run; it is at getDateTextSize and
	 * setDateTextSize near the end.
	 */
	public int getDateBitmapWidth() {
		return dateBitmapWidth;
	}

	public void setDateBitmapWidth(int dateBitmapWidth) {
		this.dateBitmapWidth = dateBitmapWidth;
	}

	public int getDateBitmapHeight() {
		return dateBitmapHeight;
	}

	public void setDateBitmapHeight(int dateBitmapHeight) {
		this.dateBitmapHeight = dateBitmapHeight;
	}

	public int getDateTextX() {
		return dateTextX;
	}

	public void setDateTextX(int dateTextX) {
		this.dateTextX = dateTextX;
	}

	public int getDateTextY() {
		return dateTextY;
	}

	public void setDateTextY(int dateTextY) {
		this.dateTextY = dateTextY;
	}

	public Paint.Align getDateTextAlign() {
		return dateTextAlign;
	}

	public void setDateTextAlign(Paint.Align dateTextAlign) {
		this.dateTextAlign = dateTextAlign;
	}

	public String getDateTypeface() {
		return dateTypeface;
	}

	public void setDateTypeface(String dateTypeface) {
		this.dateTypeface = dateTypeface;
	}

	/**
	 * The next-alarm-time accessors here cover six fields; its text size accessor appears later,
	 * at getNextAlarmTimeTextSize.
	 */
	public int getNextAlarmTimeBitmapWidth() {
		return nextAlarmTimeBitmapWidth;
	}

	public void setNextAlarmTimeBitmapWidth(int nextAlarmTimeBitmapWidth) {
		this.nextAlarmTimeBitmapWidth = nextAlarmTimeBitmapWidth;
	}

	public int getNextAlarmTimeBitmapHeight() {
		return nextAlarmTimeBitmapHeight;
	}

	public void setNextAlarmTimeBitmapHeight(int nextAlarmTimeBitmapHeight) {
		this.nextAlarmTimeBitmapHeight = nextAlarmTimeBitmapHeight;
	}

	public int getNextAlarmTimeTextX() {
		return nextAlarmTimeTextX;
	}

	public void setNextAlarmTimeTextX(int nextAlarmTimeTextX) {
		this.nextAlarmTimeTextX = nextAlarmTimeTextX;
	}

	public int getNextAlarmTimeTextY() {
		return nextAlarmTimeTextY;
	}

	public void setNextAlarmTimeTextY(int nextAlarmTimeTextY) {
		this.nextAlarmTimeTextY = nextAlarmTimeTextY;
	}

	public Paint.Align getNextAlarmTimeTextAlign() {
		return nextAlarmTimeTextAlign;
	}

	public void setNextAlarmTimeTextAlign(Paint.Align nextAlarmTimeTextAlign) {
		this.nextAlarmTimeTextAlign = nextAlarmTimeTextAlign;
	}

	public String getNextAlarmTimeTypeface() {
		return nextAlarmTimeTypeface;
	}

	public void setNextAlarmTimeTypeface(String nextAlarmTimeTypeface) {
		this.nextAlarmTimeTypeface = nextAlarmTimeTypeface;
	}

	/**
	 * This reads the shared amPmTextSize field that the AM/PM group relies on.
	 */
	public int getAmPmTextSize() {
		return amPmTextSize;
	}

	public void setAmPmTextSize(int amPmTextSize) {
		this.amPmTextSize = amPmTextSize;
	}

	/**
	 * This returns the not-set icon id as stored, or 0 if it was never assigned.
	 */
	public int getAlarmNotSettedIconId() {
		return alarmNotSettedIconId;
	}

	public void setAlarmNotSettedIconId(int alarmNotSettedIconId) {
		this.alarmNotSettedIconId = alarmNotSettedIconId;
	}

	/**
	 * This returns the stored reference unchanged, which is null until setStringAm is called.
	 */
	public String getStringAm() {
		return stringAm;
	}

	public void setStringAm(String stringAm) {
		this.stringAm = stringAm;
	}

	/**
	 * This follows the same rule as getStringAm, for the PM string.
	 */
	public String getStringPm() {
		return stringPm;
	}

	public void setStringPm(String stringPm) {
		this.stringPm = stringPm;
	}

	/**
	 * The set-state icon id is independent of alarmNotSettedIconId; setting one leaves the other
	 * untouched.
	 */
	public int getAlarmSettedIconId() {
		return alarmSettedIconId;
	}

	public void setAlarmSettedIconId(int alarmSettedIconId) {
		this.alarmSettedIconId = alarmSettedIconId;
	}

	/**
	 * This is the text size for the next-alarm-time text, kept in the shared block rather than in
	 * that group.
	 */
	public int getNextAlarmTimeTextSize() {
		return nextAlarmTimeTextSize;
	}

	public void setNextAlarmTimeTextSize(int nextAlarmTimeTextSize) {
		this.nextAlarmTimeTextSize = nextAlarmTimeTextSize;
	}

	/**
	 * This is the text size for the date group, kept in the shared block rather than in that
	 * group.
	 */
	public int getDateTextSize() {
		return dateTextSize;
	}

	public void setDateTextSize(int dateTextSize) {
		this.dateTextSize = dateTextSize;
	}

	/**
	 * The glow colour is stored independently of baseColor and mainColor, and nothing keeps the
	 * three in step.
	 */
	public int getGlowColor() {
		return glowColor;
	}

	public void setGlowColor(int glowColor) {
		this.glowColor = glowColor;
	}

	public int getBaseColor() {
		return baseColor;
	}

	/**
	 * Any int is accepted, and the stored value is returned as is by getBaseColor.
	 */
	public void setBaseColor(int baseColor) {
		this.baseColor = baseColor;
	}

	/**
	 * This returns the radius exactly as set, including 0 or negative values.
	 */
	public int getGlowRadius() {
		return glowRadius;
	}

	public void setGlowRadius(int glowRadius) {
		this.glowRadius = glowRadius;
	}

	public int getWidgetId() {
		return widgetId;
	}

	/**
	 * This overwrites the id with no uniqueness check, so two instances can hold the same value.
	 */
	public void setWidgetId(int widgetId) {
		this.widgetId = widgetId;
	}

	public String getLayoutIdName() {
		return layoutIdName;
	}

	/**
	 * The name is kept as a String and not resolved here, so a name with no matching layout is
	 * stored without error.
	 */
	public void setLayoutIdName(String layoutIdName) {
		this.layoutIdName = layoutIdName;
	}

	public int getMainColor() {
		return mainColor;
	}

	/**
	 * This replaces mainColor only; glowColor and baseColor keep whatever they held before.
	 */
	public void setMainColor(int mainColor) {
		this.mainColor = mainColor;
	}

}
