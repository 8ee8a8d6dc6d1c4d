/*
 * Android view that passes drawing, size changes, touches and key presses to the app device once
 * one is attached. Until then it draws nothing and reports touches as unhandled. The constructor
 * stores each instance in the static current field, so current always holds the most recently
 * constructed view.
 */
package com.quanotia.catchthetune.free;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's view: draws each frame through the app device and hands it touches and keys.
 */
public class MonkeyView extends View {
	/** The view the game runs in; the devices reach the app's context through it. */
	static MonkeyView current;
	bb_app_AppDevice device;

	public MonkeyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		current = this;
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (device != null) {
			device.graphics.width = w;
			device.graphics.height = h;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (device != null) {
			device.Render(canvas, getWidth(), getHeight());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return device != null && device.input.OnTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A key the device does not consume falls through to View's own handling.
		return device != null && device.input.OnKey(keyCode, true) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return device != null && device.input.OnKey(keyCode, false) || super.onKeyUp(keyCode, event);
	}
}
