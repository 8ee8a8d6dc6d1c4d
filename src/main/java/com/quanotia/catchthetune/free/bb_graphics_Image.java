/*
 * Describes an image as a surface, the top-left corners of equal-sized frames on that surface, and
 * a handle offset. g_new lays the frames out across the surface, and m_GrabImage makes a one-frame
 * image that shares the same surface.
 */
package com.quanotia.catchthetune.free;

/**
 * Frames of one size cut from a surface, drawn with their handle at the given point.
 */
class bb_graphics_Image {
	/** Flag 1 puts the handle in the middle. */
	static int g_DefaultFlags;
	gxtkSurface f_surface;
	int f_width;
	int f_height;
	/**
	 * One {x, y} surface position per frame; there is always at least one entry.
	 */
	int[][] f_frames;
	float f_tx;
	float f_ty;

	/**
	 * Frames are taken left to right, wrapping to the next row at the surface's edge.
	 */
	public bb_graphics_Image g_new(gxtkSurface t_surface, int t_width, int t_height, int t_frameCount, int t_flags) {
		f_surface = t_surface;
		f_width = t_width;
		f_height = t_height;
		// A frame count of zero or less still yields one frame.
		f_frames = new int[Math.max(t_frameCount, 1)][];
		int t_x = 0;
		int t_y = 0;
		for (int t_i = 0; t_i < f_frames.length; t_i++) {
			// A frame wraps only if it would overrun the edge and x is not already 0, so a frame
			// wider than the surface still gets a row of its own. With a surface 100 wide and
			// frames 40 wide: x is 0, then 40, then 80 + 40 > 100 wraps to (0, height).
			if (t_x + t_width > t_surface.Width() && t_x > 0) {
				t_x = 0;
				t_y += t_height;
			}
			f_frames[t_i] = new int[] {t_x, t_y};
			t_x += t_width;
		}
		if ((t_flags & 1) != 0) {
			// Integer halving: a width of 5 gives a handle x of 2.
			m_SetHandle((float) (t_width / 2), (float) (t_height / 2));
		}
		return this;
	}

	/**
	 * An image of one frame: the rectangle x, y, width, height of this image's first frame.
	 */
	public bb_graphics_Image m_GrabImage(int t_x, int t_y, int t_width, int t_height) {
		bb_graphics_Image t_image = new bb_graphics_Image();
		t_image.f_surface = f_surface;
		t_image.f_width = t_width;
		t_image.f_height = t_height;
		// The offset is measured from frame 0, and the new image's handle stays at 0, 0.
		t_image.f_frames = new int[][] {{f_frames[0][0] + t_x, f_frames[0][1] + t_y}};
		return t_image;
	}

	public int m_Width() {
		return f_width;
	}

	public int m_Height() {
		return f_height;
	}

	public int m_SetHandle(float t_tx, float t_ty) {
		f_tx = t_tx;
		f_ty = t_ty;
		return 0;
	}
}
