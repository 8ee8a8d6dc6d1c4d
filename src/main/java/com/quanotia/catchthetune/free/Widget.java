/*
 * Base widget holding a position, a size, int flags where 1 means on, and a list of child widgets.
 * Changes to enable, visibility and hidden state recurse through f_Widgets, so every descendant
 * gets the same value. m_RemovedFromManager passes each direct child to
 * bb_WidgetManager_CWidgetManager.g_RemoveWidget. The input, update, draw and show hooks return 0
 * here.
 */
package com.quanotia.catchthetune.free;

class Widget {
	float positionX;
	float positionY;
	int width;
	int height;
	int f_Modal;
	int f_Visible;
	int f_Enable;
	bb_list_List3 f_Widgets;
	EmitterList emitters;
	int f_x;
	int y;
	int f_MouseSensetive;
	int isOver;
	int f_OnShowFirst;
	int f_Clip;
	float f__originx;
	float f__originy;

	public Widget() {
		this.positionX = 0.0f;
		this.positionY = 0.0f;
		this.width = 0;
		this.height = 0;
		this.f_Modal = 0;
		this.f_Visible = 1;
		this.f_Enable = 1;
		this.f_Widgets = null;
		this.emitters = null;
		this.f_x = 0;
		this.y = 0;
		this.f_MouseSensetive = 1;
		this.isOver = 0;
		this.f_OnShowFirst = 0;
		this.f_Clip = 1;
		this.f__originx = 0.0f;
		this.f__originy = 0.0f;
		// Replaces the null set above with an empty list, so children can be iterated without a
		// null check.
		this.f_Widgets = new bb_list_List3().g_new();
	}

	public Widget init() {
		return this;
	}

	public int m_Resize(int px, int py, int pw, int ph) {
		this.positionX = (float)(px);
		this.positionY = (float)(py);
		this.width = pw;
		this.height = ph;
		return 0;
	}

	public int m_AddedToManager() {
		return 0;
	}

	public int m_SetEnable(int s) {
		this.f_Enable = s;
		bb_list_Enumerator2 t_enumerator = this.f_Widgets.m_ObjectEnumerator();
		while (t_enumerator.m_HasNext()) {
			Widget t_w = t_enumerator.m_NextObject();
			t_w.m_SetEnable(s);
		}
		return 0;
	}

	public int m_SetPosition(int pX, int pY) {
		// Keeps the current width and height and only moves the widget, converting the int
		// coordinates to floats.
		this.m_Resize(pX, pY, this.width, this.height);
		return 0;
	}

	public int m_MouseEnter() {
		return 0;
	}

	public int m_MouseDown_(int p) {
		return 0;
	}

	public int m_MouseUp(int p) {
		return 0;
	}

	public int m_MouseLeave() {
		return 0;
	}

	public int m_Update(float dt) {
		return 0;
	}

	public int m_OnShow() {
		return 0;
	}

	public int m_Draw() {
		return 0;
	}

	public int m_SetHided(int value) {
		// m_OnShow fires only when unhiding a widget that is currently invisible. It runs before
		// the children and before the flags below change, so it still sees the old state.
		if (value == 0) {
			if (this.f_Visible == 0) {
				this.m_OnShow();
			}
		}
		bb_list_Enumerator2 t_enumerator = this.f_Widgets.m_ObjectEnumerator();
		while (t_enumerator.m_HasNext()) {
			Widget t_w = t_enumerator.m_NextObject();
			t_w.m_SetHided(value);
		}
		// Hiding also disables and unhiding also enables, overriding any earlier m_SetEnable. For
		// example, m_SetHided(1) leaves f_Enable at 0 and f_Visible at 0 across the whole subtree.
		if (value == 0) {
			this.f_Enable = 1;
		} else {
			this.f_Enable = 0;
		}
		if (value == 0) {
			this.f_Visible = 1;
		} else {
			this.f_Visible = 0;
		}
		return 0;
	}

	public int m_RemovedFromManager() {
		bb_list_Enumerator2 t_enumerator = this.f_Widgets.m_ObjectEnumerator();
		while (t_enumerator.m_HasNext()) {
			Widget t_w = t_enumerator.m_NextObject();
			// Only direct children are passed here; this loop does not remove the widget itself.
			bb_WidgetManager_CWidgetManager.g_RemoveWidget(t_w);
		}
		return 0;
	}

	public int m_EventMouseOver(int x) {
		return 0;
	}

	public int m_DePress(int id) {
		return 0;
	}

	public int m_EventMouseLeave(int i) {
		return 0;
	}

	public int m_EventMouseEnter(int x) {
		return 0;
	}

	public int m_SetVisible(int state) {
		this.f_Visible = state;
		bb_list_Enumerator2 t_enumerator = this.f_Widgets.m_ObjectEnumerator();
		while (t_enumerator.m_HasNext()) {
			Widget t_w = t_enumerator.m_NextObject();
			t_w.m_SetVisible(state);
		}
		return 0;
	}
}
