/*
 * Serializable widget element extending WidgetObject that holds a folder name and file name
 * strings for second, hour-hand, minute-hand and background.
 */
package com.ixvadex.widgetdesign.pojo;

import java.io.Serializable;

public class AnalogClockObject extends WidgetObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String folderName;
	private String fileNameSecond;

	private String fileNameHourHand;
	private String fileNameMinuteHand;
	private String fileNameBackground;

}
