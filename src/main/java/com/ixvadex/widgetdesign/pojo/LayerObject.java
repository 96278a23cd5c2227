/*
 * Serializable container for the elements of one widget layer, sorted by kind into six typed lists
 * plus an int zIndex. Each list starts as an empty ArrayList, so getters return a non-null list
 * unless a setter was given null.
 */
package com.ixvadex.widgetdesign.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LayerObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private int zIndex;

	/**
	 * Getters hand out these same list objects, so adding to a returned list changes this layer
	 * directly; setters keep the caller's list reference rather than copying it. Serializing a
	 * layer also serializes every element, so each element class must itself be serializable.
	 */
	private List<FontObject> listFontObject = new ArrayList<FontObject>();
	private List<FontImageObject> listFontImageObject = new ArrayList<FontImageObject>();
	private List<AnalogClockObject> listAnalogClockObject = new ArrayList<AnalogClockObject>();
	private List<BatteryObject> listBatteryObject = new ArrayList<BatteryObject>();
	private List<ImageObject> listImageObject = new ArrayList<ImageObject>();
	private List<WeatherObject> listWeatherObject = new ArrayList<WeatherObject>();

	public List<FontObject> getListFontObject() {
		return listFontObject;
	}

	public void setListFontObject(List<FontObject> listFontObject) {
		this.listFontObject = listFontObject;
	}

	public List<FontImageObject> getListFontImageObject() {
		return listFontImageObject;
	}

	public void setListFontImageObject(List<FontImageObject> listFontImageObject) {
		this.listFontImageObject = listFontImageObject;
	}

	public List<AnalogClockObject> getListAnalogClockObject() {
		return listAnalogClockObject;
	}

	public void setListAnalogClockObject(List<AnalogClockObject> listAnalogClockObject) {
		this.listAnalogClockObject = listAnalogClockObject;
	}

	public List<BatteryObject> getListBatteryObject() {
		return listBatteryObject;
	}

	public void setListBatteryObject(List<BatteryObject> listBatteryObject) {
		this.listBatteryObject = listBatteryObject;
	}

	public List<ImageObject> getListImageObject() {
		return listImageObject;
	}

	public void setListImageObject(List<ImageObject> listImageObject) {
		this.listImageObject = listImageObject;
	}

	public List<WeatherObject> getListWeatherObject() {
		return listWeatherObject;
	}

	public void setListWeatherObject(List<WeatherObject> listWeatherObject) {
		this.listWeatherObject = listWeatherObject;
	}

	/**
	 * zIndex is 0 unless setzIndex has been called.
	 */
	public int getzIndex() {
		return zIndex;
	}

	public void setzIndex(int zIndex) {
		this.zIndex = zIndex;
	}

}
