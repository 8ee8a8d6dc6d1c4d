/*
 * Holds one lane's highlight. impulse sets its glow alpha, and update eases that alpha back toward
 * alphaDef unless the lane is active. impulseBad flashes a warning image that starts fading 100
 * game-time units later. While the lane is active, draw also adds four scrolling road markers in
 * the lane colour.
 */
package com.quanotia.catchthetune.free;

class BatLineLight {
	
	float badAlpha = 0.0f;
	bb_graphics_Image imageBad = null;
	bb_std_CVector pos = null;
	float alpha = 0.0f;
	bb_graphics_Image image = null;
	int active = 0;
	int lineNum = 0;
	bb_std_CVector pos2 = new bb_std_CVector().g_new(0.0f, 0.0f);
	bb_graphics_Image imageRoad = null;
	int badStart = 0;
	float alphaDef = 0.0f;
	
	public int draw() {
		bb_graphics.bb_graphics_SetBlend(0);
		bb_graphics.bb_graphics_SetAlpha(badAlpha);
		if (badAlpha > 0.1f) {
			bb_std.bb_std_ImageDraw(imageBad, pos.f_x, pos.f_y, 0);
		}
		// The bad flash dims the normal glow by 1 - badAlpha, so at full badAlpha only the bad
		// image shows.
		bb_graphics.bb_graphics_SetAlpha((1.0f - badAlpha) * alpha);
		bb_std.bb_std_ImageDraw(image, pos.f_x, pos.f_y, 0);
		if (active != 0) {
			bb_std.bb_std_SetScale(1.0f, 1.0f);
			// Note colours are created lazily on first use.
			if (Note.colors[0] == null) {
				Note.createColors();
			}
			Note.colors[lineNum].set();
			float x = bb_Item_CItem.g_LineX(lineNum);
			// sdvig cycles from 0 to 2 every 200 ms. For example, 1.5 gives marker depths 65.5,
			// 67.5, 69.5 and 71.5 with alphas of about 0.22, 0.40, 0.58 and 0.76, so nearer
			// markers are brighter.
			float sdvig = App.millisecs() / 100.0f % 2.0f;
			for (int i = 1; i <= 7; i += 2) {
				float time = i + 63 + sdvig;
				bb_graphics.bb_graphics_SetAlpha(0.8f * ((i + sdvig) / 9.0f));
				if (time < 74.0f) {
					pos2 = bb_Item_CItem.g_to2d(x, -bb_Item_CItem.g_LineY(time), 17.0f + time, null);
					bb_std.bb_std_ImageDraw(imageRoad, pos2.f_x, pos2.f_y, 0);
				}
			}
		}
		bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
		bb_std.bb_std_SetScale(1.0f, 1.0f);
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		return 0;
	}
	
	public int impulseBad() {
		badAlpha = 1.0f;
		badStart = Framework.gameTime;
		return 0;
	}
	
	public int impulse(float amount) {
		alpha = amount;
		return 0;
	}
	
	public int update(float dt) {
		if (active == 0) {
			alpha = bb_std.bb_std_CurveValueDt(alpha, alphaDef, 30.0f, dt);
		}
		// Snapping a tiny alpha to zero stops the easing from leaving a faint residue.
		if (alpha < 0.01f) {
			alpha = 0.0f;
		}
		// The 100-unit hold keeps the bad flash at full strength before it starts to fade.
		if (Framework.gameTime - badStart > 100) {
			badAlpha = bb_std.bb_std_CurveValueDt(badAlpha, 0.0f, 10.0f, dt);
		}
		return 0;
	}
	
	public BatLineLight init() {
		alpha = alphaDef;
		return this;
	}
	
	public static BatLineLight create(int index) {
		BatLineLight lineLight = new BatLineLight().init();
		lineLight.lineNum = index;
		// Each lane gets its own images and a fixed screen position. An index outside 0 to 4
		// leaves image and pos null.
		if (index == 0) {
			lineLight.image = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_1;
			lineLight.imageBad = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_BAD_1;
			lineLight.imageRoad = bb_ResHelper.bb_ResHelper_IMAGE_ITEM_ROAD_1;
			lineLight.pos = new bb_std_CVector().g_new(145.0f, 340.0f);
		} else if (index == 1) {
			lineLight.image = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_2;
			lineLight.imageBad = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_BAD_2;
			lineLight.imageRoad = bb_ResHelper.bb_ResHelper_IMAGE_ITEM_ROAD_2;
			lineLight.pos = new bb_std_CVector().g_new(219.0f, 342.0f);
		} else if (index == 2) {
			lineLight.image = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_3;
			lineLight.imageBad = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_BAD_3;
			lineLight.imageRoad = bb_ResHelper.bb_ResHelper_IMAGE_ITEM_ROAD_3;
			lineLight.pos = new bb_std_CVector().g_new(292.0f, 340.0f);
		} else if (index == 3) {
			lineLight.image = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_4;
			lineLight.imageBad = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_BAD_4;
			lineLight.imageRoad = bb_ResHelper.bb_ResHelper_IMAGE_ITEM_ROAD_4;
			lineLight.pos = new bb_std_CVector().g_new(347.0f, 344.0f);
		} else if (index == 4) {
			lineLight.image = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_5;
			lineLight.imageBad = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_BAD_5;
			lineLight.imageRoad = bb_ResHelper.bb_ResHelper_IMAGE_ITEM_ROAD_5;
			lineLight.pos = new bb_std_CVector().g_new(398.0f, 349.0f);
		}
		return lineLight;
	}
}
