/*
 * Draws one statue eye on the main menu, with two pupils. m_Update shifts the pupils toward the
 * mouse through the shared offset vectors, and m_Draw paints the eye and then the pupils, except
 * during a 200 ms blink.
 */
package com.quanotia.catchthetune.free;

class bb_MainMenuClass_CStatue extends Widget
{
	/**
	 * Time in milliseconds when the next blink begins; pupils stay hidden for 200 ms from this
	 * moment.
	 */
	int f_BlinkStart=0;
	bb_graphics_Image f_EyeImage=null;
	bb_std_CVector f_EyePos=null;
	bb_std_CVector f_Zrachok1=null;
	bb_std_CVector f_Zrachok2=null;
	/**
	 * Per-frame pupil offsets from the anchor points, reset to zero when the mouse is far away.
	 */
	bb_std_CVector f_Zrachok1Diff=new bb_std_CVector().g_new(0.0f,0.0f);
	bb_std_CVector f_Zrachok2Diff=new bb_std_CVector().g_new(0.0f,0.0f);
	int f_MouseTrack=1;
	@Override
	public bb_MainMenuClass_CStatue init(){
		super.init();
		f_Clip=0;
		// The first blink comes 1 to 10 seconds after creation.
		f_BlinkStart=(int)(App.millisecs()+bb_random.bb_random_Rnd2(1000.0f,10000.0f));
		return this;
	}
	public static bb_MainMenuClass_CStatue g_Create(String t_pGlaz){
		bb_MainMenuClass_CStatue t_s=new bb_MainMenuClass_CStatue().init();
		if(t_pGlaz.compareTo("left")==0){
			t_s.f_EyeImage=bb_ResHelper.bb_ResHelper_IMAGE_MENU_EYE_LEFT;
			t_s.f_EyePos=new bb_std_CVector().g_new(86.0f,308.0f);
			t_s.f_Zrachok1=new bb_std_CVector().g_new(125.0f,18.0f);
			t_s.f_Zrachok2=new bb_std_CVector().g_new(551.0f,14.0f);
		}
		if(t_pGlaz.compareTo("right")==0){
			t_s.f_EyeImage=bb_ResHelper.bb_ResHelper_IMAGE_MENU_EYE_RIGHT;
			t_s.f_EyePos=new bb_std_CVector().g_new(530.0f,306.0f);
			t_s.f_Zrachok1=new bb_std_CVector().g_new(580.0f,61.0f);
			t_s.f_Zrachok2=new bb_std_CVector().g_new(153.0f,32.0f);
		}
		return t_s;
	}
	@Override
	public int m_Draw(){
		bb_std.bb_std_ImageDraw(f_EyeImage,f_EyePos.f_x,f_EyePos.f_y,0);
		// Schedule the next blink once the current one (200 ms) is over
		if(f_BlinkStart+200<App.millisecs()){
			f_BlinkStart=(int)(App.millisecs()+bb_random.bb_random_Rnd2(2500.0f,10000.0f));
		}
		// Pupils are drawn only before the blink starts, so the 200 ms after f_BlinkStart shows as
		// a blink.
		if(f_BlinkStart>App.millisecs()){
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_EYE_ZRACHOK,f_Zrachok1.f_x+f_Zrachok1Diff.f_x,f_Zrachok1.f_y+f_Zrachok1Diff.f_y,0);
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_EYE_ZRACHOK,f_Zrachok2.f_x+f_Zrachok2Diff.f_x,f_Zrachok2.f_y+f_Zrachok2Diff.f_y,0);
		}
		return 0;
	}
	@Override
	public int m_Update(float t_dt){
		float t_angle=.0f;
		float t_r=.0f;
		bb_std_CVector t_v=new bb_std_CVector().g_new(f_Zrachok1.f_x-bb_input.bb_input_MouseX(),f_Zrachok1.f_y-bb_input.bb_input_MouseY());
		// Only the first pupil's distance decides tracking; beyond 150 px both pupils return to
		// their anchors.
		if(t_v.m_GetLength()>150.0f){
			f_MouseTrack=0;
		}else{
			f_MouseTrack=1;
		}
		if(f_MouseTrack!=0){
			t_angle=t_v.m_GetAngle()+180.0f;
			// Radius grows by 3 px per 200 px of distance, capped at 3, so 100 px gives 1.5; the
			// cap matters mostly for the second pupil, which may be farther away.
			t_r=t_v.m_GetLength()/200.0f*3.0f;
			if(t_r>3.0f){
				t_r=3.0f;
			}
			f_Zrachok1Diff.f_x=(float)Math.sin(bb_std_lang.D2R*t_angle)*t_r;
			f_Zrachok1Diff.f_y=(float)Math.cos(bb_std_lang.D2R*t_angle)*t_r;
			t_v=new bb_std_CVector().g_new(f_Zrachok2.f_x-bb_input.bb_input_MouseX(),f_Zrachok2.f_y-bb_input.bb_input_MouseY());
			t_angle=t_v.m_GetAngle()+180.0f;
			t_r=t_v.m_GetLength()/200.0f*3.0f;
			if(t_r>3.0f){
				t_r=3.0f;
			}
			f_Zrachok2Diff.f_x=(float)Math.sin(bb_std_lang.D2R*t_angle)*t_r;
			f_Zrachok2Diff.f_y=(float)Math.cos(bb_std_lang.D2R*t_angle)*t_r;
		}else{
			f_Zrachok1Diff.f_x=0.0f;
			f_Zrachok1Diff.f_y=0.0f;
			f_Zrachok2Diff.f_x=0.0f;
			f_Zrachok2Diff.f_y=0.0f;
		}
		return 0;
	}
}
