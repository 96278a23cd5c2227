package com.ixvadex.widgetdesign.pojo;

import android.graphics.Paint;

import java.io.Serializable;

/**
 * Serializable base of every item a layer holds: its menu image name, its anchor x and y in design
 * units, its alignment and its zIndex. All of them start at 0 or null.
 */
public class WidgetObject implements Serializable {

	/**
	 * A fixed id, so serialised items still read back after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	private String menuImageName;
	private int x;
	private int y;
	/**
	 * Which side of the item x anchors, as the left-aligned and centred texts in the tests show.
	 * It stays null until it is set.
	 */
	private Paint.Align align;
	/**
	 * Items draw in ascending zIndex, so a higher value lands on top.
	 */
	private int zIndex;

	public String getMenuImageName() {
		return menuImageName;
	}

	public void setMenuImageName(String menuImageName) {
		this.menuImageName = menuImageName;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public Paint.Align getAlign() {
		return align;
	}

	/**
	 * The lower-case z matches LayerObject's getzIndex.
	 */
	public int getzIndex() {
		return zIndex;
	}

}
