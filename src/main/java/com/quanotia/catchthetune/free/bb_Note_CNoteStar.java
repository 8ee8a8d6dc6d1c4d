/*
 * Each frame update2 decides whether the star is in view and projects its 3-D point to the screen.
 * draw renders it at a size taken from that projection. picked scores it when the held note
 * reaches it and spawns a colored burst there.
 */
package com.quanotia.catchthetune.free;

/**
 * A star on a long-note trail, placed offsetZ behind the note's time.
 */
class bb_Note_CNoteStar {

/**
 * One tint shared by every star's pickup burst; it must be set before picked runs.
 */
static Color color;
float offsetX;
float offsetZ;
Note note;
/**
 * 1 when the last update2 found the star in view. Both draw and picked require it, so update2 must
 * run before them each frame.
 */
int needDraw;
float starScale;
bb_std_CVector starPos;
bb_std_CVector starPos2;
{
	offsetX = 0;
	offsetZ = 0;
	note = null;
	needDraw = 0;
	starScale = 0;
	starPos = new bb_std_CVector().g_new(0, 0);
	starPos2 = new bb_std_CVector().g_new(0, 0);
}

public bb_Note_CNoteStar init(){
	return this;
}

public static bb_Note_CNoteStar create(float x, float z, Note note){
	bb_Note_CNoteStar star = new bb_Note_CNoteStar().init();
	star.offsetX = x;
	star.offsetZ = z;
	star.note = note;
	return star;
}

public int draw(){
	if(needDraw != 0){
		bb_graphics.bb_graphics_PushMatrix();
		bb_std.bb_std_SetScale(starScale, starScale);
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_STAR, starPos.f_x, starPos.f_y, 0);
		bb_graphics.bb_graphics_PopMatrix();
	}
	return 0;
}

public int update2(){
	needDraw = 0;
	float z = 0;
	z = note.time - offsetZ;
	// A star is drawn only between depths 10 and 90 and never ahead of the trail front.
	if(!(z > note.noteLineZ1) && !(z > 90) && !(z < 10)){
		float y = bb_Item_CItem.g_LineY(z);
		float x = bb_Item_CItem.g_LineX(note.lineNum);
		x = x + offsetX;
		starPos = bb_Item_CItem.g_to2d(x, -y, z + 17, starPos);
		// scale from the projected width of one unit
		bb_std_CVector starPos2X = bb_Item_CItem.g_to2d(x + 1, -y, z + 17, starPos2);
		starScale = (starPos2X.f_x - starPos.f_x) * 0.44f;
		needDraw = 1;
	}
	return 0;
}

public int picked(){
	// A star counts as collected at depth 73 or deeper while the note is held, adding 20 points.
	// The caller removes it, so it scores once.
	if(needDraw != 0 && note.pickUpStarted != 0 && note.pickUpEnded == 0 && note.time - offsetZ >= 73){
		Emitter em1 = new Emitter().init(starPos.f_x, starPos.f_y, bb_ResHelper.bb_ResHelper_EFFECT_STARSLONG, 0);
		// The burst starts and ends in the shared color while keeping the effect's own start and
		// end alpha values.
		em1.f_Config.f_color = new Color().initRgba(color.r, color.g, color.b, em1.f_Config.f_alpha[0]);
		em1.f_Config.f_color.endColor(color.r, color.g, color.b, em1.f_Config.f_alpha[1]);
		note.owner.emitters.addLast(em1);
		note.points = note.points + 20;
		return 1;
	}
	return 0;
}
}
