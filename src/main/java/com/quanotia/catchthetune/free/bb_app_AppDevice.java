/*
 * Connects the app to Android. g_new puts the graphics, input and audio devices into the static
 * hooks that other code calls. The update loop is a self-rescheduling Runnable that Suspend and
 * Resume stop and restart. Render brackets OnRender with the graphics device's begin and end
 * calls. The asset and state loaders read bundled assets and a private preferences entry.
 */
package com.quanotia.catchthetune.free;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The app device: installs the graphics, input and audio devices, runs the app's OnCreate once,
 * then OnUpdate at the update rate on the main looper and OnRender whenever the view draws.
 */
class bb_app_AppDevice {
	App app;
	gxtkGraphics graphics = new gxtkGraphics();
	gxtkInput input = new gxtkInput();
	long startTime = SystemClock.uptimeMillis();
	Handler handler = new Handler(Looper.getMainLooper());
	int updateRate;
	boolean suspended;
	final Runnable updater = new Runnable() {
		public void run() {
			Update();
		}
	};

	public bb_app_AppDevice g_new(App t_app) {
		app = t_app;
		bb_graphics.bb_graphics_context = graphics;
		bb_input.bb_input_device = input;
		bb_audio.bb_audio_SetAudioDevice(new gxtkAudio());
		MonkeyView.current.device = this;
		// OnCreate runs once the app's constructor has returned.
		handler.post(new Runnable() {
			public void run() {
				app.m_OnCreate();
				MonkeyView.current.invalidate();
			}
		});
		return this;
	}

	void Update() {
		// Drops any pending tick, so calls from Resume, SetUpdateRate or the updater never leave
		// two ticks queued.
		handler.removeCallbacks(updater);
		if (updateRate > 0 && !suspended) {
			// Re-posted before OnUpdate, so the delay counts from the start of the tick. At 60 Hz
			// the delay is 1000/60 = 16 ms after integer division.
			handler.postDelayed(updater, 1000 / updateRate);
			app.m_OnUpdate();
			// Ends the input frame only after OnUpdate has read it.
			input.EndUpdate();
			MonkeyView.current.invalidate();
		}
	}

	void Render(android.graphics.Canvas canvas, int width, int height) {
		graphics.BeginRender(canvas, width, height);
		// Set only while OnRender runs, then reset to null.
		bb_graphics.bb_graphics_renderDevice = graphics;
		app.m_OnRender();
		bb_graphics.bb_graphics_renderDevice = null;
		graphics.EndRender();
	}

	void Suspend() {
		if (!suspended) {
			suspended = true;
			handler.removeCallbacks(updater);
			app.m_OnSuspend();
		}
	}

	void Resume() {
		if (suspended) {
			suspended = false;
			app.m_OnResume();
			Update();
		}
	}

	public int SetUpdateRate(int t_hertz) {
		updateRate = t_hertz;
		handler.removeCallbacks(updater);
		if (updateRate > 0) {
			handler.postDelayed(updater, 1000 / updateRate);
		}
		return 0;
	}

	/**
	 * The text of an asset; empty when it is missing.
	 */
	public String LoadString(String t_path) {
		try (java.io.InputStream t_in = MonkeyView.current.getContext().getAssets().open(t_path)) {
			return new String(t_in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		} catch (java.io.IOException t_e) {
			return "";
		}
	}

	public int MilliSecs() {
		return (int) (SystemClock.uptimeMillis() - startTime);
	}

	/**
	 * The saved string; empty when nothing was saved.
	 */
	public String LoadState() {
		return MonkeyView.current.getContext().getSharedPreferences("state", Context.MODE_PRIVATE).getString("state", "");
	}

	public int SaveState(String t_state) {
		// commit writes to storage before it returns.
		MonkeyView.current.getContext().getSharedPreferences("state", Context.MODE_PRIVATE).edit().putString("state", t_state).commit();
		return 0;
	}
}
