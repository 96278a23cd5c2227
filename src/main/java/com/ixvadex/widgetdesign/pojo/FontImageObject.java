/*
 * Serializable widget element extending WidgetObject that holds an int type, a folder name, and
 * file name strings for numbers 0 to 8 plus am, pm, dot and dots.
 */
package com.ixvadex.widgetdesign.pojo;

import java.io.Serializable;

public class FontImageObject extends WidgetObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private int fontImageType;
	private String folderName;

	private String fileNameNumber0;
	private String fileNameNumber1;
	private String fileNameNumber2;
	private String fileNameNumber3;
	private String fileNameNumber4;
	private String fileNameNumber5;
	private String fileNameNumber6;
	private String fileNameNumber7;
	private String fileNameNumber8;
	private String fileNamePm;
	private String fileNameAm;
	private String fileNameDot;
	private String fileNameDots;

}
