package com.ixvadex.widgetdesigncommonlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixvadex.retro.clock.library.TypefaceFactory;
import com.ixvadex.widgetdesign.pojo.FontObject;

/**
 * Draws one FontObject's text into a bitmap just large enough for it and its glow.
 */
public class GenerateFontBitmap {

	/**
	 * The base text, such as the unlit "88:88" of a retro display, goes first in the base colour;
	 * then the text in the main colour, once per glow step and once plain on top. Both are
	 * right-aligned, so the digits stand on their segments. An empty text gives null.
	 */
	public Bitmap getBitmapByFontObjects(Context context, FontObject fontObject, float scaleWidgetRatio) {
		String text = fontObject.getItemText();

		if (text == null || text.length() == 0) {
			return null;
		}

		String baseText = fontObject.getBaseText();
		boolean hasBaseText = baseText != null && baseText.length() > 0;

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTypeface(TypefaceFactory.getInstance().getFont(context, fontObject.getFontName()));
		paint.setTextSize(WidgetDesignHelper.getScaledValue(context, fontObject.getSizeText(), scaleWidgetRatio));
		paint.setTextAlign(Paint.Align.RIGHT);

		int sizeGlow = WidgetDesignHelper.getScaledValue(context, fontObject.getSizeGlow(), scaleWidgetRatio);
		// Room for the glow and the tolerance on every side. For example, glow 4 and tolerance 2
		// at a ratio equal to the density give 6 px.
		int margin = sizeGlow + WidgetDesignHelper.getScaledValue(context, fontObject.getAdditionalTolerance(), scaleWidgetRatio);

		float textWidth = paint.measureText(text);
		if (hasBaseText) {
			textWidth = Math.max(textWidth, paint.measureText(baseText));
		}
		Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

		// The width fits the wider of the text and the base text, and the height fits the font
		// from top to bottom, both with a margin on each side. For example, width 100.2 and margin
		// 6 give 101 + 12 = 113 px.
		Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(textWidth) + 2 * margin,
				fontMetrics.bottom - fontMetrics.top + 2 * margin, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		// With right alignment this x is the right edge, so the text and the base text end at the
		// same place whatever their widths.
		float textX = margin + textWidth + WidgetDesignHelper.getScaledValue(context, fontObject.getChangeInnerMarginX(), scaleWidgetRatio);
		// top is negative, so margin - top sets the baseline just low enough for the tallest
		// glyph.
		float textY = margin - fontMetrics.top + WidgetDesignHelper.getScaledValue(context, fontObject.getChangeInnerMarginY(), scaleWidgetRatio);

		if (hasBaseText) {
			paint.setColor(fontObject.getColorBase());
			canvas.drawText(baseText, textX, textY, paint);
		}

		paint.setColor(fontObject.getColorMain());
		// The radius steps by glowInterval up to sizeGlow: interval 2 and size 6 draw at 2, 4 and
		// 6. A sizeGlow below the interval draws no glow pass.
		for (int radius = fontObject.getGlowInterval(); radius <= sizeGlow; radius += fontObject.getGlowInterval()) {
			paint.setShadowLayer(radius, 0, 0, fontObject.getColorGlow());
			canvas.drawText(text, textX, textY, paint);
		}
		// The last pass has no shadow, so the glyphs stay sharp over the glow.
		paint.clearShadowLayer();
		canvas.drawText(text, textX, textY, paint);

		return bitmap;
	}

}
