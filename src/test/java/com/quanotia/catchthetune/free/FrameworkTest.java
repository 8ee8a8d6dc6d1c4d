/*
 * Robolectric tests for the widget manager, dialogs, text layout, particles, resource scopes,
 * animated values and the graphics-state stack. freshGlobals replaces the shared statics before
 * each test, so every case starts from empty widget and resource lists and a 640 by 480 virtual
 * screen.
 */
package com.quanotia.catchthetune.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widget, dialog, resource and value rules the screens stand on. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	@Before
	public void freshGlobals() {
		bb_WidgetManager_CWidgetManager.g_WidgetsList = new bb_list_List3().g_new();
		bb_WidgetManager_CWidgetManager.g_TopModalWidget = null;
		bb_ResManager_CResManager.g_Resources = new bb_list_List().g_new();
		bb_std.bb_std_VirtualDeviceWidth = 640;
		bb_std.bb_std_VirtualDeviceHeight = 480;
		// A new graphics context starts with an identity matrix, and the last test's final matrix
		// assertion depends on that.
		bb_graphics.bb_graphics_context = new gxtkGraphics();
		bb_std_CGraphicsState.g_stack = new bb_stack_Stack().g_new();
		bb_std_CGraphicsState.g_Depth = 0;
	}

	private static Widget widget(int x, int y, int w, int h, int modal) {
		Widget widget = new Widget().init();
		widget.m_Resize(x, y, w, h);
		widget.f_Modal = modal;
		bb_WidgetManager_CWidgetManager.g_AddWidget(widget);
		return widget;
	}

	@Test
	public void hitTestTakesTheSmallestWidgetAboveTheModalCutOffInsideStrictEdges() {
		Widget back = widget(0, 0, 640, 480, 0);
		Widget button = widget(100, 100, 50, 20, 0);
		assertSame(button, bb_WidgetManager_CWidgetManager.g_WidgetAt(120, 110));
		// x 100 is the button's left edge, and edges do not count as inside, so the background is
		// hit.
		assertSame(back, bb_WidgetManager_CWidgetManager.g_WidgetAt(100, 110));
		button.f_Enable = 0;
		assertSame(back, bb_WidgetManager_CWidgetManager.g_WidgetAt(120, 110));
		Widget dialog = widget(200, 200, 100, 100, 1);
		// Once a modal widget is added, points outside it hit nothing, not even the background.
		assertNull(bb_WidgetManager_CWidgetManager.g_WidgetAt(50, 50));
		assertSame(dialog, bb_WidgetManager_CWidgetManager.g_WidgetAt(250, 250));
		Widget second = widget(0, 0, 10, 10, 1);
		bb_WidgetManager_CWidgetManager.g_RemoveWidget(second);
		// Removing the newer modal widget hands the top modal role back to the earlier one.
		assertSame(dialog, bb_WidgetManager_CWidgetManager.g_TopModalWidget);
		bb_WidgetManager_CWidgetManager.g_RemoveWidget(dialog);
		assertNull(bb_WidgetManager_CWidgetManager.g_TopModalWidget);
		// With no modal widget left, hits reach the background again.
		assertSame(back, bb_WidgetManager_CWidgetManager.g_WidgetAt(50, 50));
	}

	@Test
	public void dialogsCentreOrTakeTheirPositionAndCarryTheirChildren() {
		bb_Dialog_CDialog dialog = new bb_Dialog_CDialog().init();
		Widget child = new Widget().init();
		child.f_x = 10;
		child.y = 20;
		dialog.f_Widgets.m_AddLast4(child);
		dialog.width = 300;
		dialog.height = 200;
		dialog.m_CenterToScreen();
		// (640 - 300) / 2 = 170 and (480 - 200) / 2 = 140.
		assertEquals(170.0f, dialog.positionX, 0.0f);
		assertEquals(140.0f, dialog.positionY, 0.0f);
		// Children sit at their own offset from the dialog: 170 + 10 and 140 + 20.
		assertEquals(180.0f, child.positionX, 0.0f);
		assertEquals(160.0f, child.positionY, 0.0f);
		dialog.m_SetPosition(5, 6);
		assertEquals(15.0f, child.positionX, 0.0f);
		assertEquals(26.0f, child.positionY, 0.0f);
		bb_UserOptions_CUserOptions options = new bb_UserOptions_CUserOptions();
		options.init();
		options.m_Resize(10, 20, 400, 300);
		// The list box lands 94 and 100 pixels from the resize origin 10,20.
		assertEquals(104.0f, options.f_User_ListBox.positionX, 0.0f);
		assertEquals(120.0f, options.f_User_ListBox.positionY, 0.0f);
	}

	@Test
	public void wrappedTextMeasuresItsLinesAndRoundKeepsItsDigits() {
		new MonkeyView(RuntimeEnvironment.getApplication(), null);
		new App().g_new();
		bb_FontClass.bb_FontClass_SetImageFont(new bb_bitmapfont_BitmapFont().initFromFile("fonts/main.txt"));
		int line = bb_FontClass.bb_FontClass_TextHeight("");
		assertEquals(line, bb_std.bb_std_WriteWordWrapped(0, 0, "one two", 1000, 0, 0));
		// A width of exactly "one " forces "two" onto a second line.
		assertEquals(2 * line, bb_std.bb_std_WriteWordWrapped(0, 0, "one two", bb_FontClass.bb_FontClass_TextWidth("one "), 0, 0));
		// The Java literal holds a backslash followed by n, not a newline; with the fifth argument
		// 1, two lines are expected even though width 1000 fits everything.
		assertEquals(2 * line, bb_std.bb_std_WriteWordWrapped(0, 0, "one\\ntwo three", 1000, 1, 0));
		assertEquals("87.5", bb_std.bb_std_Round(87.5f, 1));
		assertEquals("1.05", bb_std.bb_std_Round(1.05f, 2));
		// 2.5 to zero places gives "2", so a change in the rounding rule shows up here.
		assertEquals("2", bb_std.bb_std_Round(2.5f, 0));
		assertEquals("3", bb_std.bb_std_Round(2.95f, 0));
	}

	@Test(timeout = 20000)
	public void particlesSpawnAtTheirRateGrowToTheirEndScaleAndTakeBothAnimDirections() {
		new MonkeyView(RuntimeEnvironment.getApplication(), null);
		new App().g_new();
		bb_ParticleManager_CEffect effect = new bb_ParticleManager_CEffect().g_new();
		effect.f_GenSpeed = 2000.0f; // more than one a millisecond
		effect.f_AnimDir = 1;
		effect.f_Lifetime = new int[] {1000, 1000};
		effect.f_Scale = new float[] {1.0f, 3.0f, 1.0f, 3.0f};
		effect.f_color = ColorUtil.colorRgba(255, 255, 255, 1.0f);
		Emitter emitter = new Emitter().init(0, 0, effect, 0);
		SystemClock.sleep(10);
		emitter.update(1);
		SystemClock.sleep(100);
		emitter.update(1);
		int[] dirs = new int[2];
		bb_ParticleManager_CParticle particle = null;
		bb_list_Enumerator6 e = emitter.f_Particles.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			particle = e.m_NextObject();
			dirs[particle.f_AnimDir]++;
		}
		// The sleeps add up to 110 ms, so at more than one particle a millisecond, 90 is a lower
		// bound with slack.
		assertTrue(dirs[0] + dirs[1] >= 90);
		// AnimDir 1 on the effect is expected to give particles in both directions.
		assertTrue(dirs[0] > 0 && dirs[1] > 0);
		SystemClock.sleep(500);
		// Only the last particle enumerated is aged a further 500 ms and checked.
		particle.m_Update(1);
		assertEquals(2.0f, particle.f_scale, 0.001f); // halfway through its life, halfway from 1 to 3
	}

	@Test
	public void scopesApplyTheirDefaultsAndMissingIdsGiveNull() {
		bb_xml_XMLElement scope = new bb_xml_XMLParser().g_new().m_ParseString("<Resources id='Menu'>"
				+ "<image id='A' path='a.png'/>"
				+ "<setdefaults path='images/' idprefix='IMAGE_'/>"
				+ "<image id='B' path='B.png' optional='1'/>"
				+ "<sound id='C' path='c'/></Resources>").m_Root();
		bb_ResManager.bb_ResManager_ResAddScope(scope, "menu");
		bb_list_Enumerator e = bb_ResManager_CResManager.g_Resources.m_ObjectEnumerator();
		bb_ResManager_TRes a = e.m_NextObject();
		bb_ResManager_TRes b = e.m_NextObject();
		bb_ResManager_TRes c = e.m_NextObject();
		assertEquals("a.png", a.f_FileName);
		// A comes before setdefaults, so it keeps its path, and its id is stored in lower case.
		assertEquals("a", a.f_name);
		assertEquals("images/b.png", b.f_FileName);
		// After setdefaults, the path gets "images/" and the name gets the prefix, both in lower
		// case.
		assertEquals("image_b", b.f_name);
		assertEquals(1, b.f_Optional);
		assertEquals("images/c", c.f_FileName);
		assertEquals("menu", c.f_Scope);
		// A declared id and an unknown one both give null here.
		assertNull(bb_ResManager_CResManager.g_GetImage("IMAGE_B"));
		assertNull(bb_ResManager_CResManager.g_GetImage("NO_SUCH_ID"));
	}

	@Test
	public void linearAndCurveValuesMoveTowardTheirTarget() {
		Framework.gameTime = 1000;
		LinearValue linear = LinearValue.create(0, 100, 1000);
		linear.updateValue();
		Framework.gameTime = 1250;
		linear.updateValue();
		// 250 of 1000 ms gives a quarter of the way from 0 to 100.
		assertEquals(25.0f, linear.value, 0.001f);
		assertEquals(0, linear.valueAchieved());
		Framework.gameTime = 2001;
		assertEquals(1, linear.valueAchieved());
		// valueAchieved alone set the value to 100; no updateValue ran after the time passed the
		// end.
		assertEquals(100.0f, linear.value, 0.0f);
		CurveValue curve = new CurveValue().init(0, 100, 4);
		curve.update(1);
		assertEquals(25.0f, curve.value, 0.001f);
		curve.update(2);
		// Each update moves dt/4 of the remaining gap: the first step gives 100 * 1 / 4 = 25, then
		// 25 + 75 * 2 / 4 = 62.5.
		assertEquals(62.5f, curve.value, 0.001f);
		assertEquals(0, curve.valueAchieved());
	}

	@Test
	public void graphicsStatePushAndPopComeInPairs() {
		bb_graphics.bb_graphics_SetAlpha(0.5f);
		bb_std.bb_std_SetScale(2, 2);
		bb_std.bb_std_PushGraphicsState();
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		bb_graphics.bb_graphics_SetMatrix(3, 0, 0, 3, 1, 1);
		bb_std.bb_std_SetScale(1, 1);
		assertEquals(1, bb_std_CGraphicsState.g_Depth);
		bb_std.bb_std_PopGraphicsState();
		// The pop restores the alpha, scale and matrix saved by the push, which undoes the
		// SetMatrix.
		assertEquals(0, bb_std_CGraphicsState.g_Depth);
		assertEquals(0.5f, bb_graphics.bb_graphics_GetAlpha(), 0.0f);
		assertEquals(2.0f, bb_std.bb_std_ScaleX, 0.0f);
		assertArrayEquals(new float[] {1, 0, 0, 1, 0, 0}, bb_graphics.bb_graphics_GetMatrix(), 0.0f);
		bb_std.bb_std_PopGraphicsState();
		// A pop with nothing pushed leaves the depth at 0, not -1.
		assertEquals(0, bb_std_CGraphicsState.g_Depth);
	}
}
