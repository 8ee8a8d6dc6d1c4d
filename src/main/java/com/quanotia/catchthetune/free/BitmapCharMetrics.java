/*
 * Groups a glyph's drawing offset and drawing size points with a float drawing width. Each starts
 * as a fresh point or as 0.
 */
package com.quanotia.catchthetune.free;

class BitmapCharMetrics {
	bb_drawingpoint_DrawingPoint drawingOffset;
	bb_drawingpoint_DrawingPoint drawingSize;
	float drawingWidth;

	public BitmapCharMetrics() {
		this.drawingOffset = new bb_drawingpoint_DrawingPoint().g_new();
		this.drawingSize = new bb_drawingpoint_DrawingPoint().g_new();
		this.drawingWidth = 0.0f;
	}

	public BitmapCharMetrics g_new() {
		return this;
	}
}
