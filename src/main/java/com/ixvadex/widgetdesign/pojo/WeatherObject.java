/*
 * Serializable widget element type that adds no fields to WidgetObject.
 */
package com.ixvadex.widgetdesign.pojo;

import java.io.Serializable;

public class WeatherObject extends WidgetObject implements Serializable {

	private static final long serialVersionUID = 1L;

}
