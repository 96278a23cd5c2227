package com.ixvadex.retro.clock.library;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance that loads each font file from the app's assets once, by its file name.
 */
public class TypefaceFactory {

	private static TypefaceFactory instance;

	private final Map<String, Typeface> fonts = new HashMap<String, Typeface>();

	public static TypefaceFactory getInstance() {
		// Created on first use, with no synchronization, so the first call decides the one
		// instance.
		if (instance == null) {
			instance = new TypefaceFactory();
		}
		return instance;
	}

	public Typeface getFont(Context context, String name) {
		Typeface typeface = fonts.get(name);
		// Each asset file is loaded only on the first request for its name; later calls return
		// that same Typeface, whatever context they pass.
		if (typeface == null) {
			typeface = Typeface.createFromAsset(context.getAssets(), name);
			fonts.put(name, typeface);
		}
		return typeface;
	}

}
