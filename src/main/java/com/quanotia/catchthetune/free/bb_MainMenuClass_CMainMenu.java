/*
 * Runs the main menu screen: m_AddedToManager builds the help text, buttons and statues, then
 * starts the slide-in through a fresh CMainMenuUpdater. m_Update scrolls the animals and drives
 * that updater, and once its hide animation finishes it hands the screen to the shared
 * g_StoryMenu. Button hovers feed the help text, and presses start hiding or open other windows.
 * The static song state lets other code pause and resume the menu music.
 */
package com.quanotia.catchthetune.free;

class bb_MainMenuClass_CMainMenu extends bb_Dialog_CWindow
{
	/**
	 * Horizontal positions of the three animal images, randomised across the screen width in init
	 * and wrapped in m_Update.
	 */
	float[] f_AnimalX=new float[3];
	bb_MainMenuClass_CHelpText f_HelpText=null;
	bb_MainMenuClass_CMainMenuUpdater f_MainMenuUpdater=null;
	float f_IMAGE_FRAME_Y=.0f;
	float f_IMAGE_LOGO_Y=.0f;
	ButtonWidget f_Button_MODE1=null;
	ButtonWidget f_Button_HELP=null;
	ButtonWidget f_Button_SCORES=null;
	int f_Button_MODE1_ID=1;
	int f_Button_LINK_ID=10;
	static int g_BackSong;
	/**
	 * 2 while the menu song plays and 1 while it is paused; the pause and resume methods act only
	 * from the opposite state, so repeated calls do nothing.
	 */
	static int g_BackSongState;
	int f_BUTTON_HELP_ID=6;
	int f_Button_SCORES_ID=5;
	static bb_StoryMenu_CStoryMenu g_StoryMenu;
	int f_Button_QUIT_ID=7;
	ButtonWidget f_Button_Link=null;
	@Override
	public bb_MainMenuClass_CMainMenu init(){
		super.init();
		id="window_main_menu";
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			f_AnimalX[t_i]=bb_random.bb_random_Rnd2(0.0f,(float)bb_std.bb_std_VirtualDeviceWidth);
		}
		return this;
	}
	@Override
	public int m_SetHided(int t_state){
		super.m_SetHided(t_state);
		return 0;
	}
	public static int g_ResumeBackSong(){
		if(g_BackSongState==1){
			bb_audio.bb_audio_PlayMusic("menusong.mp3",1);
			g_BackSongState=2;
		}
		return 0;
	}
	public static int g_PauseBackSong(){
		if(g_BackSongState==2){
			bb_audio.bb_audio_StopMusic();
			g_BackSongState=1;
		}
		return 0;
	}
	public int m_StartSound(){
		bb_audio.bb_audio_PlayMusic("menusong.mp3",1);
		return 0;
	}
	public int m_StartShow(){
		f_HelpText.m_SetText(bb_language.bb_language_LangText[56]);
		// A new updater is made on every show or hide, so stage, state and death all reset; it
		// reads the buttons, so m_AddedToManager must have created them first.
		f_MainMenuUpdater=bb_MainMenuClass_CMainMenuUpdater.g_Create(this);
		f_MainMenuUpdater.m_StartShow();
		return 0;
	}
	public int m_Show(){
		m_StartShow();
		m_SetHided(0);
		return 0;
	}
	public int m_StartHiding(){
		f_HelpText.m_SetText(bb_language.bb_language_LangText[56]);
		f_MainMenuUpdater=bb_MainMenuClass_CMainMenuUpdater.g_Create(this);
		f_MainMenuUpdater.m_StartHiding();
		bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_MENU_MAIN_CLOSE);
		return 0;
	}
	@Override
	public int m_DePress(int t_pID){
		if(t_pID==f_Button_MODE1_ID){
			// Hiding completes later in m_Update, which swaps this window for g_StoryMenu.
			m_StartHiding();
		}else{
			if(t_pID==f_Button_LINK_ID){
				bb_functions.bb_functions_LaunchBrowser(bb_Links_CLinks.g_More_games_Android,true);
			}else{
				if(t_pID==f_BUTTON_HELP_ID){
					HelpFunctions.showHelp();
				}else{
					if(t_pID==f_Button_SCORES_ID){
						bb_PrizesWindow.bb_PrizesWindow_ShowPrizesWindow();
					}
				}
			}
		}
		return 0;
	}
	@Override
	public int m_Draw(){
		bb_std.bb_std_SetScale(2.0f,2.0f);
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_BACK,0.0f,0.0f,0);
		bb_std.bb_std_SetScale(1.0f,1.0f);
		// One degree per 50 ms, so the sun turns once every 18 seconds.
		bb_std.bb_std_SetRotation((float)(App.millisecs()/50%360));
		bb_std.bb_std_SetScale(2.5f,2.5f);
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_SUN,320.0f,254.0f,0);
		bb_std.bb_std_SetScale(1.0f,1.0f);
		bb_std.bb_std_SetRotation(0.0f);
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_ANIMAL_1,f_AnimalX[0],260.0f,0);
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_ANIMAL_2,f_AnimalX[1],262.0f,0);
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_ANIMAL_3,f_AnimalX[2],264.0f,0);
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_BACK_LAYER1,0.0f,0.0f,0);
		// Centred horizontally; the vertical offset nets to f_IMAGE_FRAME_Y+165, which is 297 at
		// the shown-state target of 132.
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_FRAME,(float)(bb_std.bb_std_VirtualDeviceWidth/2-bb_std.bb_std_ImageWidth(bb_ResHelper.bb_ResHelper_IMAGE_MENU_FRAME)/2),f_IMAGE_FRAME_Y-150.0f+315.0f,0);
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		ColorUtil.ambientColor.set();
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_LOGO,(float)(bb_std.bb_std_VirtualDeviceWidth/2-bb_std.bb_std_ImageWidth(bb_ResHelper.bb_ResHelper_IMAGE_MENU_LOGO)/2),f_IMAGE_LOGO_Y+300.0f,0);
		return 0;
	}
	@Override
	public int m_EventMouseLeave(int t_pID){
		// An empty string matters only while text is held, where it starts the fade-out.
		f_HelpText.m_SetText("");
		return 0;
	}
	@Override
	public int m_EventMouseOver(int t_pID){
		if(t_pID==f_Button_LINK_ID){
			f_HelpText.m_SetText(bb_language.bb_language_LangText[9]);
		}else{
			if(t_pID==f_Button_SCORES_ID){
				f_HelpText.m_SetText(bb_language.bb_language_LangText[2]);
			}else{
				if(t_pID==f_BUTTON_HELP_ID){
					f_HelpText.m_SetText(bb_language.bb_language_LangText[3]);
				}else{
					if(t_pID==f_Button_QUIT_ID){
						f_HelpText.m_SetText(bb_language.bb_language_LangText[4]);
					}else{
						if(t_pID==f_Button_MODE1_ID){
							f_HelpText.m_SetText(bb_language.bb_language_LangText[5]);
						}
					}
				}
			}
		}
		return 0;
	}
	@Override
	public int m_Update(float t_dt){
		float t_AnimalSpeed=t_dt;
		f_AnimalX[0]-=0.25f*t_AnimalSpeed;
		// Animal 0 drifts left and reappears at the right edge; the other two drift right and
		// restart at 0.
		if(f_AnimalX[0]<0.0f){
			f_AnimalX[0]=(float)bb_std.bb_std_VirtualDeviceWidth;
		}
		f_AnimalX[1]+=1.5f*t_AnimalSpeed;
		if(f_AnimalX[1]>(float)bb_std.bb_std_VirtualDeviceWidth){
			f_AnimalX[1]=0.0f;
		}
		f_AnimalX[2]+=0.6f*t_AnimalSpeed;
		if(f_AnimalX[2]>(float)bb_std.bb_std_VirtualDeviceWidth){
			f_AnimalX[2]=0.0f;
		}
		f_MainMenuUpdater.m_Update(t_dt);
		// Only hiding sets the updater's death flag, so this switch to the story menu never fires
		// after a show.
		if(f_MainMenuUpdater.m_IsHiding()!=0 && f_MainMenuUpdater.m_IsDeath()!=0){
			m_SetHided(1);
			g_StoryMenu.m_SetHided(0);
		}
		return 0;
	}
	@Override
	public int m_AddedToManager(){
		f_HelpText=(new bb_MainMenuClass_CHelpText()).init();
		// The help text is a widget that ignores the mouse, and it is registered both with the
		// global manager and in this window's list.
		f_HelpText.m_Resize(202,310,225,170);
		f_HelpText.f_MouseSensetive=0;
		bb_WidgetManager_CWidgetManager.g_AddWidget(f_HelpText);
		f_Widgets.m_AddLast4(f_HelpText);
		f_Button_MODE1=DialogHelper.addButton(this,"mode1",f_Button_MODE1_ID,1);
		f_Button_Link=DialogHelper.addButton(this,"link",f_Button_LINK_ID,1);
		f_Button_Link.translateX=0;
		f_Button_Link.translateY=0;
		f_Button_SCORES=DialogHelper.addButton(this,"scores",f_Button_SCORES_ID,1);
		f_Button_HELP=DialogHelper.addButton(this,"help",f_BUTTON_HELP_ID,1);
		bb_MainMenuClass_CStatue t_StatueLeft=bb_MainMenuClass_CStatue.g_Create("left");
		f_Widgets.m_AddLast4(t_StatueLeft);
		bb_WidgetManager_CWidgetManager.g_AddWidget(t_StatueLeft);
		bb_MainMenuClass_CStatue t_StatueRight=bb_MainMenuClass_CStatue.g_Create("right");
		f_Widgets.m_AddLast4(t_StatueRight);
		bb_WidgetManager_CWidgetManager.g_AddWidget(t_StatueRight);
		// Must follow the button creation above, since the updater reads the buttons' f_x as slide
		// targets.
		m_StartShow();
		// g_StoryMenu must be assigned before this window is added; it is sized to the full
		// virtual screen and kept hidden until the menu finishes hiding.
		g_StoryMenu.m_Resize(0,0,bb_std.bb_std_VirtualDeviceWidth,bb_std.bb_std_VirtualDeviceHeight);
		bb_WidgetManager_CWidgetManager.g_AddWidget(g_StoryMenu);
		g_StoryMenu.m_SetHided(1);
		g_BackSong=2;
		g_BackSongState=2;
		return 0;
	}
}
