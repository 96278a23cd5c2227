/*
 * Serializable description of a whole widget: a scale ratio, a folder path, an int type and an
 * ordered list of layers that starts empty.
 */
package com.ixvadex.widgetdesign.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WidgetStyle implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 2; stored as a float so fractional ratios such as 1.5 are kept.
	 */
	private float scaleWidgetRatio = 2;

	public float getScaleWidgetRatio() {
		return scaleWidgetRatio;
	}

	public void setScaleWidgetRatio(float scaleWidgetRatio) {
		this.scaleWidgetRatio = scaleWidgetRatio;
	}

	private String folderPath;
	private int typeWidget;
	/**
	 * Layers stay in insertion order; the getter returns this same list, so callers editing it
	 * edit the style directly.
	 */
	private List<LayerObject> listLayerObject = new ArrayList<LayerObject>();

	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	public int getTypeWidget() {
		return typeWidget;
	}

	public void setTypeWidget(int typeWidget) {
		this.typeWidget = typeWidget;
	}

	public List<LayerObject> getListLayerObject() {
		return listLayerObject;
	}

	public void setListLayerObject(List<LayerObject> listLayerObject) {
		this.listLayerObject = listLayerObject;
	}

}
