/*
 * Static wrappers that read key, mouse and touch state from bb_input_device, which must be set
 * before any of them is called.
 */
package com.quanotia.catchthetune.free;

/**
 * The input functions, answered by bb_input_device, which the app device installs.
 */
class bb_input {
	static gxtkInput bb_input_device;

	public static int bb_input_KeyDown(int t_key) {
		return bb_input_device.down[t_key] ? 1 : 0;
	}

	/**
	 * The number of presses since the last update.
	 */
	public static int bb_input_KeyHit(int t_key) {
		return bb_input_device.hits[t_key];
	}

	public static float bb_input_MouseX() {
		// The mouse is read as touch 0, so MouseX and MouseY follow the first touch.
		return bb_input_device.touchX[0];
	}

	public static float bb_input_MouseY() {
		return bb_input_device.touchY[0];
	}

	/**
	 * Button 0 is the left one, which the first touch presses.
	 */
	public static int bb_input_MouseDown(int t_button) {
		// Buttons are offsets from KEY_LMB, so button 1 reads the key code after it.
		return bb_input_KeyDown(gxtkInput.KEY_LMB + t_button);
	}

	public static int bb_input_TouchDown(int t_index) {
		return bb_input_KeyDown(gxtkInput.KEY_TOUCH0 + t_index);
	}

	public static float bb_input_TouchX(int t_index) {
		return bb_input_device.touchX[t_index];
	}

	public static float bb_input_TouchY(int t_index) {
		return bb_input_device.touchY[t_index];
	}
}
