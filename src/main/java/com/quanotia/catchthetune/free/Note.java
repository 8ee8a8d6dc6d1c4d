/*
 * Represents one collectible note on one of five lanes: it picks a static or animated image, and
 * long notes also get a trail with stars. Each update recomputes 2D triangles for the note's trail
 * and for the link to the previous melody note, and draw renders them before the base item image.
 * pickUp spawns colored particle effects, counts the note and, for long notes, starts a looping
 * sound. Later updates raise that sound's volume and stop it once the pickup ends. m_IsOutCheck
 * ends a held pickup when the trail tail passes depth 74.
 */
package com.quanotia.catchthetune.free;

class Note extends bb_Item_CItem {
	
/**
 * Shared lane palette indexed by lineNum (0 to 4); index 4 also tints the star pickup effect.
 */
static Color[]colors;
/**
 * Audio channel of the long-note loop; 0 means no loop is playing.
 */
int longnoteChannel;
/**
 * Depth gap to the previous note; -1 (set in init) means updateNoteLink has not computed it yet.
 */
float prevDist;
int starred;
float length;
float minLength;
bb_list_List13 starsList;
int isMelody;
Emitter emitter;
/**
 * Flat x,y triangles for drawPoly: tri1/tri2 form the trail quad and tri3/tri4 the link quad, and
 * they stay empty until the first update.
 */
float[]tri1;
float[]tri2;
float[]tri3;
float[]tri4;
int noteLineZ1;
int noteLineZ2;
bb_std_CVector linePos1;
bb_std_CVector linePos2;
bb_std_CVector linePos3;
bb_std_CVector linePos4;
{
	longnoteChannel = 0;
	prevDist = 0;
	starred = 0;
	length = 0;
	// Lengths not above 4 count as short notes: no trail, no stars and no loop sound.
	minLength = 4;
	starsList = new bb_list_List13().g_new();
	isMelody = 0;
	emitter = null;
	tri1 = new float[0];
	tri2 = new float[0];
	tri3 = new float[0];
	tri4 = new float[0];
	noteLineZ1 = 0;
	noteLineZ2 = 0;
	linePos1 = new bb_std_CVector().g_new(0, 0);
	linePos2 = new bb_std_CVector().g_new(0, 0);
	linePos3 = new bb_std_CVector().g_new(0, 0);
	linePos4 = new bb_std_CVector().g_new(0, 0);
}

public static int createColors(){
	colors[0] = new Color().init(61, 245, 38);
	colors[1] = new Color().init(224, 30, 186);
	colors[2] = new Color().init(37, 101, 246);
	colors[3] = new Color().init(255, 196, 36);
	colors[4] = new Color().init(253, 75, 40);
	return 0;
}
@Override
public Note init(){
	super.init();
	prevDist = -1;
	// The palette is filled lazily by the first note's init.
	if(colors[0] == null){
		createColors();
	}
	return this;
}

public static Note create(int lineNum, int single, float length, int starred){
	Note item = new Note().init();
	item.lineNum = lineNum;
	item.single = single;
	item.starred = starred;
	if(item.starred != 0){
		if(item.lineNum == 0){
			item.f_image = bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_1;
		}else if(item.lineNum == 1){
			item.f_image = bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_2;
		}else if(item.lineNum == 2){
			item.f_image = bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_3;
		}else if(item.lineNum == 3){
			item.f_image = bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_4;
		}else if(item.lineNum == 4){
			item.f_image = bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_5;
		}
	}else{
		// For non-starred notes the animation name uses a 1-based lane, so lineNum 2 loads suffix
		// "3".
		item.f_AnimImage = bb_AnimImage_CAnimImage.g_Load2("IMAGE_ITEM_NOTE_ANIM_" + String.valueOf(lineNum + 1), -1);
	}
	item.length = length;
	if(length > item.minLength){
		// long note: place a star every 4 units along its trail
		int i = 1;
		// Example: with speedCoef*length = 13 the loop runs while i <= 12, so stars sit at i = 1,
		// 5 and 9 with side offsets -1.5, -2.5 and 1.5 from i%5-2.5.
		for(i = 1; i <= item.speedCoef * length - 1; i = i + 4){
			item.starsList.m_AddLast14(bb_Note_CNoteStar.create(i % 5 - 2.5f, i, item));
		}
	}
	return item;
}
@Override
public int setPrevious(bb_Item_CItem previous){
	super.setPrevious(previous);
	// Linking marks both this note and its predecessor as melody notes.
	isMelody = 1;
	if(previous instanceof Note){
		((Note) previous).isMelody = 1;
	}
	return 0;
}
@Override
public int remove(){
	// Stop the loop so it does not keep playing after the item is gone.
	if(longnoteChannel > 0){
		bb_audio.bb_audio_StopChannel(longnoteChannel);
	}
	super.remove();
	return 0;
}
@Override
public int pickUp(){
	// Effects, counting and sound only happen when the base pickup reports success.
	if(super.pickUp() != 0){
		Emitter em1 = new Emitter().init(f_pos.f_x, f_pos.f_y, bb_ResHelper.bb_ResHelper_EFFECT_NOTE, 0);
		int colorAdd = 50;
		// The burst uses the lane color lightened by adding 50 to each component.
		em1.f_Config.f_color = new Color().initRgba(colors[lineNum].r + colorAdd, colors[lineNum].g + colorAdd, colors[lineNum].b + colorAdd, em1.f_Config.f_alpha[0]);
		em1.f_Config.f_color.endColor(colors[lineNum].r + colorAdd, colors[lineNum].g + colorAdd, colors[lineNum].b + colorAdd, em1.f_Config.f_alpha[1]);
		owner.emitters.addLast(em1);
		Gryph.levelStat.notesCount = Gryph.levelStat.notesCount + 1;
		if(emitter != null){
			emitter.m_SetDeath(1);
		}
		if(starred != 0){
			Emitter em2 = new Emitter().init(f_pos.f_x, f_pos.f_y, bb_ResHelper.bb_ResHelper_EFFECT_NOTE_STAR, 0);
			em2.f_Config.f_color = new Color().initRgba(colors[4].r, colors[4].g, colors[4].b, em2.f_Config.f_alpha[0]);
			em2.f_Config.f_color.endColor(colors[4].r, colors[4].g, colors[4].b, em2.f_Config.f_alpha[1]);
			owner.emitters.addLast(em2);
		}
		if(prev != null){
			Emitter em3 = new Emitter().init(f_pos.f_x, f_pos.f_y, bb_ResHelper.bb_ResHelper_EFFECT_MELODY, 0);
			owner.emitters.addLast(em3);
		}
		if(length > minLength){
			// The loop starts at 30% of the option volume; update then ramps it.
			longnoteChannel = bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_GRYPH_LONGNOTE);
			bb_audio.bb_audio_SetChannelVolume(longnoteChannel, (0.3f * Options.soundVolume));
		}
	}
	return 0;
}

public int drawNoteStars(){
	bb_Note_CNoteStar star = null;
	for(bb_list_Enumerator15 t = starsList.m_ObjectEnumerator(); t.hasNext();){
		star = t.nextObject();
		star.draw();
	}
	return 0;
}

public int drawNoteLine(){
	// Uses the same minLength threshold as create, so only notes with a trail draw one.
	if(!(length <= minLength)){
		colors[lineNum].set();
		bb_graphics.bb_graphics_SetAlpha(0.7f);
		bb_graphics.bb_graphics_SetBlend(1);
		bb_graphics.bb_graphics_DrawPoly(tri1);
		bb_graphics.bb_graphics_DrawPoly(tri2);
		bb_graphics.bb_graphics_SetColor(255, 255, 255);
		bb_graphics.bb_graphics_SetAlpha(1);
		bb_graphics.bb_graphics_SetBlend(0);
		drawNoteStars();
	}
	return 0;
}

public int drawNoteLink(){
	// The link is hidden once this note's pickup has begun.
	if(prev != null && pickUpStarted == 0){
		colors[lineNum].set();
		bb_graphics.bb_graphics_SetAlpha(0.7f);
		bb_graphics.bb_graphics_SetBlend(1);
		bb_graphics.bb_graphics_DrawPoly(tri3);
		bb_graphics.bb_graphics_DrawPoly(tri4);
		bb_graphics.bb_graphics_SetColor(255, 255, 255);
		bb_graphics.bb_graphics_SetAlpha(1);
		bb_graphics.bb_graphics_SetBlend(0);
	}
	return 0;
}
@Override
public int draw(){
	// Fade-in: invisible up to time 15, then setCalcColor gets time-15 until time 35.
	if(time <= 35){
		color.setCalcColor((int) (time - 15), 7);
	}
	if(time <= 15){
		bb_graphics.bb_graphics_SetAlpha(0);
	}
	if(Game.model.goldRush() != 0 && time < 100 && time > 15){
		// pulsing glow during gold rush
		bb_graphics.bb_graphics_SetAlpha(MathUtil.abs2((float) Math.sin((App.millisecs() + time) * bb_std_lang.D2R)) * 0.3f + 0.7f);
		bb_graphics.bb_graphics_SetBlend(1);
		bb_std.bb_std_SetScale(f_scale, f_scale);
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_ITEM_GOLD_LIGHT, f_pos.f_x, f_pos.f_y, 0);
		bb_graphics.bb_graphics_SetBlend(0);
		bb_graphics.bb_graphics_SetAlpha(1);
	}
	if(length > 1){
		drawNoteLine();
	}
	drawNoteLink();
	// Trail and link are drawn first so the note image lands on top of them.
	super.draw();
	return 0;
}

public int initEmitter(){
	return 0;
}

public int updateNoteStars(){
	for(bb_list_Enumerator15 t = starsList.m_ObjectEnumerator(); t.hasNext();){
		bb_Note_CNoteStar star = t.nextObject();
		star.update2();
		if(star.picked() != 0){
			starsList.remove(star);
		}
	}
	return 0;
}

public int updateNoteLine(){
	if(!(length <= minLength)){
		float z2 = 0;
		// z1 is the head depth and z2 the tail depth; both are clamped to 15..100, or 15..74 while
		// the note is held. Example: time 60, length 10, speedCoef 5 gives z2 = 10, raised to 15.
		float z1 = time - 1;
		z2 = time - length * speedCoef;
		if(pickUpStarted != 0 && pickUpEnded == 0){
			if(z2 > 74){
				z2 = 74;
			}
			if(z1 > 74){
				z1 = 74;
			}
		}else{
			if(z2 > 100){
				z2 = 100;
			}
			if(z1 > 100){
				z1 = 100;
			}
		}
		if(z2 < 15){
			z2 = 15;
		}
		if(z1 < 15){
			z1 = 15;
		}
		noteLineZ1 = (int) (z1);
		noteLineZ2 = (int) (z2);
		float x = bb_Item_CItem.g_LineX(lineNum);
		float y = bb_Item_CItem.g_LineY(z1);
		// The trail is 10 units wide at the head and 8 at the tail; depth is offset by 17 for
		// projection.
		linePos1 = bb_Item_CItem.g_to2d(x - 5, -y, z1 + 17, linePos1);
		linePos2 = bb_Item_CItem.g_to2d(x + 5, -y, z1 + 17, linePos2);
		y = bb_Item_CItem.g_LineY(z2);
		linePos3 = bb_Item_CItem.g_to2d(x - 4, -y, z2 + 17, linePos3);
		linePos4 = bb_Item_CItem.g_to2d(x + 4, -y, z2 + 17, linePos4);
		// Two triangles sharing points 2 and 3 cover the quad between head and tail.
		tri1 = new float[]{linePos1.f_x, linePos1.f_y, linePos2.f_x, linePos2.f_y, linePos3.f_x, linePos3.f_y};
		tri2 = new float[]{linePos3.f_x, linePos3.f_y, linePos4.f_x, linePos4.f_y, linePos2.f_x, linePos2.f_y};
		updateNoteStars();
	}
	return 0;
}

public int updateNoteLink(){
	if(prev != null && pickUpStarted == 0){
		bb_std_CVector linkPos1 = null;
		bb_std_CVector linkPos2 = null;
		bb_std_CVector linkPos3 = null;
		bb_std_CVector linkPos4 = null;
		float z1 = time;
		// The gap is computed once; a long previous note's length is subtracted so the link ends
		// at its tail.
		if(prevDist == -1){
			prevDist = prev.time - time;
			if(((Note) prev).length > minLength){
				prevDist = prevDist - ((Note) prev).length;
			}
		}
		float z2 = time + prevDist;
		if(pickUpStarted != 0){
			if(z1 > 74){
				z1 = 74;
			}
		}else{
			if(z1 > 100){
				z1 = 100;
			}
		}
		if(z2 > 100){
			z2 = 100;
		}
		// Keeps the head from passing the far end so the link never inverts.
		if(z1 > z2){
			z1 = z2;
		}
		if(z2 < 15){
			z2 = 15;
		}
		if(z1 < 15){
			z1 = 15;
		}
		float x1 = bb_Item_CItem.g_LineX(lineNum);
		float y1 = bb_Item_CItem.g_LineY(z1);
		linkPos1 = bb_Item_CItem.g_to2d(x1 - 3, -y1, 17 + z1, linkPos1);
		linkPos2 = bb_Item_CItem.g_to2d(x1 + 3, -y1, 17 + z1, linkPos2);
		float x2 = bb_Item_CItem.g_LineX(prev.lineNum);
		float y2 = bb_Item_CItem.g_LineY(z2);
		linkPos3 = bb_Item_CItem.g_to2d(x2 - 3, -y2, 17 + z2, linkPos3);
		linkPos4 = bb_Item_CItem.g_to2d(x2 + 3, -y2, 17 + z2, linkPos4);
		tri3 = new float[]{linkPos1.f_x, linkPos1.f_y, linkPos2.f_x, linkPos2.f_y, linkPos3.f_x, linkPos3.f_y};
		tri4 = new float[]{linkPos3.f_x, linkPos3.f_y, linkPos4.f_x, linkPos4.f_y, linkPos2.f_x, linkPos2.f_y};
	}
	return 0;
}

@Override
public int update(float dt){
	if(emitter != null){
		emitter.f_x = f_pos.f_x;
		emitter.f_y = f_pos.f_y;
		// The emitter only runs inside the gold-rush visibility window, depths 15 to 100.
		if(time > 15 && Game.model.goldRush() != 0 && time < 100){
			emitter.pause = 0;
		}else{
			emitter.pause = 1;
		}
	}
	if(emitter == null && time > 15 && Game.model.goldRush() != 0 && time < 100){
		initEmitter();
	}
	// The base update runs first so trail and link geometry use the current time.
	super.update(dt);
	updateNoteLine();
	updateNoteLink();
	if(longnoteChannel > 0){
		if(pickUpEnded == 0){
			// Volume grows as the note is held. Example: length 10, speedCoef 2, time 94 gives
			// volume 1, so the level is 0.8 times soundVolume.
			float volume = (time - 74) / (length * speedCoef);
			bb_audio.bb_audio_SetChannelVolume(longnoteChannel, (0.3f + 0.5f * volume) * Options.soundVolume);
		}else{
			bb_audio.bb_audio_StopChannel(longnoteChannel);
			longnoteChannel = 0;
		}
	}
	return 0;
}

@Override
public int m_IsOutCheck(){
	if(isOut == 0){
		if(pickUpStarted != 0 && pickUpEnded == 0){
			// A held note is out when its tail passes 74; an unheld one is out past 100.
			if(time - length * speedCoef > 74){
				isOut = 1;
				if(length > minLength){
					// Only long notes fire the long-pick prize event and impulse effect.
					bb_PrizesClass_CPrizesControl.g_SendEvent("longpick");
					ImpulseEffectController.createImpulse(bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_LONGNOTE);
				}
			}
		}else if(time - length * speedCoef > 100){
			isOut = 1;
		}
		if(isOut != 0){
			// Records when the note went out and finishes a pickup still in progress.
			f_IsOutTime = Framework.gameTime;
			if(pickUpStarted != 0 && pickUpEnded == 0){
				m_PickUpEnd();
			}
		}
	}
	return 0;
}
}
