/*
 * Keeps per-key down flags and hit counts in 512 slots shared by keys, the mouse button and
 * touches. Android events flow through OnTouchEvent and OnKey into Press, and EndUpdate clears the
 * hits once per update.
 */
package com.quanotia.catchthetune.free;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The input device, fed by the view's touches and keys. Key codes: letters as their upper-case
 * codes, space 32, Enter 13, Escape (and Back) 27; 1 is the left mouse button, which follows the
 * first touch; 384 + n is touch n. A press counts for the Hit calls until the update after it.
 */
class gxtkInput {
	static final int KEY_LMB = 1;
	static final int KEY_TOUCH0 = 384;
	static final int TOUCHES = 32;
	boolean[] down = new boolean[512];
	int[] hits = new int[512];
	float[] touchX = new float[TOUCHES];
	float[] touchY = new float[TOUCHES];

	void Press(int key, boolean pressed) {
		// Only a change from up to down counts, so repeated down events while a key is held add no
		// hit.
		if (pressed && !down[key]) {
			hits[key] += 1;
		}
		down[key] = pressed;
	}

	/**
	 * Called after each update: the presses seen so far are used up.
	 */
	void EndUpdate() {
		java.util.Arrays.fill(hits, 0);
	}

	boolean OnTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		for (int i = 0; i < event.getPointerCount(); i++) {
			int id = event.getPointerId(i);
			if (id >= TOUCHES) {
				continue;
			}
			// Positions update for every pointer on every event, moves included; only the pointer
			// an event names changes its down state.
			touchX[id] = event.getX(i);
			touchY[id] = event.getY(i);
			// UP and CANCEL release every pointer the event lists.
			boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
					|| action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex();
			boolean pressed = action == MotionEvent.ACTION_DOWN
					|| action == MotionEvent.ACTION_POINTER_DOWN && i == event.getActionIndex();
			if (released || pressed) {
				Press(KEY_TOUCH0 + id, pressed);
				if (id == 0) {
					Press(KEY_LMB, pressed);
				}
			}
		}
		return true;
	}

	static int KeyCode(int androidKey) {
		if (androidKey >= KeyEvent.KEYCODE_A && androidKey <= KeyEvent.KEYCODE_Z) {
			// KEYCODE_X gives 'A' + 23, which is 88.
			return 'A' + androidKey - KeyEvent.KEYCODE_A;
		}
		switch (androidKey) {
		case KeyEvent.KEYCODE_SPACE:
			return 32;
		case KeyEvent.KEYCODE_ENTER:
			return 13;
		case KeyEvent.KEYCODE_ESCAPE:
		case KeyEvent.KEYCODE_BACK:
			return 27;
		default:
			// 0 marks an unknown key, and no press is recorded for it.
			return 0;
		}
	}

	/**
	 * False for keys the game does not know, so Android handles them.
	 */
	boolean OnKey(int androidKey, boolean pressed) {
		int key = KeyCode(androidKey);
		if (key != 0) {
			Press(key, pressed);
		}
		return key != 0;
	}
}
