/*
 * Android events are fed to a real MonkeyView and the results are read back through the game's
 * input, graphics, state and language calls. Each test therefore covers the path from the device
 * classes to the functions the game uses.
 */
package com.quanotia.catchthetune.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The devices between the game and Android, installed as the app installs them. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
	private MonkeyView view;

	@Before
	public void installDevices() {
		view = new MonkeyView(RuntimeEnvironment.getApplication(), null);
		new App().g_new();
	}

	private static MotionEvent touch(int action, float... xy) {
		// Values come in x, y pairs and pointer i gets id i, so (10, 20, 300, 400) puts pointer 0
		// at 10,20 and pointer 1 at 300,400.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long t = SystemClock.uptimeMillis();
		return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void aKeyPressCountsOnceUntilTheUpdateAfterIt() {
		view.onKeyDown(KeyEvent.KEYCODE_X, null);
		view.onKeyDown(KeyEvent.KEYCODE_X, null); // auto-repeat while held
		// Press counts only the change from up to down, so two downs give one hit; 88 is 'X'.
		assertEquals(1, bb_input.bb_input_KeyHit(88));
		assertEquals(1, bb_input.bb_input_KeyDown(88));
		// EndUpdate clears the hit but leaves the key down.
		view.device.input.EndUpdate();
		assertEquals(0, bb_input.bb_input_KeyHit(88));
		assertEquals(1, bb_input.bb_input_KeyDown(88));
		view.onKeyUp(KeyEvent.KEYCODE_X, null);
		assertEquals(0, bb_input.bb_input_KeyDown(88));
		// Back maps to the same code as Escape, 27.
		view.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(1, bb_input.bb_input_KeyHit(27));
	}

	@Test
	public void eachPointerHasItsSlotAndTheFirstIsTheMouse() {
		view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 20));
		// The index bits say pointer 1 went down, while pointer 0 stays down.
		view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 20, 300, 400));
		assertEquals(1, bb_input.bb_input_TouchDown(0));
		assertEquals(1, bb_input.bb_input_TouchDown(1));
		// The mouse button follows pointer 0.
		assertEquals(1, bb_input.bb_input_MouseDown(0));
		assertEquals(300.0f, bb_input.bb_input_TouchX(1), 0.0f);
		assertEquals(20.0f, bb_input.bb_input_MouseY(), 0.0f);
		// With no index bits, the pointer going up is index 0, so pointer 1 stays down.
		view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 10, 20, 300, 400));
		assertEquals(0, bb_input.bb_input_TouchDown(0));
		assertEquals(0, bb_input.bb_input_MouseDown(0));
		assertEquals(1, bb_input.bb_input_TouchDown(1));
	}

	@Test
	public void stateRoundTripsAndAssetsLoadAsText() {
		// Nothing has been saved yet, so loading gives the empty string.
		assertEquals("", AppModule.bb_app_LoadState());
		AppModule.bb_app_SaveState("saved 1");
		assertEquals("saved 1", AppModule.bb_app_LoadState());
		assertEquals("", AppModule.bb_app_LoadString("no such file"));
		// stringArray fills every entry with "", so entries the language data leaves unset, such
		// as 0, stay empty.
		bb_language.bb_language_LangText = bb_std_lang.stringArray(300);
		bb_language.bb_language_LanguageInit();
		assertEquals("Level", bb_language.bb_language_LangText[45]);
		assertEquals("", bb_language.bb_language_LangText[0]);
	}

	@Test
	public void graphicsStateFollowsSetGetAndThePushPopOfTheMatrix() {
		bb_graphics.bb_graphics_SetColor(10, 20, 30);
		bb_graphics.bb_graphics_SetAlpha(0.5f);
		bb_graphics.bb_graphics_SetBlend(1);
		assertArrayEquals(new float[] {10, 20, 30}, bb_graphics.bb_graphics_GetColor(), 0.0f);
		assertEquals(0.5f, bb_graphics.bb_graphics_GetAlpha(), 0.0f);
		assertEquals(1, bb_graphics.bb_graphics_GetBlend());
		bb_graphics.bb_graphics_SetMatrix(2, 0, 0, 2, 5, 6);
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Translate(10, 10);
		bb_graphics.bb_graphics_Scale(3, 4);
		// Translating by 10,10 under scale 2 and offset 5,6 gives 25,26; scaling by 3,4 under 2
		// gives 6 and 8.
		assertArrayEquals(new float[] {6, 0, 0, 8, 25, 26}, bb_graphics.bb_graphics_GetMatrix(), 0.0f);
		bb_graphics.bb_graphics_PopMatrix();
		assertArrayEquals(new float[] {2, 0, 0, 2, 5, 6}, bb_graphics.bb_graphics_GetMatrix(), 0.0f);
	}
}
