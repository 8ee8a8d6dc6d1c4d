/*
 * Runs the story map window. init reads level definitions from levels.xml into a shared static
 * list and sets the level cap. m_AddedToManager lays out the map points, totem and water
 * positions, images and the PLAY and BACK buttons. m_Update recomputes each point's lock and
 * marker from the current user's progress, and PLAY starts the current level through m_StartLevel,
 * which looks up the level info and hands it to Game.model. When f_LevelIDLoadWait is nonzero,
 * m_Draw draws a loading screen and starts that level on the following draw.
 */
package com.quanotia.catchthetune.free;

class bb_StoryMenu_CStoryMenu extends bb_Dialog_CWindow
{
	/**
	 * Set by init to the instance it initialized most recently.
	 */
	static bb_StoryMenu_CStoryMenu g_Model;
	/**
	 * Grid origin and spacing for map points: a point's x is 18 + 84 * column and its y is 30 + 72
	 * * row.
	 */
	int f_STORY_X_INIT = 18;
	int f_STORY_X_STEP = 84;
	int f_STORY_Y_INIT = 30;
	int f_STORY_Y_STEP = 72;
	/**
	 * Static, so it is shared by all instances; m_AddedToManager appends to it, and m_Update and
	 * m_SetHided iterate it.
	 */
	static bb_list_List18 g_Points;
	bb_list_List8 f_WaterEffectCoords = (new bb_list_List8()).g_new();
	bb_list_List8 f_Totems = null;
	/**
	 * m_AddedToManager fills indexes 1 to 9; index 0 stays null.
	 */
	bb_graphics_Image[] f_TotemsImages = new bb_graphics_Image[10];
	int f_Button_PLAY_ID = 1;
	ButtonWidget f_BUTTON_PLAY = null;
	int f_Button_BACK_ID = 2;
	ButtonWidget f_BUTTON_BACK = null;
	/**
	 * Two-step loading state: a nonzero f_LevelIDLoadWait makes m_Draw draw the loading screen and
	 * set f_LoadScreenDrawed, and the next m_Draw starts that level and clears both fields.
	 */
	int f_LoadScreenDrawed = 0;
	int f_LevelIDLoadWait = 0;
	EmitterList f_WaterEmitters = (new EmitterList()).init();
	/**
	 * Highest level the PLAY button will start: 31, or 10 when bb_AppClass_FREE_VERSION is
	 * nonzero.
	 */
	static int g_MaxLevel;
	int f_NextWaterEffectTime = 0;
	/**
	 * Level definitions from levels.xml, rebuilt by each init and searched by g_GetLevelById.
	 */
	static bb_list_List7 g_LevelInfoList;
	@Override
	public bb_StoryMenu_CStoryMenu init() {
		super.init();
		g_MaxLevel = 31;
		if (bb_AppClass.bb_AppClass_FREE_VERSION != 0) {
			g_MaxLevel = 10;
		}
		id = "window_storymenu";
		f_Modal = 0;
		g_LevelInfoList = (new bb_list_List7()).g_new();
		// Only children of the root named "level", in any letter case, become entries; other
		// elements are skipped.
		bb_xml_XMLDocument doc = (new bb_xml_XMLParser()).g_new().m_ParseFile("levels.xml");
		bb_collections_AbstractEnumerator enumerator = doc.m_Root().m_Children().m_ObjectEnumerator();
		while (enumerator.m_HasNext()) {
			bb_xml_XMLElement node = enumerator.m_NextObject();
			if (node.m_Name().toLowerCase().compareTo("level") == 0) {
				{
					bb_StoryMenu_CLevelInfo levelInfo = (new bb_StoryMenu_CLevelInfo()).g_new();
					// Missing attributes take the given defaults: id 0, empty song, complexity 0,
					// speed 1.0.
					levelInfo.f_id = node.m_GetAttribute3("id", 0);
					levelInfo.f_song = node.m_GetAttribute("song", "");
					levelInfo.f_skin = node.m_GetAttribute("skin", "");
					// the skin from the file is overridden: every level uses the same one
					levelInfo.f_skin = "skin1";
					levelInfo.f_complexity = node.m_GetAttribute3("complexity", 0);
					levelInfo.f_speed = node.m_GetAttribute4("speed", 1.0f);
					// A speed of exactly 0, whether read from the file or the default, is replaced
					// by 1.0.
					if (levelInfo.f_speed == 0.0f) {
						levelInfo.f_speed = 1.0f;
					}
					g_LevelInfoList.m_AddLast8(levelInfo);
				}
			}
		}
		emitters = (new EmitterList()).init();
		g_Model = this;
		return this;
	}
	@Override
	public int m_AddedToManager() {
		bb_MainMenuClass_CStatue statueLeft = bb_MainMenuClass_CStatue.g_Create("left");
		f_Widgets.m_AddLast4(statueLeft);
		bb_WidgetManager_CWidgetManager.g_AddWidget(statueLeft);
		bb_MainMenuClass_CStatue statueRight = bb_MainMenuClass_CStatue.g_Create("right");
		f_Widgets.m_AddLast4(statueRight);
		bb_WidgetManager_CWidgetManager.g_AddWidget(statueRight);
		// Points are added row by row, 5 + 7 + 7 + 7 + 5 = 31 in all. For example, column 6 of row
		// 1 sits at (18 + 84 * 6, 30 + 72) = (522, 102).
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 1, f_STORY_Y_INIT));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 2, f_STORY_Y_INIT));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 3, f_STORY_Y_INIT));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 4, f_STORY_Y_INIT));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 5, f_STORY_Y_INIT));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 0, f_STORY_Y_INIT + f_STORY_Y_STEP * 1));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 1, f_STORY_Y_INIT + f_STORY_Y_STEP * 1));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 2, f_STORY_Y_INIT + f_STORY_Y_STEP * 1));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 3, f_STORY_Y_INIT + f_STORY_Y_STEP * 1));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 4, f_STORY_Y_INIT + f_STORY_Y_STEP * 1));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 5, f_STORY_Y_INIT + f_STORY_Y_STEP * 1));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 6, f_STORY_Y_INIT + f_STORY_Y_STEP * 1));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 0, f_STORY_Y_INIT + f_STORY_Y_STEP * 2));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 1, f_STORY_Y_INIT + f_STORY_Y_STEP * 2));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 2, f_STORY_Y_INIT + f_STORY_Y_STEP * 2));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 3, f_STORY_Y_INIT + f_STORY_Y_STEP * 2));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 4, f_STORY_Y_INIT + f_STORY_Y_STEP * 2));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 5, f_STORY_Y_INIT + f_STORY_Y_STEP * 2));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 6, f_STORY_Y_INIT + f_STORY_Y_STEP * 2));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 0, f_STORY_Y_INIT + f_STORY_Y_STEP * 3));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 1, f_STORY_Y_INIT + f_STORY_Y_STEP * 3));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 2, f_STORY_Y_INIT + f_STORY_Y_STEP * 3));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 3, f_STORY_Y_INIT + f_STORY_Y_STEP * 3));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 4, f_STORY_Y_INIT + f_STORY_Y_STEP * 3));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 5, f_STORY_Y_INIT + f_STORY_Y_STEP * 3));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 6, f_STORY_Y_INIT + f_STORY_Y_STEP * 3));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 1, f_STORY_Y_INIT + f_STORY_Y_STEP * 4));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 2, f_STORY_Y_INIT + f_STORY_Y_STEP * 4));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 3, f_STORY_Y_INIT + f_STORY_Y_STEP * 4));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 4, f_STORY_Y_INIT + f_STORY_Y_STEP * 4));
		g_Points.m_AddLast19(bb_StoryMenu_CPoint.g_Create(f_STORY_X_INIT + f_STORY_X_STEP * 5, f_STORY_Y_INIT + f_STORY_Y_STEP * 4));
		// Water effect and totem positions are fixed pixel coordinates, not taken from the point
		// grid.
		f_WaterEffectCoords.m_AddLast9((new bb_std_CVector()).g_new(78.0f, 85.0f));
		f_WaterEffectCoords.m_AddLast9((new bb_std_CVector()).g_new(366.0f, 320.0f));
		f_WaterEffectCoords.m_AddLast9((new bb_std_CVector()).g_new(357.0f, 211.0f));
		f_WaterEffectCoords.m_AddLast9((new bb_std_CVector()).g_new(222.0f, 150.0f));
		f_WaterEffectCoords.m_AddLast9((new bb_std_CVector()).g_new(178.0f, 86.0f));
		f_WaterEffectCoords.m_AddLast9((new bb_std_CVector()).g_new(238.0f, 80.0f));
		f_WaterEffectCoords.m_AddLast9((new bb_std_CVector()).g_new(347.0f, 52.0f));
		f_WaterEffectCoords.m_AddLast9((new bb_std_CVector()).g_new(404.0f, 121.0f));
		f_WaterEffectCoords.m_AddLast9((new bb_std_CVector()).g_new(531.0f, 149.0f));
		f_Totems = (new bb_list_List8()).g_new();
		f_Totems.m_AddLast9((new bb_std_CVector()).g_new(240.0f, 342.0f));
		f_Totems.m_AddLast9((new bb_std_CVector()).g_new(333.0f, 267.0f));
		f_Totems.m_AddLast9((new bb_std_CVector()).g_new(325.0f, 172.0f));
		f_Totems.m_AddLast9((new bb_std_CVector()).g_new(176.0f, 115.0f));
		f_Totems.m_AddLast9((new bb_std_CVector()).g_new(138.0f, 48.0f));
		f_Totems.m_AddLast9((new bb_std_CVector()).g_new(230.0f, 18.0f));
		f_Totems.m_AddLast9((new bb_std_CVector()).g_new(353.0f, 82.0f));
		f_Totems.m_AddLast9((new bb_std_CVector()).g_new(502.0f, 101.0f));
		// Builds the names IMAGE_STORY_001 to IMAGE_STORY_009. The "00" prefix is fixed, so the
		// loop only works for single-digit i.
		for (int i = 1; i <= 9; i = i + 1) {
			f_TotemsImages[i] = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_00" + String.valueOf(i));
		}
		// m_DePress compares against these ids, 1 and 2.
		f_BUTTON_PLAY = DialogHelper.addButton(this, "play", f_Button_PLAY_ID, 1);
		f_BUTTON_BACK = DialogHelper.addButton(this, "back", f_Button_BACK_ID, 1);
		return 0;
	}
	/**
	 * Searches g_LevelInfoList in file order and returns the first entry whose id matches, or null
	 * if none does. With duplicate ids, the earliest entry wins.
	 */
	public static bb_StoryMenu_CLevelInfo g_GetLevelById(int levelId) {
		bb_list_Enumerator17 enumerator = g_LevelInfoList.m_ObjectEnumerator();
		while (enumerator.m_HasNext()) {
			bb_StoryMenu_CLevelInfo info = enumerator.m_NextObject();
			if (info.f_id == levelId) {
				return info;
			}
		}
		return null;
	}
	@Override
	public int m_SetHided(int t) {
		// Any pending level load is cancelled on both show and hide.
		f_LevelIDLoadWait = 0;
		if (t == 0) {
			bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_MENU_MAP_OPEN);
			// Each time the map is shown, star counts are refreshed from the current user's data.
			// Points above the user's current level read 0 through m_GetLevelStars.
			bb_list_Enumerator18 enumerator = g_Points.m_ObjectEnumerator();
			while (enumerator.m_HasNext()) {
				bb_StoryMenu_CPoint point = enumerator.m_NextObject();
				point.f_Stars = bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.m_GetLevelStars(point.f_num);
			}
		}
		EmitterEnumerator waterEnumerator = f_WaterEmitters.iterator();
		while (waterEnumerator.hasNext()) {
			Emitter emitter = waterEnumerator.nextObject();
			// Emitters pause while the window is hidden. f_OldTime is restamped with the current
			// time, so their timing restarts from this switch.
			emitter.pause = t == 0 ? 0 : 1;
			emitter.f_OldTime = App.millisecs();
		}
		EmitterEnumerator emitterEnumerator = emitters.iterator();
		while (emitterEnumerator.hasNext()) {
			Emitter emitter = emitterEnumerator.nextObject();
			emitter.pause = t == 0 ? 0 : 1;
			emitter.f_OldTime = App.millisecs();
		}
		bb_list_Enumerator18 pointEnumerator = g_Points.m_ObjectEnumerator();
		while (pointEnumerator.m_HasNext()) {
			bb_StoryMenu_CPoint point = pointEnumerator.m_NextObject();
			point.m_SetHided(t);
		}
		// The base window state is updated last, after the points and emitters.
		super.m_SetHided(t);
		return 0;
	}
	/**
	 * Hides the map, then passes the level info to Game.model and calls startLevel(0). levelInfo
	 * is null when no level has levelId.
	 */
	public int m_StartLevel(int levelId) {
		bb_StoryMenu_CLevelInfo levelInfo = g_GetLevelById(levelId);
		m_SetHided(1);
		Game.model.levelInfo = levelInfo;
		Game.model.startLevel(0);
		return 0;
	}
	@Override
	public int m_Draw() {
		// This runs on the draw after the loading screen appeared, so the level starts only once
		// that screen has been shown.
		if (f_LoadScreenDrawed != 0) {
			m_StartLevel(f_LevelIDLoadWait);
			f_LevelIDLoadWait = 0;
			f_LoadScreenDrawed = 0;
		}
		if (f_LevelIDLoadWait != 0) {
			// While a load is waiting, child widgets are hidden and the loading screen is drawn
			// with a value from bb_std_Rand2(15, 35).
			bb_list_Enumerator2 enumerator = f_Widgets.m_ObjectEnumerator();
			while (enumerator.m_HasNext()) {
				enumerator.m_NextObject().m_SetHided(1);
			}
			LoadingWindow.draw(bb_std.bb_std_Rand2(15, 35));
			f_LoadScreenDrawed = 1;
		} else {
			// The background is drawn at double scale, then the scale is reset to 1:1. Layers then
			// stack in order: background, water emitters, overlay layer, other emitters.
			bb_std.bb_std_SetScale(2.0f, 2.0f);
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_BACK, 0.0f, 0.0f, 0);
			bb_std.bb_std_SetScale(1.0f, 1.0f);
			EmitterEnumerator waterEnumerator = f_WaterEmitters.iterator();
			while (waterEnumerator.hasNext()) {
				Emitter emitter = waterEnumerator.nextObject();
				emitter.draw();
			}
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_MENU_BACK_LAYER1, 0.0f, 0.0f, 0);
			int coordWithWaterTotem = 0;
			int currentLevel = bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel;
			bb_list_Enumerator8 totemEnumerator = f_Totems.m_ObjectEnumerator();
			while (totemEnumerator.m_HasNext()) {
				totemEnumerator.m_NextObject();
				coordWithWaterTotem = coordWithWaterTotem + 1;
			}
			EmitterEnumerator emitterEnumerator = emitters.iterator();
			while (emitterEnumerator.hasNext()) {
				Emitter emitter = emitterEnumerator.nextObject();
				emitter.draw();
			}
		}
		return 0;
	}
	@Override
	public int m_DePress(int id) {
		if (id == f_Button_PLAY_ID) {
			// A current level above g_MaxLevel is replaced and stored back into the user's data.
			// For example, level 11 in the free version (cap 10) becomes bb_random_Rnd2(2, 10),
			// truncated by the int cast.
			if (bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel > g_MaxLevel) {
				bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel = (int)bb_random.bb_random_Rnd2(2.0f, (float)g_MaxLevel);
			}
			m_StartLevel(bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel);
		} else if (id == f_Button_BACK_ID) {
			// BACK hides the map before showing the main menu.
			m_SetHided(1);
			bb_AppClass_CApp.g_MainMenu.m_Show();
		}
		return 0;
	}
	@Override
	public int m_Update(float dt) {
		bb_list_Enumerator18 enumerator = g_Points.m_ObjectEnumerator();
		while (enumerator.m_HasNext()) {
			bb_StoryMenu_CPoint point = enumerator.m_NextObject();
			// Lock and marker are recomputed every update from the current level. With current
			// level 4, points 1 to 3 are open, point 4 is open and marked, and points 5 onward are
			// locked.
			point.f_locked = 0;
			if (point.f_num == bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel) {
				point.f_Star = 1;
			} else {
				point.f_Star = 0;
			}
			if (point.f_num > bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel) {
				point.f_locked = 1;
			}
		}
		if (Framework.gameTime - f_NextWaterEffectTime > 0) {
		}
		EmitterEnumerator waterEnumerator = f_WaterEmitters.iterator();
		while (waterEnumerator.hasNext()) {
			Emitter emitter = waterEnumerator.nextObject();
			emitter.update(dt);
			// An emitter whose death flag is set is removed from its list after its final update.
			if (emitter.death != 0) {
				f_WaterEmitters.remove(emitter);
			}
		}
		EmitterEnumerator emitterEnumerator = emitters.iterator();
		while (emitterEnumerator.hasNext()) {
			Emitter emitter = emitterEnumerator.nextObject();
			emitter.update(dt);
			if (emitter.death != 0) {
				emitters.remove(emitter);
			}
		}
		return 0;
	}
}
