/*
 * Central widget registry and touch dispatcher, with all state static. Each frame update installs
 * the default font and routes every held touch through g_WidgetAt to the widget under it. It then
 * updates the enabled widgets from the top modal one onward. draw scales to the device and draws
 * every visible widget in list order. g_AddWidget and g_RemoveWidget keep the list and the top
 * modal widget in step.
 */
package com.quanotia.catchthetune.free;

/**
 * Global widget registry. List order decides modality cut-off and draw order; later widgets draw
 * on top.
 */
class bb_WidgetManager_CWidgetManager {
	/**
	 * Null when no modal widget is listed.
	 */
	static Widget g_TopModalWidget;
	static bb_list_List3 g_WidgetsList;
	/**
	 * Global offset added to the origin of every clipping widget in draw.
	 */
	static float g_originx;
	static float g_originy;
	/**
	 * Widget that each touch id last pressed, indexed by touch id; the slot is cleared when that
	 * touch lifts.
	 */
	static Widget[] g_LastDownWidgetA;
	static bb_bitmapfont_BitmapFont g_DefaultFont = null;

	/**
	 * A modal widget becomes top modal, so widgets listed before it stop getting input and
	 * updates.
	 */
	public static int g_AddWidget(Widget p_wi) {
		// Appended last, so the new widget draws on top of those before it.
		g_WidgetsList.m_AddLast4(p_wi);
		if (p_wi.f_Modal != 0) {
			g_TopModalWidget = p_wi;
		}
		// Notified only after it is listed and the modal state has been updated.
		p_wi.m_AddedToManager();
		return 0;
	}

	// Returns the smallest enabled, mouse-sensitive widget under the point, ignoring widgets below the top modal one.
	public static Widget g_WidgetAt(int px, int py) {
		// With no modal widget every widget is checked; otherwise checking starts at the top modal
		// one.
		int t_allreadly_check = 0;
		Widget t_last_item = null;
		if (g_TopModalWidget == null) {
			t_allreadly_check = 1;
		}
		// Initial area of 4,000,000, so a 2000x2000 widget is never returned. On equal area the
		// earlier widget wins.
		int t_area = 400 * 10000;
		bb_list_Enumerator2 t_enumerator = g_WidgetsList.m_ObjectEnumerator();
		while (t_enumerator.m_HasNext()) {
			Widget t_w = t_enumerator.m_NextObject();
			if (g_TopModalWidget == t_w) {
				t_allreadly_check = 1;
			}
			// Strict bounds: a point exactly on an edge misses the widget.
			if (t_allreadly_check != 0 && px  > t_w.positionX && px  < t_w.positionX + (float)(t_w.width) && py > t_w.positionY && py < t_w.positionY + (float)(t_w.height)) {
				if (t_w.f_MouseSensetive != 0) {
					if (t_w.f_Enable != 0) {
						// The smaller area wins, so a button inside a panel beats the panel. A
						// 100x40 button (area 4000) is chosen over a 300x200 panel (60000).
						if (t_area > t_w.width * t_w.height) {
							t_area = t_w.width * t_w.height;
							t_last_item = t_w;
						}
					}
				}
			}
		}
		return t_last_item;
	}

	public static int g_UpdateListener() {
		// Touch ids 0 to 20 inclusive are polled, so g_LastDownWidgetA needs at least 21 slots.
		for (int t_id = 0; t_id <= 20; t_id = t_id + 1) {
			if (bb_input.bb_input_TouchDown(t_id) != 0) {
				Widget t_wdn = g_WidgetAt((int)(bb_std.bb_std_VirtualTouchX(t_id)), (int)(bb_std.bb_std_VirtualTouchY(t_id)));
				if (t_wdn != null) {
					if (t_wdn.isOver == 0) {
						t_wdn.isOver = 1;
						t_wdn.m_MouseEnter();
					}
				}
				if (t_wdn != null) {
					// Sent on every frame the touch is held, not only on the first press.
					t_wdn.m_MouseDown_(1);
					g_LastDownWidgetA[t_id] = t_wdn;
				}
			} else if (g_LastDownWidgetA[t_id] != null) {
				if (g_LastDownWidgetA[t_id] != null) {
					g_LastDownWidgetA[t_id].m_MouseUp(1);
					g_LastDownWidgetA[t_id].m_MouseLeave();
					g_LastDownWidgetA[t_id] = null;
				}
			}
		}
		return 0;
	}

	public static int update(float p_dt) {
		// Installed every frame, so widget text uses the default font unless a widget changes it.
		bb_FontClass.bb_FontClass_SetImageFont(g_DefaultFont);
		g_UpdateListener();
		int t_allreadly_check = 0;
		if (g_TopModalWidget == null) {
			t_allreadly_check = 1;
		}
		bb_list_Enumerator2 t_enumerator = g_WidgetsList.m_ObjectEnumerator();
		while (t_enumerator.m_HasNext()) {
			Widget t_w = t_enumerator.m_NextObject();
			if (g_TopModalWidget == t_w) {
				t_allreadly_check = 1;
			}
			// Only enabled widgets from the top modal onward update. m_OnShow fires once, on the
			// first update while f_Visible is exactly 1.
			if (t_allreadly_check != 0) {
				if (t_w.f_Enable != 0) {
					t_w.m_Update(p_dt);
					if (t_w.f_OnShowFirst == 0) {
						if (t_w.f_Visible == 1) {
							t_w.f_OnShowFirst = 1;
							t_w.m_OnShow();
						}
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Every visible widget is drawn regardless of modality. State is pushed and popped per widget
	 * so its changes stay local.
	 */
	public static int draw() {
		// The fit scale maps virtual coordinates to the device, so everything after this draws in
		// virtual units.
		float t_dx = bb_std.bb_std_GetFitScaleX();
		float t_dy = bb_std.bb_std_GetFitScaleY();
		bb_graphics.bb_graphics_Scale(t_dx, t_dy);
		// Widgets that don't clip draw against the full virtual screen with origin 0,0.
		bb_std.bb_std_SetViewport(0.0f, 0.0f, bb_std.bb_std_VirtualDeviceWidth, bb_std.bb_std_VirtualDeviceHeight);
		bb_std.bb_std_SetOrigin(0.0f, 0.0f);
		bb_list_Enumerator2 t_enumerator = g_WidgetsList.m_ObjectEnumerator();
		while (t_enumerator.m_HasNext()) {
			Widget t_w = t_enumerator.m_NextObject();
			if (t_w.f_Visible != 0) {
				bb_std.bb_std_PushGraphicsState();
				bb_std.bb_std_SetScale(1.0f, 1.0f);
				bb_std.bb_std_SetRotation(0.0f);
				// Clipping widgets draw relative to their position plus own and global origin,
				// within their own rectangle.
				if (t_w.f_Clip != 0) {
					bb_std.bb_std_SetOrigin(t_w.positionX + t_w.f__originx + g_originx, t_w.positionY + t_w.f__originy + g_originy);
					bb_std.bb_std_SetViewport(t_w.positionX, t_w.positionY, (float)(t_w.width), (float)(t_w.height));
				}
				t_w.m_Draw();
				bb_std.bb_std_PopGraphicsState();
			}
		}
		return 0;
	}

	/**
	 * Null is ignored. If the top modal widget goes, the last modal widget still listed takes its
	 * place. Children are removed afterwards.
	 */
	public static int g_RemoveWidget(Widget w) {
		if (w != null) {
			// Removed before the search, so the removed widget can't be chosen as top modal again.
			g_WidgetsList.m_Remove2(w);
			if (w == g_TopModalWidget) {
				g_TopModalWidget = null;
				bb_list_Enumerator2 t_enumerator = g_WidgetsList.m_ObjectEnumerator();
				while (t_enumerator.m_HasNext()) {
					Widget t_w1 = t_enumerator.m_NextObject();
					if (t_w1.f_Modal != 0) {
						g_TopModalWidget = t_w1;
					}
				}
			}
			w.m_RemovedFromManager();
		}
		return 0;
	}
}
