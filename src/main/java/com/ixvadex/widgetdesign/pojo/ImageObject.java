package com.ixvadex.widgetdesign.pojo;

import java.io.Serializable;

/**
 * Serializable image item: a file in the style's folder, and its opacity, which counts as
 * transparency (0 shows the image as it is).
 */
public class ImageObject extends WidgetObject implements Serializable {

	/**
	 * A fixed id, so serialised objects still read back after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	private String fileName;
	private int opacity;

	public String getFileName() {
		return fileName;
	}

	public int getOpacity() {
		return opacity;
	}

}
