/*
 * Drives the player's bat. Each update reads touches or the X, C, V, B and N keys, maps them to
 * one of five lanes, eases the bat's x toward that lane and lights the matching BatLineLight
 * objects. The bat's image and drawMult follow the gryph's razogrev against two thresholds, and
 * the static batScale scales the drawn image. init must run first, because it places the bat and
 * creates the lights that update and drawLightLines index.
 */
package com.quanotia.catchthetune.free;

class Bat extends bb_Item_CItem {
	
	/**
	 * Multiplier tier taken from razogrev, 0, 2 or 4, recomputed on each update; oldDrawMult keeps
	 * the previous update's value.
	 */
	int drawMult = 0;
	BatLineLight[] lineLights = new BatLineLight[5];
	float mx = 0.0f;
	int oldDrawMult = 0;
	bb_std_CVector toPos = new bb_std_CVector().g_new(0.0f, 0.0f);
	
	public int drawLightLines() {
		// The push and pop around the light draws restore whatever blend, colour and alpha state
		// the lights change.
		bb_std.bb_std_PushGraphicsState();
		for (int i = 0; i <= 4; i++) {
			lineLights[i].draw();
		}
		bb_std.bb_std_PopGraphicsState();
		return 0;
	}
	
	@Override
	public int draw() {
		if (Gryph.magnetIsActive() != 0) {
			bb_graphics.bb_graphics_SetAlpha(bb_random.bb_random_Rnd());
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_ELECTRO_FX, f_pos.f_x, f_pos.f_y, 0);
			bb_graphics.bb_graphics_SetAlpha(1.0f);
			bb_std.bb_std_SetScale(batScale.value, batScale.value);
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_MAGNET, f_pos.f_x, f_pos.f_y, 0);
		} else {
			bb_std.bb_std_SetScale(batScale.value, batScale.value);
			bb_std.bb_std_ImageDraw(f_image, f_pos.f_x, f_pos.f_y, 0);
		}
		bb_std.bb_std_SetScale(1.0f, 1.0f);
		return 0;
	}
	
	@Override
	public int update(float dt) {
		int my = 0;
		mx = 0.0f;
		// Scans touch slots 0 to 8, and the highest slot inside the lane area wins. With no valid
		// touch, mx and my stay 0, which lies left of every lane boundary, so num stays -1.
		for (int i = 0; i <= 8; i++) {
			float x = bb_std.bb_std_VirtualTouchX(i);
			float y = bb_std.bb_std_VirtualTouchY(i);
			if (bb_input.bb_input_TouchDown(i) != 0) {
				// touch must lie inside the trapezoid covering the lanes
				if (x >= 233.0f - 102.0f * (y - 300.0f) / 180.0f && x <= 411.0f + 100.0f * (y - 300.0f) / 180.0f && y > 300.0f) {
					mx = x;
					my = (int)(y);
				}
			}
		}
		int num = -1;
		// The lane boundaries slant with depth, and each later test overrides the earlier one. For
		// example, my 480 gives boundaries 131, 214, 290, 366 and 441, so a touch at x 300 picks
		// lane 2.
		if (mx > 233.0f - (my - 300) * 102 / 180.0f) {
			num = 0;
		}
		if (mx > 268.0f - (my - 300) * 54 / 180.0f) {
			num = 1;
		}
		if (mx > 304.0f - (my - 300) * 14 / 180.0f) {
			num = 2;
		}
		if (mx > 342.0f + (my - 300) * 24 / 180.0f) {
			num = 3;
		}
		if (mx > 377.0f + (my - 300) * 64 / 180.0f) {
			num = 4;
		}
		int t1x = (int)(233.0f - (my - 300) * 102 / 180.0f);
		int t2x = (int)(411.0f + (my - 300) * 100 / 180.0f);
		// Remaps the touch onto a fixed 212 to 436 span. At my 480 the edges are 131 and 511, so x
		// 300 gives percent 0.445 and mx about 311.6.
		float percentx = (mx - t1x) / (t2x - t1x);
		mx = 212.0f + 224.0f * percentx;
		// keyboard lanes: X, C, V, B, N
		if (bb_input.bb_input_KeyDown(88) != 0) {
			mx = 234.0f;
			num = 0;
		}
		if (bb_input.bb_input_KeyDown(67) != 0) {
			mx = 280.0f;
			num = 1;
		}
		if (bb_input.bb_input_KeyDown(86) != 0) {
			mx = 323.0f;
			num = 2;
		}
		if (bb_input.bb_input_KeyDown(66) != 0) {
			mx = 369.0f;
			num = 3;
		}
		if (bb_input.bb_input_KeyDown(78) != 0) {
			mx = 414.0f;
			num = 4;
		}
		if (num >= 0) {
			lineLights[num].impulse(1.0f);
			lineNum = num;
			for (int i = 0; i <= 4; i++) {
				lineLights[i].active = 0;
			}
			// While the magnet is on, the neighbours of the chosen lane light too. At an edge
			// lane, the missing neighbour is replaced by lane 2.
			if (Gryph.magnetIsActive() == 1) {
				if (lineNum > 0) {
					lineLights[lineNum - 1].impulse(1.0f);
					lineLights[lineNum - 1].active = 1;
				} else {
					lineLights[2].impulse(1.0f);
					lineLights[2].active = 1;
				}
				if (lineNum < 4) {
					lineLights[lineNum + 1].impulse(1.0f);
					lineLights[lineNum + 1].active = 1;
				} else {
					lineLights[2].impulse(1.0f);
					lineLights[2].active = 1;
				}
			}
			lineLights[lineNum].impulse(1.0f);
			lineLights[lineNum].active = 1;
			f_pos.f_x = bb_std.bb_std_CurveValue(f_pos.f_x, mx, 1.0f);
		}
		f_image = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_MAIN;
		Gryph gryph = Game.model.gryph;
		oldDrawMult = drawMult;
		drawMult = 0;
		// The two thresholds are checked in order, so when both are met the gold image, drawMult 4
		// and the x4 event win. The events are sent on every update that the condition holds.
		if (gryph.razogrev >= gryph.razogrev3) {
			f_image = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_SILVER;
			drawMult = 2;
			bb_PrizesClass_CPrizesControl.g_SendEvent("x2");
		}
		if (gryph.razogrev >= gryph.razogrev4) {
			f_image = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_GOLD;
			drawMult = 4;
			bb_PrizesClass_CPrizesControl.g_SendEvent("x4");
		}
		batScale.update(dt);
		if (batScale.dist > 1.0f && batScale.valueAchieved() != 0) {
			batScale.dist = 1.0f;
			batScale.curve = 10.0f;
		}
		for (int i = 0; i <= 4; i++) {
			lineLights[i].update(dt);
		}
		return 0;
	}
	
	public int updatePosition() {
		// Fixes the bat at depth 74 on its lane. f_scale ends as a fifth of the screen width that
		// one lane unit projects to at that depth.
		time = 74.0f;
		f_scale = time / 100.0f;
		float x = bb_Item_CItem.g_LineX(lineNum);
		float y = bb_Item_CItem.g_LineY(time);
		toPos = bb_Item_CItem.g_to2d(x, -y, time + 17.0f, toPos);
		f_pos2 = bb_Item_CItem.g_to2d(1.0f + x, -y, time + 17.0f, f_pos2);
		f_scale = (f_pos2.f_x - toPos.f_x) * 0.2f;
		return 0;
	}
	
	@Override
	public Bat init() {
		super.init();
		f_image = bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_MAIN;
		lineNum = 1;
		updatePosition();
		mx = toPos.f_x;
		f_pos = toPos;
		for (int i = 0; i <= 4; i++) {
			lineLights[i] = BatLineLight.create(i);
		}
		return this;
	}
	
	static CurveValue batScale;
}
