/*
 * Runs one level of play as a widget. On being added to the manager, it creates the gryph, note
 * line, points and hint widgets and keeps references to them. Hiding, stopping, starting and
 * pausing are passed on to these children. startLevel loads the skin only when it has changed,
 * sets the speed, and resets points. levelComplete scores stars, stores progress and hiscore,
 * saves users, pauses, and shows the result screen. A static reference to the latest instance lets
 * other classes reach it.
 */
package com.quanotia.catchthetune.free;

class Game extends Widget {

    /**
     * Set in init, so it points to the most recently initialised Game.
     */
    static Game model;
    /**
     * Compared with the requested skin in startLevel, so loading and extracting run only when the
     * skin differs.
     */
    static String lastLoadedSkin;


    int gamePaused=0;
    /**
     * Holds gameTime at the moment of pausing, so resumeGame can restore it.
     */
    int pauseStartTime=0;
    Gryph gryph=null;
    bb_NoteLineWidgetClass_CNoteLineWidget noteLineWidget = null;
    PointsWindow pointsWindow = null;
    HintWindow hintWindow = null;

    bb_StoryMenu_CLevelInfo levelInfo = null; //level data

    int points = 0;
//------------------------------
    public int pauseGame()
	{
		gamePaused = 1;
		pauseStartTime = Framework.gameTime;
		gryph.pause();
		return 0;
	}

//------------------------------
	@Override
	public Game init()
	{
		super.init();
		model = this;
		return this;
	}
//---------------------------------
//Called whenever hided set to true/false
	@Override
	public int m_SetHided(int state)
	{
        // State 1 means hidden. Hiding the game resumes the menu song, and showing it pauses that
        // song.
        if(state==1)
            bb_MainMenuClass_CMainMenu.g_ResumeBackSong();
        else
            bb_MainMenuClass_CMainMenu.g_PauseBackSong();
        // The children are created in m_AddedToManager and must exist before this runs.
        noteLineWidget.m_SetHided(state);
        gryph.m_SetHided(state);
        pointsWindow.m_SetHided(state);
        hintWindow.m_SetHided(state);
        super.m_SetHided(state);
        return 0;
	}
//---------------------------------
//main update function
	@Override
	public int m_Update(float dt){
		//---
        if ((bb_input.bb_input_KeyHit(77)!=0) || (bb_input.bb_input_KeyHit(27)!=0)) //show ingame menu on M or Escape
        {
            InGameMenu.showInGameMenu();
        }
        return 0;
	}
//---------------------------------
	@Override
	public int m_AddedToManager()
	{

        gryph = new Gryph().init(); //run constructor
        gryph.m_Resize(0,0,bb_std.bb_std_VirtualDeviceWidth,bb_std.bb_std_VirtualDeviceHeight);
		bb_WidgetManager_CWidgetManager.g_AddWidget(gryph); //add to widget manager
        noteLineWidget = new bb_NoteLineWidgetClass_CNoteLineWidget().init();
        noteLineWidget.m_Resize(209,142,222,36);
		bb_WidgetManager_CWidgetManager.g_AddWidget(noteLineWidget); //add to widget manager
        pointsWindow = new PointsWindow().init();
        pointsWindow.m_Resize(450,20,200,40);
        bb_WidgetManager_CWidgetManager.g_AddWidget(pointsWindow); //add to widget manager
        hintWindow = new HintWindow().init();
        hintWindow.m_Resize(129,0,371,58);
        bb_WidgetManager_CWidgetManager.g_AddWidget(hintWindow); //add to widget manager

        return 0;
	}
//---------------------------------
    // returns 1 if razogrev reached the gold rush start, else 0
    public int goldRush() {
        if (gryph.razogrev>=gryph.goldRushStart) return 1;
        return 0;
    }
//---------------------------------
    //returns points multiplicator
    public int getPointsMult()
    {
        int mult=1;

        // The checks run in order, so reaching razogrev4 gives 4 even though razogrev3 was also
        // passed.
        if (gryph.razogrev>=gryph.razogrev3) mult=2;
        if (gryph.razogrev>=gryph.razogrev4) mult=4;

        return mult;
    }
//---------------------------------
    //complete level
    public int levelComplete()
    {

        gryph.levelComplete();

        //calculate stars
        if (Gryph.levelStat.f_Accuracy>50 ) Gryph.levelStat.starsForLevel = 1;
        // Two and three stars depend only on points, not accuracy. With 100 notes at complexity 1,
        // 2 stars need more than 20000 points and 3 need more than 40000. If no rule matches,
        // starsForLevel keeps whatever it held before.
        if (points>Gryph.levelStat.notesCount*((levelInfo.f_complexity+1)*100)) Gryph.levelStat.starsForLevel = 2;
        if (points>Gryph.levelStat.notesCount*((levelInfo.f_complexity+1)*200)) Gryph.levelStat.starsForLevel = 3;
        bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.m_SetLevelStars(levelInfo.f_id,Gryph.levelStat.starsForLevel);

        // The next level is unlocked only when this one is the furthest reached. The line after
        // clamps it to g_MaxLevel.
        if (levelInfo.f_id>=bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel) bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel = levelInfo.f_id+1;
        //check for last level
        if (bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel>bb_StoryMenu_CStoryMenu.g_MaxLevel) bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel = bb_StoryMenu_CStoryMenu.g_MaxLevel;
        if (bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.m_SetHiScore(levelInfo.f_id,points)!=0) Gryph.levelStat.isHiScore = 1;
        // User data is saved before pausing and showing the completion screen.
        bb_UserOptions_CUserOptions.g_SaveUserList();
        pauseGame();

        int finalLevel=0;
        if (levelInfo.f_id==bb_StoryMenu_CStoryMenu.g_MaxLevel) finalLevel = 1;
        bb_LevelCompleteClass.bb_LevelCompleteClass_ShowLevelComplete(Gryph.levelStat,finalLevel);
        return 0;

    }
//---------------------------------
//level stop
    public int stopGame(int stayInGame)
    {
        // Clears the level's lines, gryph, floating points and prizes. The game is hidden only
        // when stayInGame is 0.
        noteLineWidget.stopLevel();
        gryph.stopLevel();
        bb_FloatPoints_CFloatPoints.removeAll();
        bb_PrizesClass_CPrizeWidget.g_RemoveAll();

        if (stayInGame==0) m_SetHided(1);

        return 0;
    }
//---------------------------------
    public int load(int replay)
    {
        //---load song---
        gryph.load(levelInfo.f_song,levelInfo.f_complexity,replay);
        return 0;
    }
//---------------------------------


//---------------------------------
    public int startLevel(int replay)
    {

    String levelSkin = levelInfo.f_skin;
    String skin = "skin1";

        // Raises an error if the chosen skin is empty.
        if(skin.compareTo("")==0) bb_std_lang.error("Skin is not set for the this level: "+String.valueOf(levelInfo.f_id));


        //---load skin only if another---
        if (lastLoadedSkin.compareTo(skin)!=0) {
            gryph.loadGlazPos(skin);
            bb_ResManager_CResManager.g_ResetLoadingPanel();
            bb_ResManager_CResManager.g_LoadingPanelAddScope(skin);

            //--------
            bb_ResManager_CResManager.g_LoadingMax *= 4;

            //--------
            bb_ResManager_CResManager.g_LoadScope(skin);

            bb_ResManager_CResManager.g_DoLoading(1);
            //--------
            bb_ResHelper.bb_ResHelper_ResExtractSkin1Scope();
            // Recorded only after loading and extraction, so the next start with the same skin
            // skips them.
            lastLoadedSkin = skin;
        }
        bb_Item_CItem.g_gSpeedCoef = levelInfo.f_speed;
        //---set visible---
        m_SetHided(0); //0 visible

        //---Create prizes---
        bb_PrizesClass_CPrizesControl.g_CreatePrizes();
        //---reset hint---

        hintWindow.reset();

        //---load main level parameters---
        load(replay);
        // The displayed counter is zeroed too, so it does not ease down from the last level's
        // score.
        pointsWindow.points =0;
        points=0;
        gamePaused=0;

        return 0;
    }
//--------------------------------
    public int startNextLevel()
    {
        stopGame(1); //stop game but not hide
        // The game stays visible, and the next level is looked up by id plus one.
        levelInfo = bb_StoryMenu_CStoryMenu.g_GetLevelById(levelInfo.f_id+1);
        startLevel(0);
        return 0;
    }
//--------------------------------
	public int replayGame()
	{
		stopGame(0);
		// stopGame hides the game, and startLevel shows it again. The replay flag 1 is passed on
		// to gryph.load.
		startLevel(1);
		return 0;
	}
//--------------------------------
	public int resumeGame()
	{
		gamePaused = 0;
		// Restoring the clock to the pause moment drops the paused time from gameTime.
		Framework.gameTime = pauseStartTime;
		gryph.resume();
		return 0;
	}


//--------------------------------
	public int exitToMainMenu()
	{
		stopGame(0);
		bb_AppClass_CApp.g_MainMenu.m_Show();
		return 0;
	}

//--------------------------------

}
