/*
 * Wraps one decoded asset image; Load returns null rather than a surface without a bitmap.
 */
package com.quanotia.catchthetune.free;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An image file from the assets, decoded to a Bitmap.
 */
class gxtkSurface {
	Bitmap bitmap;

	/**
	 * Null when the asset is missing or is no image.
	 */
	static gxtkSurface Load(String path) {
		// The stream is closed when the block ends, whether decoding succeeds or not.
		try (java.io.InputStream in = MonkeyView.current.getContext().getAssets().open(path)) {
			gxtkSurface surface = new gxtkSurface();
			surface.bitmap = BitmapFactory.decodeStream(in);
			return surface.bitmap != null ? surface : null;
		} catch (java.io.IOException e) {
			return null;
		}
	}

	int Width() {
		return bitmap.getWidth();
	}

	int Height() {
		return bitmap.getHeight();
	}
}
