package com.quanotia.catchthetune.free;

//MAIN

class bb_AppClass_CApp extends App{

	static Game g_Game;
	static bb_MainMenuClass_CMainMenu g_MainMenu;
	/**
	 * While this is 1, OnUpdate and OnRender skip the framework entirely.
	 */
	static int g_Suspended;

	/**
	 * Initialize this application. The site lock argument is ignored.
	 */	
	public bb_AppClass_CApp g_new(String sitelock) {
		super.g_new();
		return this;
	}	
	
	/**
	 * Initialize this application.
	 */	
	public bb_AppClass_CApp g_new2() {
		super.g_new();
		return this;
	}
	
	/**
	 * Called when the application starts; shows the splash screen.
	 * @return 0
	 */	
	@Override
	public int m_OnCreate(){		
		
		//UPDATE RATE
		AppModule.bb_app_SetUpdateRate( 45 );
		
		//LANGUAGE INITIALISATION
		bb_language.bb_language_LanguageInit();		
		
		//RESOURCE INITIALISATION
		bb_ResManager.bb_ResManager_AddRes("res.xml");
		
		//SPLASH SCREEN
		bb_ResManager_CResManager.g_ResetLoadingPanel();
		// The Splash scope must be loaded before it is extracted and the splash widget is built
		// from it.
		bb_ResManager_CResManager.g_LoadScope ("Splash");
		bb_ResManager_CResManager.g_DoLoading(1);
		bb_ResHelper.bb_ResHelper_ResExtractSplashScope();
		bb_Splash_CSplashScreen spl=(new bb_Splash_CSplashScreen()).init();
		spl.f_App=this;
		// The splash screen covers the whole virtual device area.
		spl.m_Resize(0,0,bb_std.bb_std_VirtualDeviceWidth,bb_std.bb_std_VirtualDeviceHeight);
		bb_WidgetManager_CWidgetManager.g_AddWidget(spl);
		
		return 0;
	}
	
	/**
	 * Called when the application is suspended; opens the in-game menu if a game is visible.
	 * @return 0
	 */		
	@Override
	public int m_OnSuspend(){
		
		// g_Game stays null until m_Init runs, so a suspend before that only sets the flag.
		if(g_Game!=null && g_Game.f_Visible!=0){
			InGameMenu.showInGameMenu();
		}
		
		g_Suspended=1;
		return 0;
	}
	
	/**
	 * Called when the application is resumed.
	 * @return 0
	 */		
	@Override
	public int m_OnResume(){
		
		g_Suspended=0;
		
		return 0;
	}	
			
	/*Event: OnUpdate
		Description: Execute your code per frame here
	*/	
	@Override
	public int m_OnUpdate(){	
		
		if(g_Suspended==0){
			Framework.onUpdate();
		}
		
		return 0;
	}

	/**
	 * This event is executed per frame. Use this method to render stuffs on the canvas.
	 * @return 0
	 */	
	@Override
	public int m_OnRender(){

		if(g_Suspended==0){
			Framework.onRender();
		}
		return 0;
	}
	
	//INIT
	public int m_Init(){
		
		//RESOURCE INITIALISATION
		bb_ResManager_CResManager.g_LoadingPanelAddScope("Init");
		// Init is loaded first because the default fonts below are taken from it.
		bb_ResManager_CResManager.g_LoadScope ("Init");			
		bb_ResManager_CResManager.g_DoLoading(1);
		bb_ResHelper.bb_ResHelper_ResExtractInitScope();
		bb_WidgetManager_CWidgetManager.g_DefaultFont=bb_ResHelper.bb_ResHelper_FONT_MAIN;
		ButtonWidget.defaultFont=bb_ResHelper.bb_ResHelper_FONT_BUTTON;
		
		//LOADING
		bb_ResManager_CResManager.g_Loading=(new LoadingWindow()).init();
		
		//OTHER RESSOURCES
		bb_ResManager_CResManager.g_ResetLoadingPanel();
		bb_ResManager_CResManager.g_LoadingPanelAddScope("Menu");
		bb_ResManager_CResManager.g_LoadingPanelAddScope("Gryph");
		bb_ResManager_CResManager.g_LoadScope ("Menu");	
		bb_ResManager_CResManager.g_LoadScope ("Gryph");
		bb_ResManager_CResManager.g_DoLoading(1);
		bb_ResHelper.bb_ResHelper_ResExtractMenuScope();
		bb_ResHelper.bb_ResHelper_ResExtractGryphScope();
		
		//GUI
		bb_UserOptions_CUserOptions.g_LoadUserList();
		// The story menu is assigned before the main menu is constructed.
		bb_MainMenuClass_CMainMenu.g_StoryMenu = (new bb_StoryMenu_CStoryMenu()).init();
		g_MainMenu=(new bb_MainMenuClass_CMainMenu()).init();
		g_MainMenu.m_Resize(0,0,bb_std.bb_std_VirtualDeviceWidth,bb_std.bb_std_VirtualDeviceHeight);
		bb_WidgetManager_CWidgetManager.g_AddWidget(g_MainMenu);
		// The main menu and the game are both added hidden and must be shown explicitly.
		g_MainMenu.m_SetHided(1);
		g_Game=(new Game()).init();
		g_Game.m_Resize(0,0,bb_std.bb_std_VirtualDeviceWidth,bb_std.bb_std_VirtualDeviceHeight);
		bb_WidgetManager_CWidgetManager.g_AddWidget(g_Game);
		g_Game.m_SetHided(1);	

		
		return 0;
	}
	
	
	
}
