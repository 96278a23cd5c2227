/*
 * Serializable settings for one text element of a widget, extending WidgetObject: an int type,
 * main, glow and base colors, text and glow sizes, a glow interval, a tolerance, font name, item
 * and base texts, a file name, two flags and inner margin offsets. The constructor fills the type,
 * texts, font name and the inherited menu image name, and every other field keeps its declared
 * default until its setter runs. Setters store values without any checks.
 */
package com.ixvadex.widgetdesign.pojo;

import android.graphics.Color;

import java.io.Serializable;

public class FontObject extends WidgetObject implements Serializable {

	/**
	 * Fixed at 1 so Java serialization accepts saved instances as long as this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private int typeFontObject;
	/**
	 * Colors are packed ARGB ints as used by android.graphics.Color; main starts as opaque black,
	 * while glow and base start at 0, which has alpha 0 and so is fully transparent.
	 */
	private int colorMain = Color.BLACK;
	private int colorGlow;
	private int colorBase;
	private int sizeText = 50;
	private int sizeGlow;
	private int glowInterval = 1;
	private int additionalTolerance = 0;
	private String fontName;
	private String itemText;
	/**
	 * fileName is the only String field the constructor does not set, so it stays null until
	 * setFileName is called.
	 */
	private String fileName;
	private String baseText;
	private boolean isItemNeeded = false;
	private boolean isFontInApk = true;
	private int changeInnerMarginX = 0;
	private int changeInnerMarginY = 0;

	/**
	 * super() runs before setMenuImageName so the inherited state is initialised first; for
	 * example new FontObject(m, 1, "AM", f, "88") leaves sizeText at 50, colorMain black and
	 * isFontInApk true.
	 */
	public FontObject(String menuImageName, int typeFontObject, String itemText, String fontName, String baseText) {
		super();
		super.setMenuImageName(menuImageName);
		this.typeFontObject = typeFontObject;
		this.itemText = itemText;
		this.fontName = fontName;
		this.baseText = baseText;
	}

	public String getBaseText() {
		return baseText;
	}

	public void setBaseText(String baseText) {
		this.baseText = baseText;
	}

	public int getChangeInnerMarginX() {
		return changeInnerMarginX;
	}

	public void setChangeInnerMarginX(int changeInnerMarginX) {
		this.changeInnerMarginX = changeInnerMarginX;
	}

	public int getChangeInnerMarginY() {
		return changeInnerMarginY;
	}

	public void setChangeInnerMarginY(int changeInnerMarginY) {
		this.changeInnerMarginY = changeInnerMarginY;
	}

	public int getAdditionalTolerance() {
		return additionalTolerance;
	}

	public void setAdditionalTolerance(int additionalTolerance) {
		this.additionalTolerance = additionalTolerance;
	}

	public int getGlowInterval() {
		return glowInterval;
	}

	public void setGlowInterval(int glowInterval) {
		this.glowInterval = glowInterval;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public boolean isFontInApk() {
		return isFontInApk;
	}

	public void setFontInApk(boolean isFontInApk) {
		this.isFontInApk = isFontInApk;
	}

	public int getTypeFontObject() {
		return typeFontObject;
	}

	public void setTypeFontObject(int typeFontObject) {
		this.typeFontObject = typeFontObject;
	}

	public int getColorMain() {
		return colorMain;
	}

	public void setColorMain(int colorMain) {
		this.colorMain = colorMain;
	}

	public int getColorGlow() {
		return colorGlow;
	}

	public void setColorGlow(int colorGlow) {
		this.colorGlow = colorGlow;
	}

	public int getColorBase() {
		return colorBase;
	}

	public void setColorBase(int colorBase) {
		this.colorBase = colorBase;
	}

	public int getSizeText() {
		return sizeText;
	}

	public void setSizeText(int sizeText) {
		this.sizeText = sizeText;
	}

	public int getSizeGlow() {
		return sizeGlow;
	}

	public void setSizeGlow(int sizeGlow) {
		this.sizeGlow = sizeGlow;
	}

	public String getItemText() {
		return itemText;
	}

	public void setItemText(String itemText) {
		this.itemText = itemText;
	}

	public boolean isItemNeeded() {
		return isItemNeeded;
	}

	public void setItemNeeded(boolean isItemNeeded) {
		this.isItemNeeded = isItemNeeded;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

}
