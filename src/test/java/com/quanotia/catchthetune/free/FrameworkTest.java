package com.quanotia.catchthetune.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
		assertSame(back, bb_WidgetManager_CWidgetManager.g_WidgetAt(100, 110));
		button.f_Enable = 0;
		assertSame(back, bb_WidgetManager_CWidgetManager.g_WidgetAt(120, 110));
		Widget dialog = widget(200, 200, 100, 100, 1);
		assertNull(bb_WidgetManager_CWidgetManager.g_WidgetAt(50, 50));
		assertSame(dialog, bb_WidgetManager_CWidgetManager.g_WidgetAt(250, 250));
		Widget second = widget(0, 0, 10, 10, 1);
		bb_WidgetManager_CWidgetManager.g_RemoveWidget(second);
		assertSame(dialog, bb_WidgetManager_CWidgetManager.g_TopModalWidget);
		bb_WidgetManager_CWidgetManager.g_RemoveWidget(dialog);
		assertNull(bb_WidgetManager_CWidgetManager.g_TopModalWidget);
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
		assertEquals(170.0f, dialog.positionX, 0.0f);
		assertEquals(140.0f, dialog.positionY, 0.0f);
		assertEquals(180.0f, child.positionX, 0.0f);
		assertEquals(160.0f, child.positionY, 0.0f);
		dialog.m_SetPosition(5, 6);
		assertEquals(15.0f, child.positionX, 0.0f);
		assertEquals(26.0f, child.positionY, 0.0f);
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
		assertEquals("a", a.f_name);
		assertEquals("images/b.png", b.f_FileName);
		assertEquals("image_b", b.f_name);
		assertEquals(1, b.f_Optional);
		assertEquals("images/c", c.f_FileName);
		assertEquals("menu", c.f_Scope);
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
		assertEquals(25.0f, linear.value, 0.001f);
		assertEquals(0, linear.valueAchieved());
		Framework.gameTime = 2001;
		assertEquals(1, linear.valueAchieved());
		assertEquals(100.0f, linear.value, 0.0f);
		CurveValue curve = new CurveValue().init(0, 100, 4);
		curve.update(1);
		assertEquals(25.0f, curve.value, 0.001f);
		curve.update(2);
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
		assertEquals(0, bb_std_CGraphicsState.g_Depth);
		assertEquals(0.5f, bb_graphics.bb_graphics_GetAlpha(), 0.0f);
		assertEquals(2.0f, bb_std.bb_std_ScaleX, 0.0f);
		assertArrayEquals(new float[] {1, 0, 0, 1, 0, 0}, bb_graphics.bb_graphics_GetMatrix(), 0.0f);
		bb_std.bb_std_PopGraphicsState();
		assertEquals(0, bb_std_CGraphicsState.g_Depth);
	}
}
