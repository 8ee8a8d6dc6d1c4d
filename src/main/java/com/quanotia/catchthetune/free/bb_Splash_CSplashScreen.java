/*
 * Shows three splash images one after another, each for just over three seconds, and fades each
 * one in over its first half second. m_AddedToManager starts the sequence. m_Update advances the
 * state when the timer runs out, and m_Draw picks the image for the current state. After the third
 * image the widget sets up the app, shows the main menu with its sound and removes itself.
 */
package com.quanotia.catchthetune.free;

class bb_Splash_CSplashScreen extends Widget {
	bb_AppClass_CApp f_App = null;
	int f_stateStart = 0;
	int f_state = 1;

	@Override
	public bb_Splash_CSplashScreen init() {
		super.init();
		return this;
	}

	@Override
	public int m_Draw() {
		float t_alpha = 1.0f;
		// Alpha rises linearly from 0 to 1 over 500 ms and then stays at 1. For example, 250 ms
		// into a state gives 0.5.
		if (App.millisecs() - f_stateStart < 500) {
			t_alpha = (float) (App.millisecs() - f_stateStart) / 500.0f;
		}
		bb_graphics.bb_graphics_SetAlpha(t_alpha);
		bb_std.bb_std_SetScale(1.0f, 1.0f);
		bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.bb_graphics_Cls(0.0f, 0.0f, 0.0f);
		if (f_state == 1) {
			bb_graphics.bb_graphics_DrawImage(bb_ResHelper.bb_ResHelper_IMAGE_SPLASH_1, 0.0f, 0.0f, 0);
		}
		if (f_state == 2) {
			bb_graphics.bb_graphics_DrawImage(bb_ResHelper.bb_ResHelper_IMAGE_SPLASH_2, 0.0f, 0.0f, 0);
		}
		if (f_state == 3) {
			bb_graphics.bb_graphics_DrawImage(bb_ResHelper.bb_ResHelper_IMAGE_SPLASH_3, 0.0f, 0.0f, 0);
		}
		return 0;
	}

	@Override
	public int m_Update(float t_dt) {
		if (App.millisecs() - f_stateStart > 3000) {
			// States are checked from 3 down to 1 so each timeout moves only one step. Checking
			// state 1 first would let it fall through to 2 and then 3 in the same frame.
			if (f_state == 3) {
				this.f_App.m_Init();
				bb_AppClass_CApp.g_MainMenu.m_SetHided(0);
				bb_AppClass_CApp.g_MainMenu.m_StartSound();
				bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
			}
			if (f_state == 2) {
				f_state = 3;
				f_stateStart = App.millisecs();
			}
			if (f_state == 1) {
				f_state = 2;
				f_stateStart = App.millisecs();
			}
		}
		return 0;
	}

	@Override
	public int m_AddedToManager() {
		// Restarts the sequence at the first image with a fresh timer.
		f_state = 1;
		f_stateStart = App.millisecs();
		return 0;
	}
}
