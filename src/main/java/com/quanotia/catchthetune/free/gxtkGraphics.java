/*
 * Canvas-backed renderer that holds the current colour, alpha, blend, affine matrix and scissor.
 * BeginRender installs the frame's canvas and resets the matrix and scissor. Each draw call runs
 * Begin to turn that state into a clip, a canvas matrix and a Paint, then restores the canvas.
 * Outside BeginRender and EndRender every draw is a silent no-op.
 */
package com.quanotia.catchthetune.free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The graphics device: the drawing state (colour, alpha, blend, matrix, scissor) and the drawing
 * itself on the view's Canvas, which is set only while a frame renders.
 */
class gxtkGraphics {
	Canvas canvas;
	int width;
	int height;
	float red = 255.0f;
	float green = 255.0f;
	float blue = 255.0f;
	float alpha = 1.0f;
	int blend = 0;
	/** ix, iy, jx, jy, tx, ty: x' = x*ix + y*jx + tx, y' = x*iy + y*jy + ty. */
	float[] matrix = {1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f};
	java.util.ArrayList<float[]> matrixStack = new java.util.ArrayList<float[]>();
	/**
	 * x, y, width and height, in device pixels.
	 */
	float[] scissor = {0.0f, 0.0f, 0.0f, 0.0f};
	Paint paint = new Paint();

	/**
	 * Starts a frame on the canvas; the scissor is reset to the whole device.
	 */
	void BeginRender(Canvas canvas, int width, int height) {
		this.canvas = canvas;
		this.width = width;
		this.height = height;
		scissor = new float[] {0.0f, 0.0f, width, height};
		matrix = new float[] {1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f};
		matrixStack.clear();
	}

	void EndRender() {
		canvas = null;
	}

	void Transform(float ix, float iy, float jx, float jy, float tx, float ty) {
		float[] m = matrix;
		// The new transform applies first, then the current one: on {2,0,0,2,5,6},
		// Transform(1,0,0,1,10,10) gives {2,0,0,2,25,26}.
		matrix = new float[] {ix * m[0] + iy * m[2], ix * m[1] + iy * m[3], jx * m[0] + jy * m[2], jx * m[1] + jy * m[3],
				tx * m[0] + ty * m[2] + m[4], tx * m[1] + ty * m[3] + m[5]};
	}

	void Cls(float r, float g, float b) {
		if (canvas != null) {
			// Cls bypasses Begin, so the matrix, scissor, alpha and blend do not apply; SRC
			// replaces the pixels outright.
			canvas.drawColor(android.graphics.Color.rgb((int) r, (int) g, (int) b), PorterDuff.Mode.SRC);
		}
	}

	/**
	 * Prepares the canvas for one drawing operation; false outside a frame.
	 */
	boolean Begin(boolean image) {
		if (canvas == null) {
			return false;
		}
		// Each successful Begin leaves one save, which the caller must undo with canvas.restore.
		canvas.save();
		// The clip is set before the matrix, so the scissor stays in untransformed device pixels.
		canvas.clipRect(scissor[0], scissor[1], scissor[0] + scissor[2], scissor[1] + scissor[3]);
		Matrix m = new Matrix();
		// Android's matrix is row-major, so x' = ix*x + jx*y + tx fills the first row.
		m.setValues(new float[] {matrix[0], matrix[2], matrix[4], matrix[1], matrix[3], matrix[5], 0.0f, 0.0f, 1.0f});
		canvas.concat(m);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		// Alpha is clamped to 0..1 before scaling: 0.5 gives 127 and 1.7 gives 255.
		int a = (int) (Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
		int rgb = android.graphics.Color.rgb((int) red, (int) green, (int) blue);
		if (image) {
			paint.setAlpha(a);
			// Lighting by white would leave the image unchanged, so the filter is skipped.
			if ((rgb & 0xffffff) != 0xffffff) {
				paint.setColorFilter(new LightingColorFilter(rgb, 0));
			}
		} else {
			paint.setColor((rgb & 0xffffff) | (a << 24));
		}
		if (blend == 1) {
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
		}
		return true;
	}

	void DrawRect(float x, float y, float w, float h) {
		if (Begin(false)) {
			canvas.drawRect(x, y, x + w, y + h, paint);
			canvas.restore();
		}
	}

	void DrawPoly(float[] verts) {
		if (verts.length >= 6 && Begin(false)) {
			Path path = new Path();
			path.moveTo(verts[0], verts[1]);
			// An odd trailing value is ignored.
			for (int i = 2; i + 1 < verts.length; i += 2) {
				path.lineTo(verts[i], verts[i + 1]);
			}
			path.close();
			canvas.drawPath(path, paint);
			canvas.restore();
		}
	}

	/**
	 * Draws the source rectangle of the surface with its top-left corner at x, y.
	 */
	void DrawSurface(gxtkSurface surface, float x, float y, int srcx, int srcy, int srcw, int srch) {
		if (Begin(true)) {
			Bitmap bitmap = surface.bitmap;
			// The destination has the source's size, so only the matrix scales the image.
			canvas.drawBitmap(bitmap, new Rect(srcx, srcy, srcx + srcw, srcy + srch), new RectF(x, y, x + srcw, y + srch), paint);
			canvas.restore();
		}
	}
}
