/*
 * Animates the main menu's frame, logo and three buttons with one CAccelObject each, writing
 * positions straight into the menu's fields. m_StartShow or m_StartHiding picks f_state and resets
 * f_Stage, and m_Update then runs the matching routine every frame. f_Stage gates which elements
 * move, so they start one after another. Only the hiding path sets f_Death, which the menu polls
 * through m_IsDeath.
 */
package com.quanotia.catchthetune.free;

class bb_MainMenuClass_CMainMenuUpdater
{
	bb_MainMenuClass_CMainMenu f_menu=null;
	int f_Stage=0;
	int f_state=0;
	bb_MainMenuClass_CAccelObject f_FrameAccel=null;
	bb_MainMenuClass_CAccelObject f_LogoAccel=null;
	bb_MainMenuClass_CAccelObject f_ClassicAccel=null;
	bb_MainMenuClass_CAccelObject f_HelpAccel=null;
	bb_MainMenuClass_CAccelObject f_ScoresAccel=null;
	int f_Death=0;
	public bb_MainMenuClass_CMainMenuUpdater g_new(){
		return this;
	}
	public static bb_MainMenuClass_CMainMenuUpdater g_Create(bb_MainMenuClass_CMainMenu t_pMenu){
		bb_MainMenuClass_CMainMenuUpdater t_m=(new bb_MainMenuClass_CMainMenuUpdater()).g_new();
		t_m.f_menu=t_pMenu;
		return t_m;
	}
	/**
	 * Puts every element off-screen, then aims each accelerator at its resting spot, with button
	 * targets taken from each button's f_x.
	 */
	public int m_StartShow(){
		f_menu.f_IMAGE_FRAME_Y=520.0f;
		f_menu.f_IMAGE_LOGO_Y=-740.0f;
		f_menu.f_Button_MODE1.positionX=-410.0f;
		f_menu.f_Button_HELP.positionX=-488.0f;
		f_menu.f_Button_SCORES.positionX=906.0f;
		f_Stage=1;
		f_state=1;
		f_FrameAccel=(new bb_MainMenuClass_CAccelObject()).g_new();
		f_FrameAccel.f_SpeedAccel=0.24f;
		f_FrameAccel.f_Target=132.0f;
		f_FrameAccel.f_ObjectImpulse=bb_Visuals_CImpulse.g_CreateImpulse(18.0f,0.6f,0.15f);
		f_LogoAccel=(new bb_MainMenuClass_CAccelObject()).g_new();
		f_LogoAccel.f_SpeedAccel=0.2f;
		f_LogoAccel.f_Target=0.0f;
		f_LogoAccel.f_ObjectImpulse=bb_Visuals_CImpulse.g_CreateImpulse(14.0f,0.6f,0.15f);
		f_ClassicAccel=(new bb_MainMenuClass_CAccelObject()).g_new();
		f_ClassicAccel.f_SpeedAccel=0.2f;
		f_ClassicAccel.f_Target=f_menu.f_Button_MODE1.f_x;
		f_ClassicAccel.f_ObjectImpulse=bb_Visuals_CImpulse.g_CreateImpulse(12.0f,0.6f,0.15f);
		f_HelpAccel=(new bb_MainMenuClass_CAccelObject()).g_new();
		f_HelpAccel.f_SpeedAccel=0.2f;
		f_HelpAccel.f_Target=f_menu.f_Button_HELP.f_x;
		f_HelpAccel.f_ObjectImpulse=bb_Visuals_CImpulse.g_CreateImpulse(8.0f,0.6f,0.15f);
		f_ScoresAccel=(new bb_MainMenuClass_CAccelObject()).g_new();
		f_ScoresAccel.f_SpeedAccel=0.2f;
		f_ScoresAccel.f_Target=f_menu.f_Button_SCORES.f_x;
		f_ScoresAccel.f_ObjectImpulse=bb_Visuals_CImpulse.g_CreateImpulse(8.0f,0.6f,0.15f);
		return 0;
	}
	public int m_StartHiding(){
		// No impulses are set, so each element stops dead at its target and its accelerator
		// reports death one call later.
		f_Stage=1;
		f_state=2;
		f_FrameAccel=(new bb_MainMenuClass_CAccelObject()).g_new();
		f_FrameAccel.f_SpeedAccel=0.2f;
		f_FrameAccel.f_Target=520.0f;
		f_LogoAccel=(new bb_MainMenuClass_CAccelObject()).g_new();
		f_LogoAccel.f_SpeedAccel=0.3f;
		f_LogoAccel.f_Target=-300.0f;
		f_ClassicAccel=(new bb_MainMenuClass_CAccelObject()).g_new();
		f_ClassicAccel.f_SpeedAccel=0.3f;
		f_ClassicAccel.f_Target=-240.0f;
		f_HelpAccel=(new bb_MainMenuClass_CAccelObject()).g_new();
		f_HelpAccel.f_SpeedAccel=0.15f;
		f_HelpAccel.f_Target=-240.0f;
		f_ScoresAccel=(new bb_MainMenuClass_CAccelObject()).g_new();
		f_ScoresAccel.f_SpeedAccel=0.25f;
		f_ScoresAccel.f_Target=826.0f;
		return 0;
	}
	public int m_UpdateShowing(float t_dt){
		if(f_Stage>=1){
			// The frame rises (direction -1) from 520 toward 132 while the logo drops from -740 to
			// 0; the help text is kept at frame y + 110.
			f_menu.f_IMAGE_FRAME_Y=f_FrameAccel.m_Update3(t_dt,f_menu.f_IMAGE_FRAME_Y,-1);
			f_menu.f_HelpText.positionY=f_menu.f_IMAGE_FRAME_Y+110.0f;
			f_menu.f_IMAGE_LOGO_Y=f_LogoAccel.m_Update3(t_dt,f_menu.f_IMAGE_LOGO_Y,1);
			// Because of the f_Stage check, the open sound plays once when the frame crosses 320,
			// and the buttons start sliding from then on.
			if(f_menu.f_IMAGE_FRAME_Y<320.0f && f_Stage==1){
				bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_MENU_MAIN_OPEN);
				f_Stage=2;
			}
		}
		if(f_Stage>=2){
			f_menu.f_Button_MODE1.positionX=f_ClassicAccel.m_Update3(t_dt,f_menu.f_Button_MODE1.positionX,1);
			f_menu.f_Button_HELP.positionX=f_HelpAccel.m_Update3(t_dt,f_menu.f_Button_HELP.positionX,1);
			// Scores enters from the right (906), so it moves with direction -1, while the other
			// two come from the left.
			f_menu.f_Button_SCORES.positionX=f_ScoresAccel.m_Update3(t_dt,f_menu.f_Button_SCORES.positionX,-1);
		}
		return 0;
	}
	public int m_UpdateHiding(float t_dt){
		if(f_Stage>=1){
			f_menu.f_Button_MODE1.positionX=f_ClassicAccel.m_Update3(t_dt,f_menu.f_Button_MODE1.positionX,-1);
			// Each threshold releases the next element mid-flight: mode1 below 20 starts scores,
			// scores above 500 starts help, help below 100 starts the logo, and the logo below
			// -100 starts the frame.
			if(f_menu.f_Button_MODE1.positionX<20.0f && f_Stage==1){
				f_Stage=2;
			}
		}
		if(f_Stage>=2){
			f_menu.f_Button_SCORES.positionX=f_ScoresAccel.m_Update3(t_dt,f_menu.f_Button_SCORES.positionX,1);
			if(f_menu.f_Button_SCORES.positionX>500.0f && f_Stage==2){
				f_Stage=3;
			}
		}
		if(f_Stage>=3){
			f_menu.f_Button_HELP.positionX=f_HelpAccel.m_Update3(t_dt,f_menu.f_Button_HELP.positionX,-1);
			if(f_menu.f_Button_HELP.positionX<100.0f && f_Stage==3){
				f_Stage=4;
			}
		}
		if(f_Stage>=4){
			f_menu.f_IMAGE_LOGO_Y=f_LogoAccel.m_Update3(t_dt,f_menu.f_IMAGE_LOGO_Y,-1);
			if(f_menu.f_IMAGE_LOGO_Y<-100.0f && f_Stage==4){
				f_Stage=5;
			}
		}
		if(f_Stage>=5){
			f_menu.f_IMAGE_FRAME_Y=f_FrameAccel.m_Update3(t_dt,f_menu.f_IMAGE_FRAME_Y,1);
			f_menu.f_HelpText.positionY=f_menu.f_IMAGE_FRAME_Y+110.0f;
			// The frame moves last, so its accelerator's death marks the end of the whole hide.
			if(f_FrameAccel.m_IsDeath()!=0){
				f_Death=1;
			}
		}
		return 0;
	}
	public int m_Update(float t_dt){
		if(f_state==1){
			m_UpdateShowing(t_dt);
		}else{
			if(f_state==2){
				m_UpdateHiding(t_dt);
			}
		}
		return 0;
	}
	public int m_IsHiding(){
		if(f_state==2){
			return 1;
		}
		return 0;
	}
	public int m_IsDeath(){
		return f_Death;
	}
}
