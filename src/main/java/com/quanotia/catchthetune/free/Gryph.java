/*
 * A gameplay window that turns MIDI notes into falling items and scores them against the music
 * position. Each m_Update reads the music position, spawns notes, frets and bonuses a fixed lead
 * time ahead, then moves them and decides for each whether it is picked up or missed. Hits and
 * misses add or remove RazogrevValue entries, and the smoothed sum of those entries drives the
 * gold rush, the light and the sky alphas. m_Draw paints layers in a fixed order: background,
 * light effects, back emitters, items, bat, messages, front emitters. load must run before the
 * first update or draw because it creates midi, bat and the curves; pause and resume are a pair.
 */
package com.quanotia.catchthetune.free;

class Gryph extends bb_Dialog_CWindow
{
	/**
	 * Set to the instance in init, so the static magnetIsActive reads that window's magnet button.
	 */
	static Gryph model;
	/**
	 * Created in load and set to null in stopLevel, while m_Update and m_Draw dereference it
	 * without a check.
	 */
	static Bat bat;
	ButtonWithBar buttonMagnet;
	/**
	 * Recorded in pause; resume adds the time since then to startTime.
	 */
	int pauseStartTime;
	
	/**
	 * Drawn under the items in m_Draw, while the inherited emitters list is drawn after the
	 * messages.
	 */
	EmitterList emittersBack;
	
	ItemList items;
	/**
	 * Recreated in each load. notesAll counts every spawned item except bonuses and is the divisor
	 * of the accuracy in levelComplete.
	 */
	static LevelStat levelStat;
	
	/**
	 * Indexed from 1 by message number, because drawMessages counts positions starting at i = 1.
	 */
	bb_list_List8 messagesPos;	
	
	/**
	 * Start of the current one-second profiling window; time3 to time10 add up the milliseconds
	 * spent in the drawing stages of m_Draw.
	 */
	int time;
	int time1;
	int time2;
	int time3;
	int time4;
	int time5;	
	int time6;
	int time7;	
	int time8;
	int time9;
	int time10;	
	
	/**
	 * Smoothed towards the sum of razogrevList in m_Update and compared with goldRushStart and
	 * razogrev2 to razogrev4.
	 */
	float razogrev;	
	int goldRushStart = 40;	
	CurveValue lightSfxAlpha;
	CurveValue linesLightAlpha;
	
	bb_Midi_CMidiFile midi;
	int songTime;
	
	/**
	 * drawMessages sets its value to 1 while a message note is active; m_Update drops
	 * messagesImage once valueAchieved reports true.
	 */
	CurveValue messagesAlpha = new CurveValue().init(0,0,10);
	bb_graphics_Image messagesImage;
	int messageImageN;
	bb_std_CVector messagesCurrentPos;
	
	/**
	 * Lead time: an item is spawned once songTime reaches startTime - gryphTime / speedCoef. For a
	 * bonus with speedCoef 1.4 that is about 1486 before its start time.
	 */
	int gryphTime = 2080;
	/**
	 * Last spawned item of any type; addNote links a new note to it only if it is a note.
	 */
	bb_Item_CItem lastItem;
	
	/**
	 * Thresholds of the light ramps: blue sky rises between razogrev2 and razogrev3 (20 to 30),
	 * yellow sky between razogrev3 and razogrev4 (30 to 40).
	 */
	int razogrev3 = 30;
	int razogrev4 = 40;
	
	/**
	 * Set on a press edge and cleared when a fret is picked, so one press picks at most one fret.
	 * mouseUppTime gives frets a 300 grace period after a release.
	 */
	int mouseDowned;
	int mouseUppTime;
	/**
	 * Each hit appends a value and each miss removes the oldest ones; m_Update caps the list at 70
	 * entries.
	 */
	bb_list_List16 razogrevList = new bb_list_List16().g_new();
	
	int pickupTime;
	float gryphLightNoteAlpha;
	bb_Item_CItem pickItem;
	
	/**
	 * Time of the last miss. pickUpItem turns the guitar channel back on only once more than 100
	 * has passed since then.
	 */
	int errorTime;
	int mouseUpped;
	int mouseDownTime;
	/**
	 * Game time at which the gold rush began; 0 means no gold rush is running, and then decay runs
	 * at its base rate.
	 */
	int goldRushLastTime;
	int razogrevLastMinus;
	
    int razogrev2 = 20;
    float gryphLightDist;
    float gryphLightAlpha;
	float yellowSkyAlpha;
	CurveValue blueSkyAlpha;
	static int musicTime;
	/**
	 * Nonzero between magnet start phase 1 and phase 2; updateMagnet starts phase 2 from it and
	 * phase 2 sets it back to 0.
	 */
	int magnetButtonPressTime;
	int magnetSoundStarted;
	/**
	 * Channel of the magnet loop sound, which is paused, resumed and stopped along with the magnet
	 * state.
	 */
	static int magnetLoopChannel;
	ButtonWidget buttonSkipTutorial;
	/**
	 * The four glaz vectors are filled by loadGlazPos from the matching skin entry.
	 */
	bb_std_CVector glaz1_1;
	bb_std_CVector glaz1_2;
	bb_std_CVector glaz2_1;
	bb_std_CVector glaz2_2;	
	
	int startTime;
	int pickedStars;
	int pickedFrets;	
	int notPickedStars;
	int notPickedFrets;
	
	float multGlaza1;
	float multGlaza2;
	float multGlaza3;
	
/**
 * Returns the pressed flag of the magnet button on the current model, so callers need no instance;
 * nonzero means the magnet is on.
 */
public static int magnetIsActive()
{	
	return Gryph.model.buttonMagnet.pressed;
}
	
/**
 * Freezes everything that keeps time on its own: the game music, this window's input, the magnet
 * loop, every emitter and the channels of long notes. resume undoes each step and uses
 * pauseStartTime to shift startTime.
 */
public int pause()		
{	
	bb_Music_CAppMusic.g_PauseGameMusic();
	m_SetEnable(0);
	if(magnetIsActive()!=0)	
		bb_audio.bb_audio_PauseChannel(magnetLoopChannel);
	
	pauseStartTime = App.millisecs();
	
	EmitterEnumerator t = emitters.iterator();
	while(t.hasNext())
	{
		Emitter e = t.nextObject();
		e.pause = 1;
	};
	
	EmitterEnumerator backEmitterEnumerator = emittersBack.iterator();
	while(backEmitterEnumerator.hasNext())
	{
		Emitter e = backEmitterEnumerator.nextObject();
		e.pause = 1;
	};	
	
	// long notes play on their own channels, which must be paused as well
	ItemEnumerator itemEnumerator = items.iterator();
	while(itemEnumerator.hasNext())
	{
		bb_Item_CItem item = itemEnumerator.nextObject();		
		if(item instanceof Note && ((Note)item).longnoteChannel != 0)
			bb_audio.bb_audio_PauseChannel(((Note)item).longnoteChannel);
	}
	
	return 0;
}


/**
 * Resets the profiling counters, creates empty item and emitter lists, registers this object as
 * Gryph.model and fills the 12 message positions. A message number outside 1 to 12 finds no
 * position, so messagesCurrentPos keeps its previous value.
 */
@Override
public Gryph init()
{
	super.init();	
	id = "window_gryph";	
	items = new ItemList().init();
	time = 0;
	time1 = 0;
	time2 = 0;
	time3 = 0;
	time4 = 0;
	time5 = 0;
	time6 = 0;
	time7 = 0;
	time8 = 0;
	time9 = 0;
	time10= 0;	
	songTime = 0;
	emitters = new EmitterList().init();
	emittersBack = new EmitterList().init();
	// A later init replaces the model, so every static access follows the newest window.
	Gryph.model = this;
	messagesImage = null;
	
	// screen positions of the message images, in the order of their numbers
	messagesPos = new bb_list_List8().g_new();
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(273,287));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(206,292));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(206,292));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(1,235));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(193,226));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(290,197));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(287,256));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(257,226));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(279,224));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(11,160));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(1,160));
	messagesPos.m_AddLast9(new bb_std_CVector().g_new(1,274));	
	
return this;
}

/**
 * Scans the message notes for one whose span covers songTime and loads its image only when the
 * number changes. For example, velocity 4 loads "IMAGE_MESSAGE_4" at (1,235). The current image is
 * then drawn with messagesAlpha.
 */
public int drawMessages()	
{
	bb_list_Enumerator7 t = midi.f_Messages.m_ObjectEnumerator();
	while(t.m_HasNext())
	{
		bb_Midi_CMidiNote n = t.m_NextObject();
		// Both ends are inclusive: a note at 1000 with length 500 is shown for songTime 1000
		// through 1500.
		if(songTime < n.f_startTime || songTime > n.f_startTime + n.f_length) continue;
		
		// the message number is stored in the note velocity
		messagesAlpha.value = 1;
		// Skips the image lookup and the position scan on every frame in which the same message
		// stays active.
		if(messagesImage == null || messageImageN != n.f_velocity) 
		{
			messagesImage = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_"+String.valueOf(n.f_velocity));				
			messageImageN = n.f_velocity;
			int i = 1;
			bb_list_Enumerator8 messagePosEnumerator = messagesPos.m_ObjectEnumerator();
			while(messagePosEnumerator.m_HasNext())
			{
				bb_std_CVector v = messagePosEnumerator.m_NextObject();
				if(i == n.f_velocity)
				{
					messagesCurrentPos = v;
				}
				i ++;
			};			
		};
	}
	// The image keeps being drawn after its note ends, until m_Update clears it once the alpha
	// curve is done.
	if(messagesImage != null) 
	{		
		bb_graphics.bb_graphics_SetAlpha(messagesAlpha.value);
		bb_std.bb_std_ImageDraw(messagesImage,messagesCurrentPos.f_x,messagesCurrentPos.f_y,0);		
		bb_graphics.bb_graphics_SetAlpha(0);
	}
	return 0;	
}

/**
 * Layers are drawn back to front, so moving a block changes what covers what. Each block's
 * duration is added to one of time3 to time10.
 */
@Override
public int m_Draw()
{	
int	e;

	// time1..time10 accumulate the time spent in each drawing stage, reset every second
	if(time == 0) time = App.millisecs();
	// Once more than 1000 has passed, all stage totals go back to zero and a new window starts.
	if(App.millisecs() - time > 1000)
	{		
		time1 = 0;
		time2 = 0;
		time3 = 0;
		time4 = 0;
		time5 = 0;
		time6 = 0;
		time7 = 0;
		time8 = 0;
		time9 = 0;
		time10 = 0;
		time = App.millisecs();
	};


	e = App.millisecs();
	
	e = App.millisecs();
	bb_graphics.bb_graphics_SetAlpha(1);
	bb_std.bb_std_SetScale(1,1);
	// The gold rush replaces the normal background with the light one.
	if(Game.model.goldRush() !=0) 
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LIGHT,0,0,0);
	else
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BACK,0,0,0);
	time3 += App.millisecs() - e;	
	e = App.millisecs() - e;
	
	e = App.millisecs();	
	time4 += App.millisecs() - e;	
	e = App.millisecs() - e;
	
	e = App.millisecs();
	bb_std.bb_std_SetScale(1,1);
	
	if(lightSfxAlpha.value > 0)
	{
		bb_graphics.bb_graphics_SetAlpha(lightSfxAlpha.value);
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LIGHTSFX,147,214,0);
	};	
	time5 += App.millisecs() - e;	
	e = App.millisecs() - e;	
	
	e = App.millisecs();
	// The alpha is boosted by 1.6, so a curve value of 0.5 draws at 0.8, and values above 0.625
	// ask for more than full alpha.
	if(linesLightAlpha.value * 1.6f > 0)
	{
		bb_graphics.bb_graphics_SetAlpha(linesLightAlpha.value * 1.6f);
		bb_std.bb_std_SetScale(1,1);
		bb_graphics.bb_graphics_SetBlend(0); 		
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINES_LIGHT,0,109,0);
		
	}; 
	bb_std.bb_std_SetScale(1,1);
	bb_graphics.bb_graphics_SetAlpha(1);
	
	// drawMult 0 draws the normal vertical line at (447,300) and 2 draws the x2 variant at
	// (462,260); any other value draws neither.
	int t = bat.drawMult;
	if(t == 0)
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_VERTICAL_LINE,447,300,0);
	else
	if(t == 2)
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_VERTICAL_LINE_X2,462,260,0); 	
	
	bb_graphics.bb_graphics_SetAlpha(1);
	bb_std.bb_std_SetScale(1,1);
	time6 += App.millisecs() - e;	
	e = App.millisecs() - e;
	
	e = App.millisecs();
	bb_std.bb_std_PushGraphicsState();
	bb_graphics.bb_graphics_SetBlend(0);	

	// Back emitters are drawn inside a pushed graphics state, so their blend and alpha changes end
	// at the pop.
	EmitterEnumerator backEmitterEnumerator = emittersBack.iterator();
	while(backEmitterEnumerator.hasNext())
	{
		Emitter emitter = backEmitterEnumerator.nextObject();		
		emitter.draw();
	};	
		
	bb_std.bb_std_PopGraphicsState();
	time7 += App.millisecs() - e;	
	e = App.millisecs() - e;	
	
	bat.drawLightLines();
	
	e = App.millisecs();	
	bb_std.bb_std_PushGraphicsState();
	bb_graphics.bb_graphics_SetBlend(0);	
	bb_graphics.bb_graphics_SetAlpha(1);	

	// bonuses are drawn on top of all other items
	ItemEnumerator itemEnumerator = items.iterator();
	// Two passes over the same list: the first skips Bonus50Item and the second draws only those.
	while(itemEnumerator.hasNext())
	{
		bb_Item_CItem item = itemEnumerator.nextObject();		
		if(!(item instanceof Bonus50Item))
		{
			item.draw();	
		}
	};
	
	ItemEnumerator bonusEnumerator = items.iterator();
	while(bonusEnumerator.hasNext())
	{
		bb_Item_CItem item = bonusEnumerator.nextObject();		
		if(item instanceof Bonus50Item)
		{
			item.draw();			
		}
	};
	
	bb_std.bb_std_PopGraphicsState();
	time8 += App.millisecs() - e;
	e = App.millisecs() - e;	
	
	e = App.millisecs();			
	bb_graphics.bb_graphics_SetAlpha(1);
	bb_graphics.bb_graphics_SetBlend(0);	
	bat.draw();
	time9 += App.millisecs() - e;
	e = App.millisecs() - e;	
	
	e = App.millisecs();
	drawMessages();
	bb_std.bb_std_PushGraphicsState();
	EmitterEnumerator emitterEnumerator = emitters.iterator();
	while(emitterEnumerator.hasNext())
	{
		Emitter emitter = emitterEnumerator.nextObject();		
		emitter.draw();
	};	
	bb_std.bb_std_PopGraphicsState();
	time10 += App.millisecs() - e;
	e = App.millisecs() - e;
	
	// Level label: language text 45 followed by the level id, drawn at (80,20) in white.
	bb_FontClass.bb_FontClass_SetImageFont(bb_ResHelper.bb_ResHelper_FONT_MAIN);
	bb_graphics.bb_graphics_SetAlpha(1);
	bb_graphics.bb_graphics_SetColor(255,255,255);
	bb_FontClass.bb_FontClass_TextDraw(bb_language.bb_language_LangText[45]+" "+String.valueOf(Game.model.levelInfo.f_id),80,20);
	
	return 0;		
}

// returns (item type, speed coefficient); type 0 means the note creates no item
public bb_std_CVector getItemType(bb_Midi_CMidiNote midiNote)
{
int	t;
float speedCoef;
bb_std_CVector vector;

	// Note 91 is a bonus (type 3) with a fixed speed of 1.4. Notes 84 to 88 are notes (type 1) and
	// 89 is a fret (type 2), both at the global speed. Any other pitch returns (0,0), and m_Update
	// skips it.
	if(midiNote.f_note == 91) 
	{
		t = 3;		
		speedCoef = 1.4f;
		vector = new bb_std_CVector().g_new(t,speedCoef);
	}
	else
		if(midiNote.f_note >=84 && midiNote.f_note <= 88) 
		{
			t = 1;
			speedCoef = bb_Item_CItem.g_gSpeedCoef;
			vector = new bb_std_CVector().g_new(t,speedCoef);
		}
		else		
			if(midiNote.f_note == 89) 
			{
				t = 2;				
				speedCoef = bb_Item_CItem.g_gSpeedCoef;
				vector = new bb_std_CVector().g_new(t,speedCoef);
			}	
			else
			{
				vector = new bb_std_CVector().g_new(0,0);
			};
	return vector;		
}
	
/**
 * Subtracting 84 maps pitches 84 to 88 onto types 0 to 4. The new note is chained to the previous
 * one only if that item was a non-single note and the MIDI note is neither single nor the start of
 * a line.
 */
public bb_Item_CItem addNote(bb_Midi_CMidiNote midiNote)
{
int type;
Note note;	

	type = midiNote.f_note - 84;
	
	note = Note.create(type, midiNote.f_single, midiNote.f_length, midiNote.f_starred);		
	if(lastItem != null && (lastItem instanceof Note) && lastItem.single == 0 && midiNote.f_startLine == 0 && midiNote.f_single == 0)		
		note.setPrevious(lastItem);		
	
	return note;
}	
	
/**
 * Callers must pass itemType 1, 2 or 3; m_Update only calls with itemType above 0. Items are
 * counted in notesAll, given a head start if spawned late, and tied to their MIDI note and to this
 * window.
 */
public int addItem(bb_Midi_CMidiNote midiNote, int itemType, float speedCoef)
{
int	time;
bb_Item_CItem item;

	item = null;	
	if(itemType == 1)
		item = addNote(midiNote);
	
	if(itemType == 2) 
		item = Fret.create();

	if(itemType == 3)
		 item = Bonus50Item.create();
	
	if(!(item instanceof Bonus50Item))
		levelStat.notesAll = (levelStat.notesAll + 1);	
			
	// an item that should already be on its way starts further along
	time = (int)((midiNote.f_startTime - gryphTime / speedCoef));	
	// Only a note whose start lies inside the lead time gets a negative value. For example,
	// startTime 1000 with speedCoef 1 gives -1080, so item.time starts at 1080 / 30 = 36 instead
	// of 0.
	if(time < 0)
	{		
		item.time = MathUtil.abs(time) / 30 * speedCoef;
	};
		
	item.midiNote = midiNote;	
	item.owner = this;
	
	// Frets and bonuses also become lastItem, so a fret between two notes breaks the chain in
	// addNote.
	lastItem = item;
	
	// New items go to the front, so the list runs from newest to oldest.
	items.addFirst(item);
		
	return 0;
}	
	
/**
 * An item can be taken only while item.time is above 73.75 and below 75.5 and its pickup has not
 * started. Frets need input or the magnet; notes need the bat on a matching line. A successful
 * fret or starred note sets points, lights the lines, adds warm-up and sends events. Returns 1 or
 * 0.
 */
public int canPickUpItem(bb_Item_CItem item)
{	
boolean res;
Fret fret;
Note note;
int pickFret;
int pickStar;

	res = false;
	if(74 - item.time < 0.25f && item.time - 74 < 1.5f && item.pickUpStarted != 1)	
	{
		fret = null;
		if(item instanceof Fret) fret = (Fret)item;		
		if(fret != null)
		{			
			res = false;
			pickFret = 0;
			// A fret counts if a press edge was seen, a release came within the last 300, space is
			// held, or the magnet is on.
			if(mouseDowned != 0 || Framework.gameTime - mouseUppTime < 300 || bb_input.bb_input_KeyDown(32) !=0 || magnetIsActive() != 0)
				pickFret = 1;
			if(pickFret != 0)
			{				
				res = true;				
				mouseDowned = 0;
				mouseUppTime = 0;
				
				item.points = (int)(100 * (3 - MathUtil.abs2(74 - item.time)) * 2);				
				linesLightAlpha.value = 1;
				ImpulseEffectController.createImpulse(bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_STAR);				
				// A fret adds warm-up value 4 and a starred note adds 2, so frets move the gold
				// rush faster.
				razogrevList.addLast(new RazogrevValue().init(4));
				bb_PrizesClass_CPrizesControl.g_SendEvent("fretclick");
				HintWindow.model.sendEvent("fretpick");
			};
		}
		else
		{
			// with the magnet the neighbouring lines count too, and the outer lines reach the middle one
			if(magnetIsActive() == 0)
				res = bat.lineNum == item.lineNum;	
			else
			{
				res = MathUtil.abs(bat.lineNum - item.lineNum) <= 1 || (bat.lineNum == 0 || bat.lineNum == 4) && item.lineNum == 2;
			};
						
			if(res)
			{
				note = null;
				if(item instanceof Note) note = (Note)item;
				if(note != null)
				{
					pickStar = 1;					
					if(pickStar != 0)
					{
						mouseDowned = 0;
						mouseUppTime = 0;						
						note = null;
						if(item instanceof Note) note = (Note)item;						
						
						// Only starred notes get points here; a plain note just sends "noteclick".
						if(note.starred != 0)
						{							
							item.points = (int)(100 * (3 - MathUtil.abs2(74 - item.time)) * 1.5f);
							
							linesLightAlpha.value = 1;
							ImpulseEffectController.createImpulse(bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_STAR);							
							razogrevList.addLast(new RazogrevValue().init(2));
							bb_PrizesClass_CPrizesControl.g_SendEvent("starclick");
							HintWindow.model.sendEvent("starpick");
						}
						else
							bb_PrizesClass_CPrizesControl.g_SendEvent("noteclick");
					}
					else
					{
						note = null;
						if(item instanceof Note) note = (Note)item;
						if(note.starred != 0)
						{
							HintWindow.model.sendEvent("starpick");
							bb_PrizesClass_CPrizesControl.g_SendEvent("starclickfailed");
							razogrevList.addLast(new RazogrevValue().init(1));
						};						
					};
				};
			};			
		};
	};
return res ? 1 : 0;
}
	
/**
 * The bar is clamped at 100, and barTime grows by the same fraction of barMaxTime. For example, at
 * 95 with d 12, d becomes 5, the bar becomes 100 and barTime grows by 5% of barMaxTime.
 */
public int addToMagnetBar(int d)
{
	if(buttonMagnet.barPosition + d > 100) d = (int)(100 - buttonMagnet.barPosition);
	buttonMagnet.barPosition = buttonMagnet.barPosition + d;
	buttonMagnet.barTime = (int)(buttonMagnet.barTime + buttonMagnet.barMaxTime * (d / 100f));
	return 0;
}

/**
 * Starts the pickup, records it and marks the note as hit on the note line. The magnet bar grows
 * by 8 for a fret, 4 for a starred note and 12 for a bonus; plain notes add nothing.
 */
public int pickUpItem(bb_Item_CItem item)
{
Note note;
Fret fret;
Bonus50Item bonus;

	pickupTime = Framework.gameTime;
	
	item.pickUp();
	
	pickItem = item;		

	Game.model.noteLineWidget.pickNote(item.midiNote, 0);
	
	fret = null;
	if(item instanceof Fret) fret = (Fret)item;
	if(fret != null) 
	{
		
		bb_PrizesClass_CPrizesControl.g_SendEvent("notepick");
		addToMagnetBar(8);
	};

	note = null;
	if(item instanceof Note) note = (Note)item;		
	if(note != null)
	{
		note = null;
		if(item instanceof Note) note = (Note)item;		
		if(note.starred != 0)
		{			
			addToMagnetBar(4);
		}
	};

	bonus = null;
	if(item instanceof Bonus50Item) bonus = (Bonus50Item)item;
	if(bonus != null) 
		addToMagnetBar(12);	
	
	// the guitar stays muted for a short moment after a miss
	if(Framework.gameTime - errorTime > 100)
	{
		bb_Music_CAppMusic.g_EnableGuitarChannel();		
	};
	
return 0;
}
	
/**
 * Bonuses never count as misses. A missed starred note drops up to two of the oldest warm-up
 * entries, and a fret that has left the field drops up to four. Every item that is not a fret is
 * marked as a song error, flashes its line and mutes the guitar.
 */
public int errorPick(bb_Item_CItem item)
{	
int i;
int count;
Note note;
Fret fret;
Bonus50Item bonus;

	bonus = null;
	if(item instanceof Bonus50Item) bonus = (Bonus50Item)item;
	if(bonus != null) return 0;
	
	note = null;
	if(item instanceof Note) note = (Note)item;
		
	if(note != null && note.starred != 0)
	{
		count = 2;
		for(i=1;i<=count;i++)
		{
			if(razogrevList.count() > 0)
				razogrevList.removeFirst();
		};			

		note = null;
		if(item instanceof Note) note = (Note)item;		
		if(note.starred != 0)
		{
			HintWindow.model.sendEvent("starfail");
		};		
	};
	
	fret = null;
	if(item instanceof Fret) fret = (Fret)item;		
	if(fret != null)
	{
		// Frets never get songError, so m_Update calls this on every update after item.time 76.
		// The penalty waits for isOut, which m_Update checks right after this call and then
		// removes the item, so the penalty lands once.
		if(item.isOut != 0)
		{
			HintWindow.model.sendEvent("fretfail");
			count = 4;
			for(i=1;i<=count;i++)
			{
				if(razogrevList.count() > 0)
					razogrevList.removeFirst();
			};			
		};	
	};
		
	fret = null;	
	if(item instanceof Fret) fret = (Fret)item;	
	if(fret == null)
	{
		item.songError = 1;
		bb_PrizesClass_CPrizesControl.g_SendEvent("notefail");		
		Game.model.noteLineWidget.pickNote(item.midiNote, 1);
		bat.lineLights[item.lineNum].impulseBad();
		errorTime = Framework.gameTime;
		bb_Music_CAppMusic.g_DisableGuitarChannel();
	};
	return 0;
}
	
// second phase of the magnet start: the button is held and the loop sound begins
public int magnetStartPhase2()
{	
	// Holds the magnet button and starts the loop on magnetLoopChannel at volume 0.6. Clearing
	// magnetButtonPressTime keeps updateMagnet from running this again.
	magnetSoundStarted = 0;
	buttonMagnet.pressDown();
	bb_audio.bb_audio_PlaySound(bb_ResHelper.bb_ResHelper_SOUND_GRYPH_MAGNET,magnetLoopChannel,1);
	bb_audio.bb_audio_SetChannelVolume(magnetLoopChannel, 0.6f);
	ImpulseEffectController.createImpulse(bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_LONGNOTE);		
	magnetButtonPressTime = 0;		
return 0;
}
	
/**
 * The dimmed image shows when the bar is below 30 and the magnet is off, the same threshold that
 * m_DePress needs to start it. Phase 2 follows once more than 20 game time has passed since the
 * press.
 */
public int updateMagnet()		
{
	if(buttonMagnet.barPosition < 30 && magnetIsActive() == 0)
		buttonMagnet.buttonImage = bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_MAGNET_OVER;
	else
		buttonMagnet.buttonImage = bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_MAGNET;
	
	if(magnetButtonPressTime > 0 && Framework.gameTime - magnetButtonPressTime > 20)
	{
		magnetStartPhase2();
	};
return 0;	
}	

/**
 * Releases the magnet and stops its loop before computing the accuracy.
 */
public int levelComplete()
{	
	buttonMagnet.pressUp();
	magnetButtonPressTime = 0;
	bb_audio.bb_audio_StopChannel(magnetLoopChannel);
	// Integer percent of hit notes: 45 hit out of 60 gives 75.
	levelStat.f_Accuracy = (int)((float)levelStat.notesCount / levelStat.notesAll * 100);	
	
	return 0;
}	
	
/**
 * Order per update: read the music position, spawn due items, update and judge items, update the
 * bat and emitters, track input edges, then recompute warm-up, gold rush, light curves, magnet and
 * messages.
 */
@Override
public int m_Update(float dt)
{
	bb_std_CVector vector;
	float mult;
	float alpha;
	
	songTime = bb_audio.bb_audio_MusicPosition();
	musicTime = songTime;

	// Sent on every update while both the pending notes and the live items are empty.
	if(midi.f_notes.m_Count() == 0 && items.count() == 0)
		bb_PrizesClass_CPrizesControl.g_SendEvent("notesended");
	
	bb_list_Enumerator7 t = midi.f_notes.m_ObjectEnumerator();
	while(t.m_HasNext())
	{
		bb_Midi_CMidiNote n = t.m_NextObject();
		
		vector = getItemType(n);
		int itemType = (int)vector.f_x;
		float speedCoef = vector.f_y;
								
		// An item is spawned once the music is within gryphTime / speedCoef of its start and is
		// then removed from the pending notes, so it spawns only once.
		if(itemType >0 && (songTime >= n.f_startTime - gryphTime / speedCoef))
		{
			addItem(n, itemType, speedCoef);			
			midi.f_notes.m_Remove6(n);
		};
		// note 92 controls the light effect, its velocity is the alpha in percent
		if(n.f_note == 92 && songTime >= n.f_startTime)
		{
			lightSfxAlpha.value = n.f_velocity / 100f;
			midi.f_notes.m_Remove6(n);
		}
	}
	
	ItemEnumerator itemEnumerator = items.iterator();
	while(itemEnumerator.hasNext())
	{
		bb_Item_CItem item = itemEnumerator.nextObject();
		item.update(dt);
		
		if(canPickUpItem(item) != 0)
			pickUpItem(item);
		
		// An item that has passed 76 without a pickup is a miss. songError keeps notes from being
		// judged again.
		if(item.time > 76 && item.songError == 0 && item.pickUpStarted == 0)
			errorPick(item);
		
		// While a pickup runs and the item has neither ended nor left, the bat's current line
		// keeps pulsing.
		if(item.pickUpStarted != 0 && item.isOut == 0 && item.pickUpEnded == 0)
			bat.lineLights[bat.lineNum].impulse(1.0f);
		
		if(item.isOut != 0) 
		{
			item.remove();			
			items.remove(item);
		};		
	};	
		
	bat.update(dt);
	
	EmitterEnumerator emitterEnumerator = emitters.iterator();
	while(emitterEnumerator.hasNext())
	{
		Emitter e = emitterEnumerator.nextObject();
		e.update(dt);
		if(e.death != 0) emitters.remove(e);
	};
	
	EmitterEnumerator backEmitterEnumerator = emittersBack.iterator();
	while(backEmitterEnumerator.hasNext())
	{
		Emitter e = backEmitterEnumerator.nextObject();
		e.update(dt);
		if(e.death != 0) emittersBack.remove(e);
	};		
		
	// Release edge: records the release time once and clears the press flag.
	if(bb_input.bb_input_MouseDown(0) == 0 && bb_input.bb_input_KeyDown(32) == 0 && mouseUpped == 0)	
	{		
		mouseUpped = 1;
		mouseUppTime = Framework.gameTime;
		mouseDowned = 0;
	};
	
	// Press edge: counts only after a release. mouseUpped starts at 0 in load, so a button held
	// when the level starts counts only after it has been let go.
	if(bb_input.bb_input_MouseDown(0) !=0 || bb_input.bb_input_KeyDown(32) !=0)
		if(mouseUpped ==1)
		{
			mouseUpped = 0;
			mouseDowned = 1;
			mouseDownTime = Framework.gameTime;
		};	
		
	float grCoef;
	float razogrevSum = 0;
	
	// Drops the oldest entry once the list passes 70, which caps the warm-up sum.
	if(razogrevList.count() > 70)
		razogrevList.removeFirst();
	
	// the longer the gold rush lasts, the faster the warm-up decays
	grCoef = 1 / ((Framework.gameTime - goldRushLastTime) / 5000f);
	// grCoef = 5000 / elapsed gold rush time. After 10000 it is 0.5, so an entry decays every 1000
	// instead of every 2000. Falling below half of goldRushStart (20) ends the gold rush timer.
	if(razogrev < goldRushStart * 0.5f) 
		goldRushLastTime = 0;
	
	if(goldRushLastTime == 0) grCoef = 1;
	
	
	// Decay removes one old entry per interval and only while more than 15 remain, so warm-up
	// never decays below the last 15 entries.
	if(Framework.gameTime - razogrevLastMinus > 2000 * grCoef)
	{
		if(razogrevList.count() > 15)
		{
			razogrevList.removeFirst();
			razogrevLastMinus = Framework.gameTime;
		};
	};
	
	bb_list_Enumerator13 razogrevEnumerator = razogrevList.m_ObjectEnumerator();
	while(razogrevEnumerator.hasNext())
	{
		RazogrevValue rv = razogrevEnumerator.nextObject();
		razogrevSum = razogrevSum + rv.value;
	}
	
	int oldRazogrev;	
	oldRazogrev = (int)razogrev;
	
	razogrevSum = razogrevSum / 100 * 100;	
	razogrev = bb_std.bb_std_CurveValueDt(razogrev,razogrevSum,3,dt);
	
	// Only an upward crossing of goldRushStart plays the sound and starts the gold rush timer.
	if(razogrev >= goldRushStart && oldRazogrev < goldRushStart)
	{
		bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_GRYPH_GOLDRUSH);
		goldRushLastTime = Framework.gameTime;
	};		
		
	gryphLightNoteAlpha = bb_std.bb_std_CurveValueDt(gryphLightNoteAlpha,0,5,dt);
	if(gryphLightNoteAlpha > 3) gryphLightNoteAlpha = 3;
	// At razogrev 20 with no note light, the target distance is 20 / 20 * 0.75 = 0.75.
	gryphLightDist = razogrev / razogrev2 * 0.75f + gryphLightNoteAlpha / 3f * 0.4f;
	gryphLightAlpha = bb_std.bb_std_CurveValueDt(gryphLightAlpha,gryphLightDist,20,dt);	
	if(razogrev >= razogrev3)
	{		
		// At razogrev 35 the yellow sky target is (35 - 30) / (40 - 30) = 0.5. The value is not
		// clamped, so above 40 it goes past 1.
		alpha = (razogrev - razogrev3) / (razogrev4 - razogrev3);				
		yellowSkyAlpha = bb_std.bb_std_CurveValueDt(yellowSkyAlpha,alpha,20,dt);
	}
	else
		yellowSkyAlpha = bb_std.bb_std_CurveValueDt(yellowSkyAlpha,0,20,dt);
		
	if(razogrev >= razogrev2)
	{
		// At razogrev 25 the blue sky target is 0.5. Above razogrev3 it goes past 1.
		mult = (razogrev - razogrev2) / (razogrev3 - razogrev2);		
		blueSkyAlpha.dist = mult;
	}
	else
		blueSkyAlpha.dist = 0;
		
	blueSkyAlpha.update(dt);
	linesLightAlpha.update(dt);
	lightSfxAlpha.update(dt);
	updateMagnet();
	messagesAlpha.update(dt);
	// Clearing the image makes drawMessages look up the image and position again for the next
	// message.
	if(messagesAlpha.valueAchieved() != 0) messagesImage = null;
	
	ImpulseEffectController.update(dt);	
	bb_Music_CAppMusic.g_CheckLevelComplete();
	
	return 0;
}	
	
/**
 * Button ids 1 (menu), 2 (skip tutorial) and 3 (magnet) are the ones m_DePress handles.
 */
@Override
public int m_AddedToManager()
{
	ButtonWidget buttonWidget;	
	buttonWidget = DialogHelper.addButton(this,"menu",1,1);
	buttonWidget.translateX = 0;
	buttonWidget.translateY = 0;
	
	buttonSkipTutorial = DialogHelper.addButton(this,"skiptutorial",2,1);
	buttonMagnet = ButtonWithBar.createMagnetButton(this,3,40,180);
	f_Widgets.m_AddLast4(buttonMagnet);
	return 0;
}	
	
/**
 * Clears midi and bat, so m_Update and m_Draw must not run again until load creates them.
 */
public int stopLevel()
{	
	midi = null;	
	bb_Music_CAppMusic.g_StopGameMusic();
	bat = null;	
	items.clear();
	bb_functions.bb_functions_ShowMouse();
return 0;
}
	
/**
 * Reads skins.xml and takes the first "skin" element whose lower-cased id equals skin. The
 * argument is not lower-cased, so it must already be lower case to match. A missing attribute
 * defaults to (0,0), and no match raises an error.
 */
public int loadGlazPos(String skin)
{
	bb_xml_XMLDocument xml;
	xml = new bb_xml_XMLParser().g_new().m_ParseFile("skins.xml");

	bb_collections_ArrayList nodes;
	nodes = xml.m_Root().m_Children();
	bb_collections_AbstractEnumerator t = nodes.m_ObjectEnumerator();
	while(t.m_HasNext())
	{
		bb_xml_XMLElement node = t.m_NextObject();
		if(node.m_Name().toLowerCase().compareTo("skin") ==0)
		{
			if(node.m_GetAttribute("id","").toLowerCase().compareTo(skin) ==0)
			{
				glaz1_1 = node.m_GetAttribute2("glaz1_1",new bb_std_CVector().g_new(0,0));
				glaz1_2 = node.m_GetAttribute2("glaz1_2",new bb_std_CVector().g_new(0,0));
				glaz2_1 = node.m_GetAttribute2("glaz2_1",new bb_std_CVector().g_new(0,0));
				glaz2_2 = node.m_GetAttribute2("glaz2_2",new bb_std_CVector().g_new(0,0));
				return 0;
			};
		};
	};
	
	bb_std_lang.error("Not found glaz position for skin: " + skin);
	
	return 0;
}	
	
/**
 * Loads "songs/<song>/notes.txt" at the given complexity and resets the stats and all warm-up and
 * light state. It creates the curves and the bat that m_Update and m_Draw need. On a replay the
 * music is reset instead of loaded again.
 */
public int load(String song, int complexity, int replay)
{
String path;

	path = "songs/"+song+"/";
	
	midi = new bb_Midi_CMidiFile().g_new();
	midi.m_Load5(path + "notes.txt", complexity);	
	levelStat = new LevelStat().init();	
	
	// The skip-tutorial button is shown only on level 1.
	if(Game.model.levelInfo.f_id == 1)
		buttonSkipTutorial.m_SetHided(0);
	else
		buttonSkipTutorial.m_SetHided(1);
	
	if(replay == 0)
	{		
		bb_Music_CAppMusic.g_LoadGameMusic(path);
	}
	else
	{
		bb_Music_CAppMusic.g_ResetGameMusic();
	};
	
	bb_Music_CAppMusic.g_EnableGuitarChannel();
	
	FrameworkState.frameWorkResetTime();	
	
	startTime = bb_functions.bb_functions_SystemMillisecs();
	bb_Music_CAppMusic.g_PlayGameMusic();
	
	razogrevList.clear();
	pickedStars = 0;
	pickedFrets = 0;
	mouseUpped = 0;
	
	notPickedStars = 0;
	notPickedFrets = 0;	
	gryphLightNoteAlpha = 0;
	gryphLightAlpha = 0;
	yellowSkyAlpha = 0;
	razogrev = 0;
	multGlaza1 = 0;
	multGlaza2 = 0;
	multGlaza3 = 0;
	linesLightAlpha = new CurveValue().init(0,0,20);
	lightSfxAlpha = new CurveValue().init(0,0,20);
	blueSkyAlpha = new CurveValue().init(0,0,20);
	messagesImage = null;
	bat = new Bat().init();
	
	bat.updatePosition();
	
return 0;	
}	
	
/**
 * Undoes pause in the opposite order: long notes, magnet, emitters, then the timing fields,
 * re-enabling input and the music last.
 */
public int resume()
{
	ItemEnumerator t = items.iterator();
	while(t.hasNext())
	{
		bb_Item_CItem item = t.nextObject();
		if(item instanceof Note && ((Note)item).longnoteChannel != 0)
			bb_audio.bb_audio_ResumeChannel(((Note)item).longnoteChannel);
	}
	
	buttonMagnet.resume();
	if(magnetIsActive() !=0)	
		bb_audio.bb_audio_ResumeChannel(magnetLoopChannel);
	
	EmitterEnumerator emitterEnumerator = emitters.iterator();
	while(emitterEnumerator.hasNext())
	{
		Emitter e = emitterEnumerator.nextObject();
		e.pause = 0;
		e.f_OldTime = App.millisecs();		
	};		
	
	EmitterEnumerator backEmitterEnumerator = emittersBack.iterator();
	while(backEmitterEnumerator.hasNext())
	{
		Emitter e = backEmitterEnumerator.nextObject();
		e.pause = 0;
		e.f_OldTime = App.millisecs();		
	};		
	
	// shift the start time by the length of the pause
	startTime = startTime + (App.millisecs() - pauseStartTime);
	bb_Music_CAppMusic.g_LastLevelCompleteTest = App.millisecs();	
	m_SetEnable(1);	
	
	bb_Music_CAppMusic.g_ResumeGameMusic();
	
return 0;
}	

// first phase of the magnet start: only the start sound is played
public int magnetStartPhase1()
{	
	// Only the start sound plays here; magnetStartPhase2 later holds the button and starts the
	// loop.
	magnetSoundStarted = 1;	
	bb_audio.bb_audio_SetChannelVolume(bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_GRYPH_MAGNET_START), 0.6f);	
	return 0;
}

/**
 * The menu opens on id 1 and id 2 completes the level. Id 3 starts the magnet if the bar is at 30
 * or more, playing phase 1 at once and leaving phase 2 to updateMagnet; pressing it while the
 * magnet is on releases it.
 */
@Override
public int m_DePress(int pressId)
{
int	buttonId;
	
	buttonId = pressId;
	if(buttonId == 1)
	{
		InGameMenu.showInGameMenu();
	}
	else
		if(buttonId ==2)
		{
			Game.model.levelComplete();
		}
		else
			if(buttonId == 3)
			{				
				if(magnetIsActive() == 0)
				{
					if(buttonMagnet.barPosition >= 30)
					{
						magnetStartPhase1();
						buttonMagnet.pressDown();
						magnetButtonPressTime = Framework.gameTime;
					};
				}
				else
				{
					buttonMagnet.pressUp();
					magnetButtonPressTime = 0;
				};
			};	
return 0;
}	

}
