/*
 * Drives the game under Robolectric for tests. start registers each music asset's measured length
 * with the shadow media player before it builds the Activity. run then advances the main looper 22
 * ms at a time and draws the view into a reused bitmap after each step. tap, touch and key turn
 * 640x480 coordinates and key codes into view events, then let frames pass so the game sees them.
 * shown and button search the widget lists, and autoPlay steers the bat by holding one key at a
 * time; start must come before every other call.
 */
package com.quanotia.catchthetune.free;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the host's part for the app under Robolectric: starts the Activity, tells the media
 * player each music file's real length, advances the clock a frame at a time and draws the view.
 */
class GameDriver {
	/**
	 * Music assets whose playing time start reads from their MPEG frames and registers with the
	 * shadow player.
	 */
	static final String[] MUSIC = {"menusong.mp3", "songs/song1/guitar.mp3", "songs/song1/song.mp3"};
	/**
	 * Length of one frame step, used by run, tap, key and autoPlay. run(500) takes 23 steps (t =
	 * 0, 22, ... 484), which is 506 ms.
	 */
	static final int FRAME_MS = 22;
	ActivityController<MonkeyGame> controller;
	MonkeyGame activity;
	MonkeyView view;
	Bitmap frame;

	/** Starts the app as the launcher would. */
	GameDriver start() throws IOException {
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		// Makes an asset's data source key depend only on its start offset, so the key built below
		// matches the one made when the app opens the same asset.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
		for (String path : MUSIC) {
			// openFd gives the offset used in the key, and the second stream reads the bytes to
			// measure; try-with-resources closes both for each asset.
			try (AssetFileDescriptor afd = assets.openFd(path); InputStream in = assets.open(path)) {
				// MediaInfo takes the duration in milliseconds and a preparation delay, here 0.
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("asset@" + afd.getStartOffset()),
						new ShadowMediaPlayer.MediaInfo(mp3Millis(in.readAllBytes()), 0));
			}
		}
		// setup takes the Activity through create, start, resume and visible, so the view exists
		// before the first frame is run.
		controller = Robolectric.buildActivity(MonkeyGame.class).setup();
		activity = controller.get();
		view = activity.view;
		return this;
	}

	/** The length of an MPEG audio file, summed over its frames. */
	static int mp3Millis(byte[] b) {
		// Bitrates in kbps, indexed by the header's 4-bit bitrate field: row 0 for MPEG1, row 1
		// for the other versions.
		int[][] rates = {{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}, {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};
		int p = 0;
		// An ID3v2 tag may come first; its size is four 7-bit bytes, and adding the 10-byte tag
		// header puts p on the first audio frame.
		if (b.length > 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3') {
			p = 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f));
		}
		double ms = 0;
		// Walks from frame to frame while the next 4 bytes start with the 11-bit sync pattern, so
		// trailing tag data ends the loop.
		while (p + 4 <= b.length && (b[p] & 0xff) == 0xff && (b[p + 1] & 0xe0) == 0xe0) {
			int version = (b[p + 1] >> 3) & 3; // 3 = MPEG1
			int bitrate = rates[version == 3 ? 0 : 1][(b[p + 2] >> 4) & 15] * 1000;
			// The base table is MPEG1's; it is halved for version 2 and quartered otherwise.
			int rate = new int[] {44100, 48000, 32000, 0}[(b[p + 2] >> 2) & 3] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
			int samples = version == 3 ? 1152 : 576;
			// Frame size in bytes plus the padding bit. For MPEG1 at 128 kbps and 44100 Hz: 144 *
			// 128000 / 44100 = 417, or 418 when padded.
			int length = samples / 8 * bitrate / rate + ((b[p + 2] >> 1) & 1);
			// A zero bitrate or non-positive length would leave p where it is, so summing stops
			// there.
			if (bitrate == 0 || length <= 0) {
				break;
			}
			// Time comes from samples, not bytes, so frames of differing bitrates still add up
			// right; 1152 samples at 44100 Hz add about 26.12 ms.
			ms += samples * 1000.0 / rate;
			p += length;
		}
		return (int) ms;
	}

	/** Advances the clock by ms, drawing the view once a frame. */
	GameDriver run(int ms) {
		// A length that is not a multiple of 22 rounds up; run(100) takes 5 steps, 110 ms.
		for (int t = 0; t < ms; t += FRAME_MS) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
			draw();
		}
		return this;
	}

	void draw() {
		// A new bitmap is made only when the view's size changes. A zero-sized view gets 1x1,
		// because createBitmap needs positive sizes.
		if (frame == null || frame.getWidth() != view.getWidth() || frame.getHeight() != view.getHeight()) {
			frame = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
		}
		view.draw(new Canvas(frame));
	}

	/** A touch at a point of the 640x480 virtual screen, held for one frame. */
	GameDriver tap(float x, float y) {
		// Frames are drawn between down and up, so the game runs frames while the touch is held
		// before it sees the release.
		touch(MotionEvent.ACTION_DOWN, x, y);
		run(FRAME_MS * 2);
		touch(MotionEvent.ACTION_UP, x, y);
		return run(FRAME_MS * 2);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Both the down time and the event time are the current uptime; the virtual coordinates
		// are scaled by bb_std's fit scales into view pixels.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * bb_std.bb_std_GetFitScaleX(), y * bb_std.bb_std_GetFitScaleY(), 0));
	}

	GameDriver key(int keyCode) {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		run(FRAME_MS * 2);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return run(FRAME_MS * 2);
	}

	/**
	 * Writes the bitmap that draw last filled. frame stays null until run has drawn once.
	 */
	void savePng(String path) throws IOException {
		try (FileOutputStream out = new FileOutputStream(path)) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Starts the app and waits through the splash screens and loading until the main menu shows. */
	GameDriver toMainMenu() throws IOException {
		start();
		// Checks every 500 ms, for at most 20 s of game time, until g_MainMenu exists and is
		// visible; it returns even if the menu never shows.
		for (int t = 0; t < 20000 && (bb_AppClass_CApp.g_MainMenu == null || bb_AppClass_CApp.g_MainMenu.f_Visible == 0); t += 500) {
			run(500);
		}
		return run(1500);
	}

	/** The first shown widget of that class in the widget manager, or null. */
	<T extends Widget> T shown(Class<T> type) {
		// Takes the first visible match in the widget manager's list order.
		bb_list_Enumerator2 e = bb_WidgetManager_CWidgetManager.g_WidgetsList.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			Widget w = e.m_NextObject();
			if (type.isInstance(w) && w.f_Visible != 0) {
				return type.cast(w);
			}
		}
		return null;
	}

	/** Taps the middle of a widget. */
	GameDriver tap(Widget w) {
		// Uses the widget's virtual position and size, which tap then scales.
		return tap(w.positionX + w.width / 2.0f, w.positionY + w.height / 2.0f);
	}

	/** The button with that id among a window's widgets. */
	ButtonWidget button(Widget window, int id) {
		// Searches only the window's own f_Widgets and returns null when no ButtonWidget has that
		// id.
		bb_list_Enumerator2 e = window.f_Widgets.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			Widget w = e.m_NextObject();
			if (w instanceof ButtonWidget && ((ButtonWidget) w).id == id) {
				return (ButtonWidget) w;
			}
		}
		return null;
	}

	/**
	 * Key for each lane, indexed by lineNum 0 to 4.
	 */
	static final int[] LANE_KEYS = {KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_V, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_N};
	/**
	 * Key code that hold has down now, or 0 for none.
	 */
	int heldKey;

	/**
	 * Keeps at most one key down. On a change it releases the old key and presses the new one, and
	 * 0 only releases; passing the same key again sends nothing.
	 */
	void hold(int keyCode) {
		if (heldKey != keyCode) {
			if (heldKey != 0) {
				view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, heldKey));
			}
			if (keyCode != 0) {
				view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
			}
			heldKey = keyCode;
		}
	}

	/** Plays as a player would: the lane key of the next item to arrive, space for frets. */
	GameDriver autoPlay(int ms) {
		// Stops after ms or as soon as a LevelComplete widget shows.
		for (int t = 0; t < ms && shown(LevelComplete.class) == null; t += FRAME_MS) {
			bb_Item_CItem next = null;
			ItemEnumerator e = Gryph.model.items.iterator();
			while (e.hasNext()) {
				bb_Item_CItem item = e.nextObject();
				// Among items whose pickup has not started, picks the one with the largest time
				// under 75.5, which is the next to arrive.
				if (item.pickUpStarted == 0 && item.time < 75.5f && (next == null || item.time > next.time)) {
					next = item;
				}
			}
			if (next instanceof Fret) {
				// Space goes down only once the fret's time passes 72, and any held key is
				// released until then; lane notes get their key at once, so the bat moves early.
				hold(next.time > 72 ? KeyEvent.KEYCODE_SPACE : 0);
			} else if (next != null && next.lineNum >= 0 && next.lineNum <= 4) {
				hold(LANE_KEYS[next.lineNum]);
			}
			run(FRAME_MS);
		}
		// Leaves no key held after play.
		hold(0);
		return this;
	}
}
