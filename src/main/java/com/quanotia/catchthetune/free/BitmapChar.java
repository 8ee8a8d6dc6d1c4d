/*
 * Holds one glyph's packed placement, its drawing metrics and an image that is loaded on demand.
 * m_SetImageResourceName records the resource, and m_LoadCharImage loads it once, setting the
 * image handle to the negated drawing offset.
 */
package com.quanotia.catchthetune.free;

class BitmapChar {
	int packedFontIndex;
	bb_drawingpoint_DrawingPoint packedPosition;
	bb_drawingpoint_DrawingPoint packedSize;
	BitmapCharMetrics drawingMetrics;
	bb_graphics_Image image;
	String imageResourceName;
	String imageResourceNameBackup;

	public BitmapChar() {
		this.packedFontIndex = 0;
		this.packedPosition = new bb_drawingpoint_DrawingPoint().g_new();
		this.packedSize = new bb_drawingpoint_DrawingPoint().g_new();
		this.drawingMetrics = new BitmapCharMetrics().g_new();
		this.image = null;
		this.imageResourceName = "";
		this.imageResourceNameBackup = "";
	}

	public BitmapChar g_new() {
		return this;
	}

	public int m_SetImageResourceName(String value) {
		this.imageResourceName = value;
		return 0;
	}

	public boolean m_CharImageLoaded() {
		// Counts as loaded when an image exists or when the name is empty. An empty name therefore
		// means there is nothing to load, and clearing the name after loading stops a second load.
		return this.image != null || this.imageResourceName.compareTo("") == 0;
	}

	// Loads the glyph image on first use; the resource name is cleared afterwards and kept as a backup.
	public int m_LoadCharImage() {
		if (!(this.m_CharImageLoaded())) {
			this.image = bb_graphics.bb_graphics_LoadImage(this.imageResourceName, 1, bb_graphics_Image.g_DefaultFlags);
			// Negates the offset, so an offset of (2,-3) gives a handle of (-2,3).
			this.image.m_SetHandle(-this.drawingMetrics.drawingOffset.f_x, -this.drawingMetrics.drawingOffset.f_y);
			this.imageResourceNameBackup = this.imageResourceName;
			this.imageResourceName = "";
		}
		return 0;
	}
}
