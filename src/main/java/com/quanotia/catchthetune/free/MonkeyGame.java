/*
 * Android activity that inflates the main layout and takes the game view from it. It focuses the
 * view for key input, then runs the game's init and main entry points in that order. onPause and
 * onResume suspend and resume the view's device, which must be set by then.
 */
package com.quanotia.catchthetune.free;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: shows the game's view and starts the game on it.
 */
public class MonkeyGame extends Activity {
	MonkeyView view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		view = (MonkeyView) findViewById(R.id.monkeyview);
		view.requestFocus();
		GameBootstrap.bbInit();
		GameBootstrap.bbMain();
	}

	@Override
	protected void onPause() {
		super.onPause();
		view.device.Suspend();
	}

	@Override
	protected void onResume() {
		super.onResume();
		view.device.Resume();
	}
}
