/*
 * The setters write fields of the shared device: color, alpha, blend, scissor and a six-value
 * matrix. The getters read those fields, and array getters return copies. Translate, Scale and
 * Rotate each pass a 2x3 matrix to the device's Transform, and PushMatrix and PopMatrix save and
 * restore the matrix on a stack. The image loaders build Image objects from surfaces, and
 * DrawImage draws one frame offset by the image's handle.
 */
package com.quanotia.catchthetune.free;

/**
 * The drawing functions. Every call goes to bb_graphics_context, the graphics device that the app
 * device installs; bb_graphics_renderDevice is that device while a frame renders, null otherwise.
 */
class bb_graphics {
	static gxtkGraphics bb_graphics_context;
	static gxtkGraphics bb_graphics_renderDevice;

	public static int bb_graphics_DeviceWidth() {
		return bb_graphics_context.width;
	}

	public static int bb_graphics_DeviceHeight() {
		return bb_graphics_context.height;
	}

	/**
	 * A strip of frameCount frames side by side; null when the file is missing.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage(String t_path, int t_frameCount, int t_flags) {
		gxtkSurface t_surface = gxtkSurface.Load(t_path);
		if (t_surface == null) {
			return null;
		}
		// Frame width is the surface width divided by the frame count, so a 512-wide strip of 4
		// frames gives 128-wide frames.
		return new bb_graphics_Image().g_new(t_surface, t_surface.Width() / t_frameCount, t_surface.Height(), t_frameCount, t_flags);
	}

	/**
	 * Frames of the given size, read left to right and row by row.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage2(String t_path, int t_frameWidth, int t_frameHeight, int t_frameCount, int t_flags) {
		gxtkSurface t_surface = gxtkSurface.Load(t_path);
		if (t_surface == null) {
			return null;
		}
		return new bb_graphics_Image().g_new(t_surface, t_frameWidth, t_frameHeight, t_frameCount, t_flags);
	}

	public static int bb_graphics_SetColor(float t_r, float t_g, float t_b) {
		bb_graphics_context.red = t_r;
		bb_graphics_context.green = t_g;
		bb_graphics_context.blue = t_b;
		return 0;
	}

	public static float[] bb_graphics_GetColor() {
		return new float[] {bb_graphics_context.red, bb_graphics_context.green, bb_graphics_context.blue};
	}

	public static int bb_graphics_SetAlpha(float t_alpha) {
		bb_graphics_context.alpha = t_alpha;
		return 0;
	}

	public static float bb_graphics_GetAlpha() {
		return bb_graphics_context.alpha;
	}

	/**
	 * 0 blends by alpha, 1 adds.
	 */
	public static int bb_graphics_SetBlend(int t_blend) {
		bb_graphics_context.blend = t_blend;
		return 0;
	}

	public static int bb_graphics_GetBlend() {
		return bb_graphics_context.blend;
	}

	/**
	 * In device pixels, whatever the matrix.
	 */
	public static int bb_graphics_SetScissor(float t_x, float t_y, float t_width, float t_height) {
		bb_graphics_context.scissor = new float[] {t_x, t_y, t_width, t_height};
		return 0;
	}

	public static float[] bb_graphics_GetScissor() {
		return bb_graphics_context.scissor.clone();
	}

	public static int bb_graphics_SetMatrix(float t_ix, float t_iy, float t_jx, float t_jy, float t_tx, float t_ty) {
		// A fresh array replaces the old one instead of being written into it, so an array already
		// pushed by PushMatrix keeps its values.
		bb_graphics_context.matrix = new float[] {t_ix, t_iy, t_jx, t_jy, t_tx, t_ty};
		return 0;
	}

	public static int bb_graphics_SetMatrix2(float[] t_m) {
		// Expects at least six entries, in the order ix, iy, jx, jy, tx, ty.
		return bb_graphics_SetMatrix(t_m[0], t_m[1], t_m[2], t_m[3], t_m[4], t_m[5]);
	}

	public static float[] bb_graphics_GetMatrix() {
		return bb_graphics_context.matrix.clone();
	}

	public static int bb_graphics_PushMatrix() {
		// Pushes the current matrix array itself, not a copy; PopMatrix puts that same array back.
		bb_graphics_context.matrixStack.add(bb_graphics_context.matrix);
		return 0;
	}

	public static int bb_graphics_PopMatrix() {
		// Every pop must match an earlier push; on an empty stack the remove throws.
		bb_graphics_context.matrix = bb_graphics_context.matrixStack.remove(bb_graphics_context.matrixStack.size() - 1);
		return 0;
	}

	public static int bb_graphics_Translate(float t_x, float t_y) {
		bb_graphics_context.Transform(1.0f, 0.0f, 0.0f, 1.0f, t_x, t_y);
		return 0;
	}

	public static int bb_graphics_Scale(float t_x, float t_y) {
		bb_graphics_context.Transform(t_x, 0.0f, 0.0f, t_y, 0.0f, 0.0f);
		return 0;
	}

	/**
	 * Degrees, counter-clockwise on the screen.
	 */
	public static int bb_graphics_Rotate(float t_angle) {
		float t_c = (float) Math.cos(t_angle * bb_std_lang.D2R);
		float t_s = (float) Math.sin(t_angle * bb_std_lang.D2R);
		// The 2x2 part is cos, -sin, sin, cos, so 90 degrees gives 0, -1, 1, 0.
		bb_graphics_context.Transform(t_c, -t_s, t_s, t_c, 0.0f, 0.0f);
		return 0;
	}

	public static int bb_graphics_Cls(float t_r, float t_g, float t_b) {
		bb_graphics_context.Cls(t_r, t_g, t_b);
		return 0;
	}

	public static int bb_graphics_DrawRect(float t_x, float t_y, float t_w, float t_h) {
		bb_graphics_context.DrawRect(t_x, t_y, t_w, t_h);
		return 0;
	}

	public static int bb_graphics_DrawPoly(float[] t_verts) {
		bb_graphics_context.DrawPoly(t_verts);
		return 0;
	}

	/**
	 * Draws the frame with its handle at x, y.
	 */
	public static int bb_graphics_DrawImage(bb_graphics_Image t_image, float t_x, float t_y, int t_frame) {
		// t_frame must be a valid frame index; each entry of f_frames holds that frame's source x
		// and y in the surface.
		int[] t_f = t_image.f_frames[t_frame];
		// Subtracting the handle puts the handle at x, y. A handle of 16,16 drawn at 100,100
		// starts the frame at 84,84.
		bb_graphics_context.DrawSurface(t_image.f_surface, t_x - t_image.f_tx, t_y - t_image.f_ty, t_f[0], t_f[1], t_image.f_width, t_image.f_height);
		return 0;
	}

	/**
	 * Draws the frame turned by rotation degrees and scaled about its handle at x, y.
	 */
	public static int bb_graphics_DrawImage2(bb_graphics_Image t_image, float t_x, float t_y, float t_rotation, float t_scaleX, float t_scaleY, int t_frame) {
		bb_graphics_PushMatrix();
		// Translating first makes the rotation and scale happen about x, y rather than about the
		// origin.
		bb_graphics_Translate(t_x, t_y);
		bb_graphics_Rotate(t_rotation);
		bb_graphics_Scale(t_scaleX, t_scaleY);
		bb_graphics_DrawImage(t_image, 0.0f, 0.0f, t_frame);
		bb_graphics_PopMatrix();
		return 0;
	}
}
