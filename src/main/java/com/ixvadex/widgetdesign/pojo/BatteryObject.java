/*
 * Serializable widget element extending WidgetObject that holds a folder name plus two sets of
 * five file names each, one set named for charge and one for level.
 */
package com.ixvadex.widgetdesign.pojo;

import java.io.Serializable;

public class BatteryObject extends WidgetObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String folderName;

	private String fileNameCharge1;
	private String fileNameCharge2;
	private String fileNameCharge3;
	private String fileNameCharge4;
	private String fileNameCharge5;

	private String fileNameLevel1;
	private String fileNameLevel2;
	private String fileNameLevel3;
	private String fileNameLevel4;
	private String fileNameLevel5;

}
