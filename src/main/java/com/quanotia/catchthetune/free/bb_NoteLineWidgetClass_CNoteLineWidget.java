/*
 * Shows the current melody as a centred row of circles and tracks the player's progress through
 * it. pickNote rebuilds the row when a note starts a line, then moves f_CurrentPosition forward
 * one circle per pick. When the last circle is picked, it checks all circles once and then either
 * awards points or sends a fail event. m_Update clears a finished row 2000 gameTime units after
 * the last pick.
 */
package com.quanotia.catchthetune.free;

class bb_NoteLineWidgetClass_CNoteLineWidget extends Widget{
	
	int f_FailCheckDone=0;
	
	bb_list_List17 f_NoteLine=new bb_list_List17().g_new();
	
	int f_CurrentPosition=0;
	
	int f_completed=0;
	
	int f_LastPickTime=0;
	
	// ***** bb_NoteLineWidgetClass_CNoteLineWidget *****
	@Override
	public int m_SetHided(int v){
		super.m_SetHided(v);
		return 0;
	}
	
	@Override
	public bb_NoteLineWidgetClass_CNoteLineWidget init(){
		super.init();
		return this;
	}
	
	/**
	 * Notes above 88 are skipped; note 84 maps to index 0 and note 88 to index 4.
	 */
	public int m_AddCircle(int note){
		if(note<=88){
			bb_NoteLineWidgetClass_CNoteLineCircle circle=new bb_NoteLineWidgetClass_CNoteLineCircle().g_new();
			circle.m_SetNote(note-84);
			f_NoteLine.m_AddLast18(circle);
		}
		return 0;
	}
	
	/**
	 * A note with no successor does not rebuild the row. Otherwise it walks the linked notes,
	 * adding one circle each, including the last.
	 */
	public int m_StartNoteLine(bb_Midi_CMidiNote note){
		if(note.f_next_!=null){
			f_FailCheckDone=0;
			f_NoteLine.m_Clear();
			while(note.f_next_!=null){
				m_AddCircle(note.f_note);
				note=note.f_next_;
			}
			m_AddCircle(note.f_note);
			f_CurrentPosition=0;
			f_completed=0;
		}
		return 0;
	}
	
	public int pickNote(bb_Midi_CMidiNote note,int fail){
		if(note.f_startLine!=0){
			m_StartNoteLine(note);
		}
		// When every circle is already picked, further picks do nothing and do not refresh
		// f_LastPickTime.
		if(f_CurrentPosition!=f_NoteLine.m_Count()){
			f_CurrentPosition+=1;
			if(fail!=0){
				int j=0;
				bb_list_Enumerator11 i=f_NoteLine.m_ObjectEnumerator();
				while(i.m_HasNext()){
					bb_NoteLineWidgetClass_CNoteLineCircle c=i.m_NextObject();
					j+=1;
					// Circle positions count from 1, so the circle just reached is the one marked
					// failed.
					if(j==f_CurrentPosition){
						c.m_Fail();
					}
				}
			}
			if(f_CurrentPosition==f_NoteLine.m_Count()){
				// f_FailCheckDone makes sure points or events go out once per row.
				if(f_FailCheckDone==0){
					int wasCompleted=f_completed;
					f_completed=1;
					bb_list_Enumerator11 i=f_NoteLine.m_ObjectEnumerator();
					while(i.m_HasNext()){
						bb_NoteLineWidgetClass_CNoteLineCircle c=i.m_NextObject();
						if(c.m_IsFailed()!=0){
							f_completed=0;
						}
					}
					f_FailCheckDone=1;
					if(f_completed==1){
						int points=0;
						// For 4 circles this sums 0+100+200+300=600, then multiplies by the points
						// multiplier.
						for(int k=0;k<=f_NoteLine.m_Count()-1;k=k+1){
							points+=k*100;
						}
						points*=Game.model.getPointsMult();
						Gryph.levelStat.melodies=Gryph.levelStat.melodies+points;
						bb_FloatPoints_CFloatPoints.g_Create(points,new bb_std_CVector().g_new(320.0f,240.0f),0);
						bb_PrizesClass_CPrizesControl.g_SendEvent("melodycomplete");
						HintWindow.model.sendEvent("melodycomplete");
						ImpulseEffectController.createImpulse(bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_MELODY);
					}
					if(f_completed==0){
						bb_PrizesClass_CPrizesControl.g_SendEvent("melodyfail");
						HintWindow.model.sendEvent("melodyfail");
					}
				}
			}
			f_LastPickTime=Framework.gameTime;
		}
		return 0;
	}
	
	public int stopLevel(){
		f_NoteLine.m_Clear();
		return 0;
	}
	
	@Override
	public int m_Draw(){
		bb_std.bb_std_SetViewport(0.0f,0.0f,bb_std.bb_std_VirtualDeviceWidth,bb_std.bb_std_VirtualDeviceHeight);
		// The row is centred: with 3 circles and width 640, x starts at 278, then 320 and 362.
		float x=width/2.0f-(float)(f_NoteLine.m_Count()*21)+21.0f;
		int i=0;
		bb_list_Enumerator11 lastEnum=f_NoteLine.m_ObjectEnumerator();
		while(lastEnum.m_HasNext()){
			bb_NoteLineWidgetClass_CNoteLineCircle l=lastEnum.m_NextObject();
			i+=1;
			// Picked circles are drawn fully opaque, the rest at half alpha.
			if(i<=f_CurrentPosition){
				bb_graphics.bb_graphics_SetAlpha(1.0f);
			}else{
				bb_graphics.bb_graphics_SetAlpha(0.5f);
			}
			l.m_Draw3(x,height/2.0f);
			x+=42.0f;
		}
		if((f_completed)!=0 && f_NoteLine.m_Count()>0){
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_COMPLETED,width/2.0f,height/2.0f-80.0f,0);
		}
		return 0;
	}
	
	@Override
	public int m_AddedToManager(){
		return 0;
	}
	
	@Override
	public int m_Update(float delta){
		int n=f_NoteLine.m_Count();
		if(n>0){
			if(f_CurrentPosition==n){
				if(Framework.gameTime-f_LastPickTime>2000){
					f_NoteLine.m_Clear();
					f_completed=0;
				}
			}
		}
		return 0;
	}
}
