/*
 * Defines a story-map point widget for one level. When the point is unlocked and hovered, it draws
 * a green highlight and starts a particle emitter. It then draws a star, point or locked image.
 * Unlocked points without a star also get their level number and up to three earned stars.
 * Clicking an unlocked point records its number as the level the story menu should load.
 */
package com.quanotia.catchthetune.free;

class bb_StoryMenu_CPoint extends Widget {
	int f_num = 0;
	bb_std_CVector f_pos = null;
	int f_Stars = 0;
	int f_locked = 0;
	int f_Star = 0;
	int f_OverEmitterFlag = 0;
	Emitter f_Emitter = null;

	@Override
	public bb_StoryMenu_CPoint init() {
		super.init();
		return this;
	}

	public static bb_StoryMenu_CPoint g_Create(int t_x, int t_y) {
		bb_StoryMenu_CPoint t_point = new bb_StoryMenu_CPoint().init();
		// The number is one past the current size of g_Points, so with 4 points listed the new one
		// gets 5. This method does not append to g_Points itself.
		t_point.f_num = bb_StoryMenu_CStoryMenu.g_Points.m_Count() + 1;
		// The bounds match the point image, so the hover and click area covers it.
		t_point.m_Resize(t_x, t_y, bb_std.bb_std_ImageWidth(bb_ResHelper.bb_ResHelper_IMAGE_STORY_POINT),
				bb_std.bb_std_ImageHeight(bb_ResHelper.bb_ResHelper_IMAGE_STORY_POINT));
		t_point.f_pos = new bb_std_CVector().g_new(t_x, t_y);
		bb_WidgetManager_CWidgetManager.g_AddWidget(t_point);
		bb_MainMenuClass_CMainMenu.g_StoryMenu.f_Widgets.m_AddLast4(t_point);
		return t_point;
	}

	@Override
	public int m_Draw() {
		bb_std.bb_std_SetViewport(0.0f, 0.0f, (float) bb_std.bb_std_VirtualDeviceWidth,
				(float) bb_std.bb_std_VirtualDeviceHeight);
		// f_OverEmitterFlag makes each hover create only one emitter. Leaving hover, or being
		// locked, clears the flag and stops generation, so the next hover creates a fresh emitter.
		if (this.isOver != 0 && this.f_locked == 0) {
			if (this.f_OverEmitterFlag == 0) {
				this.f_OverEmitterFlag = 1;
				this.f_Emitter = new Emitter()
						.init(this.positionX + this.width / 2, this.positionY + this.height / 2,
								bb_ResHelper.bb_ResHelper_EFFECT_MAP, 0);
				bb_StoryMenu_CStoryMenu.g_Model.emitters.addLast(this.f_Emitter);
			}
			bb_graphics.bb_graphics_SetBlend(1);
			bb_graphics.bb_graphics_SetColor(0.0f, 255.0f, 0.0f);
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_STORY_HIGHLIGHT, (float) (this.width / 2),
					(float) (this.height / 2), 0);
			// Resets the colour to white so the green tint does not carry over to later images.
			bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
		} else {
			this.f_OverEmitterFlag = 0;
			if (this.f_Emitter != null) {
				this.f_Emitter.f_GenerationStop = 1;
			}
		}
		bb_graphics.bb_graphics_SetBlend(0);
		if (this.f_Star != 0) {
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_STORY_STAR, (float) (this.width / 2),
					(float) (this.height / 2), 0);
		} else {
			if (this.f_locked == 0) {
				bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_STORY_POINT, (float) (this.width / 2),
						(float) (this.height / 2), 0);
			}
			if (this.f_locked != 0) {
				bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_STORY_LOCKED, (float) (this.width / 2),
						(float) (this.height / 2), 0);
			}
		}
		// The number is centred on the offset (38, 24) by subtracting half of its measured width
		// and height.
		if (this.f_locked == 0 && this.f_Star == 0) {
			bb_FontClass.bb_FontClass_SetImageFont(bb_ResHelper.bb_ResHelper_FONT_POINTS);
			bb_FontClass.bb_FontClass_TextDraw(String.valueOf(this.f_num),
					38 - bb_FontClass.bb_FontClass_TextWidth(String.valueOf(this.f_num)) / 2,
					24 - bb_FontClass.bb_FontClass_TextHeight(String.valueOf(this.f_num)) / 2);
			float t_dx = -2.0f;
			float t_dy = 0.0f;
			// Stars not yet earned are drawn fully transparent
			if (this.f_Stars < 1) {
				bb_graphics.bb_graphics_SetAlpha(0.0f);
			}
			// Stars sit 23 px apart to the left, centre and right, with the centre one 1 px lower.
			// Star k is hidden when f_Stars is below k, so f_Stars 2 shows the first two.
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_STORY_LEVELSTAR,
					(float) (this.width / 2 - 23) + t_dx + 2.0f, (float) (this.height / 2 - 10) + t_dy + 34.0f, 0);
			if (this.f_Stars < 2) {
				bb_graphics.bb_graphics_SetAlpha(0.0f);
			}
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_STORY_LEVELSTAR,
					(float) (this.width / 2) + t_dx + 2.0f, (float) (this.height / 2 - 9) + t_dy + 34.0f, 0);
			if (this.f_Stars < 3) {
				bb_graphics.bb_graphics_SetAlpha(0.0f);
			}
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_STORY_LEVELSTAR,
					(float) (this.width / 2 + 23) + t_dx + 2.0f, (float) (this.height / 2 - 10) + t_dy + 34.0f, 0);
		}
		return 0;
	}

	@Override
	public int m_MouseUp(int t_pButton) {
		// Locked points ignore the click and leave the pending level unchanged.
		if (this.f_locked == 0) {
			bb_MainMenuClass_CMainMenu.g_StoryMenu.f_LevelIDLoadWait = this.f_num;
		}
		return 0;
	}
}
