/*
 * initFromFile loads the page image named in the file and cuts each glyph out of it as its own
 * image, with the handle shifted by the glyph's offset. getTxtWidth adds up glyph advances.
 * drawText draws glyphs left to right, stepping x by each advance.
 */
package com.quanotia.catchthetune.free;

/**
 * A bitmap font read from a text file: a line "height H", a line "page <image path>", then one
 * line per glyph "code x y w h xoff yoff advance", where x y w h is the glyph's rectangle in the
 * page.
 */
class bb_bitmapfont_BitmapFont {
	/**
	 * Indexed by character code; only codes 0 to 255 have slots, and empty slots are skipped when
	 * measuring and drawing.
	 */
	BitmapChar[] chars = new BitmapChar[256];
	int height;

	/**
	 * Null when the file or its page is missing.
	 */
	public bb_bitmapfont_BitmapFont initFromFile(String path) {
		String text = AppModule.bb_app_LoadString(path);
		bb_graphics_Image page = null;
		for (String line : text.split("\r?\n")) {
			// Fields are split on any run of whitespace after trimming, so extra spaces between
			// fields don't matter.
			String[] f = line.trim().split("\\s+");
			if (f[0].equals("height")) {
				height = Integer.parseInt(f[1]);
			} else if (f[0].equals("page")) {
				page = bb_graphics.bb_graphics_LoadImage(f[1], 1, 0);
			} else if (f.length == 8 && page != null) {
				BitmapChar c = new BitmapChar().g_new();
				c.packedPosition.f_x = Float.parseFloat(f[1]);
				c.packedPosition.f_y = Float.parseFloat(f[2]);
				c.packedSize.f_x = Float.parseFloat(f[3]);
				c.packedSize.f_y = Float.parseFloat(f[4]);
				c.drawingMetrics.drawingSize.f_x = c.packedSize.f_x;
				c.drawingMetrics.drawingSize.f_y = c.packedSize.f_y;
				c.drawingMetrics.drawingOffset.f_x = Float.parseFloat(f[5]);
				c.drawingMetrics.drawingOffset.f_y = Float.parseFloat(f[6]);
				c.drawingMetrics.drawingWidth = Float.parseFloat(f[7]);
				c.image = page.m_GrabImage((int) c.packedPosition.f_x, (int) c.packedPosition.f_y, (int) c.packedSize.f_x, (int) c.packedSize.f_y);
				c.image.m_SetHandle(-c.drawingMetrics.drawingOffset.f_x, -c.drawingMetrics.drawingOffset.f_y);
				// The code is masked to 0..255, so code 300 lands in slot 44.
				chars[Integer.parseInt(f[0]) & 255] = c;
			}
		}
		return page != null ? this : null;
	}

	BitmapChar getChar(char code) {
		// Characters past 255 have no glyph, so they give null.
		return code < chars.length ? chars[code] : null;
	}

	public int getTxtWidth(String text) {
		float width = 0.0f;
		for (int i = 0; i < text.length(); i++) {
			BitmapChar c = getChar(text.charAt(i));
			if (c != null) {
				width += c.drawingMetrics.drawingWidth;
			}
		}
		return (int) width;
	}

	public int getFontHeight() {
		return height;
	}

	/**
	 * Draws the text with its top-left corner at x, y.
	 */
	public int drawText(String text, float x, float y) {
		for (int i = 0; i < text.length(); i++) {
			BitmapChar c = getChar(text.charAt(i));
			if (c != null) {
				bb_graphics.bb_graphics_DrawImage(c.image, x, y, 0);
				x += c.drawingMetrics.drawingWidth;
			}
		}
		return 0;
	}
}
