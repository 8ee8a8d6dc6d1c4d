/*
 * Resets every shared static field of the game to a fixed starting value, then starts the
 * application. bbInit runs straight through without branching: graphics, input, audio and app
 * device handles, image, effect and sound handles, widget and user state are set to null; lists
 * and stacks are replaced with new empty instances; counters and timers go to zero; and a few
 * constants such as the 640 by 480 virtual size, the sound volume and the random seed are set.
 * bbMain builds the application object and calls g_new2 on it. Because bbInit overwrites these
 * fields, running it after bbMain would drop whatever the application had stored in them.
 */
package com.quanotia.catchthetune.free;

/**
 * Holds two static entry points that share no instance state; each returns 0 regardless of what
 * happens inside.
 */
class GameBootstrap {

    /**
     * Creates the application object and runs its g_new2 setup. This method keeps no reference to
     * the object, so any later access to the app has to come through state that g_new2 or its
     * callees store.
     */
    public static int bbMain() {
        new bb_AppClass_CApp().g_new2();
        return 0;
    }

    /**
     * Consists only of assignments, so the order matters in just a few places, such as the
     * language table size being set before the table is allocated. Each call builds new lists,
     * stacks and arrays rather than clearing the old ones, so earlier contents become unreachable
     * from these fields.
     */
    public static int bbInit() {
        // Graphics, input, audio and app device handles start out null, so these subsystems have
        // nothing to work with until something assigns a device.
        bb_graphics.bb_graphics_context = null;
        bb_input.bb_input_device = null;
        bb_audio.bb_audio_device = null;
        AppModule.bb_app_device = null;
        // Sets the default image flags that bb_graphics_Image holds for the rest of the run.
        bb_graphics_Image.g_DefaultFlags = 256;
        bb_graphics.bb_graphics_renderDevice = null;
        // LanguageMax has to be assigned before the next line, which sizes the text table from it.
        // With 300, valid indexes run from 0 to 299.
        bb_language.bb_language_LanguageMax = 300;
        bb_language.bb_language_LangText = bb_std_lang.stringArray(bb_language.bb_language_LanguageMax);
        // Resource manager progress starts from nothing: an empty resource list, an empty scope
        // list, a loading position of 0.0, a maximum of 0 and a loading process state of 0.
        bb_ResManager_CResManager.g_Resources = new bb_list_List().g_new();
        bb_ResManager_CResManager.g_LoadingPos = 0.0f;
        bb_ResManager_CResManager.g_LoadingMax = 0;
        bb_ResManager_CResManager.g_LoadingDrawed = 0.0f;
        bb_ResManager_CResManager.g_ScopesToLoad = new bb_list_StringList().g_new();
        bb_ResManager_CResManager.g_LoadingProcess = 0;
        // The splash images, like the many resource handles below, stay null until something
        // assigns them. Drawing one before that point would pass a null handle.
        bb_ResHelper.bb_ResHelper_IMAGE_SPLASH_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_SPLASH_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_SPLASH_3 = null;
        // The virtual screen is fixed at 640 by 480 units. The scale factors further down start at
        // 1.0, so drawing begins with no scaling.
        bb_std.bb_std_VirtualDeviceWidth = 640;
        bb_std.bb_std_VirtualDeviceHeight = 480;
        // Widget tracking starts with an empty list. TopModalWidget is null, so at start no widget
        // is set as the top modal one.
        bb_WidgetManager_CWidgetManager.g_WidgetsList = new bb_list_List3().g_new();
        bb_WidgetManager_CWidgetManager.g_TopModalWidget = null;
        // The app's game reference, the game and gryph models and the running game time are all
        // cleared, so no game session carries over.
        bb_AppClass_CApp.g_Game = null;
        Game.model = null;
        Framework.gameTime = 0;
        Gryph.model = null;
        // Channel number 3 is reserved here for the gryph's magnet loop sound.
        Gryph.magnetLoopChannel = 3;
        bb_DialogHelper_CDialogHelper.xml = null;
        bb_ResHelper.bb_ResHelper_IMAGE_DIALOG = null;
        bb_ResHelper.bb_ResHelper_IMAGE_DIALOG_UP = null;
        bb_ResHelper.bb_ResHelper_IMAGE_DIALOG_DOWN = null;
        bb_ResHelper.bb_ResHelper_IMAGE_DIALOG_LEFT = null;
        bb_ResHelper.bb_ResHelper_IMAGE_DIALOG_RIGHT = null;
        // Suspended starts at 0. The frame timing values (update time, old game time and delta
        // time) also start at zero, so the first measured interval is taken from zero.
        bb_AppClass_CApp.g_Suspended = 0;
        Framework.updateTime = 0;
        FrameworkState.gameTimeOld = 0;
        Framework.deltaTime = 0.0f;
        // No default widget font and no current font are set until fonts are assigned.
        bb_WidgetManager_CWidgetManager.g_DefaultFont = null;
        bb_FontClass.currentFont = null;
        // Allocates 31 widget slots. Java fills each one with null, so no widget is recorded as
        // pressed at start.
        bb_WidgetManager_CWidgetManager.g_LastDownWidgetA = new Widget[31];
        // ScaleX, ScaleY and RotateAngle make up the identity transform: scale 1.0 on both axes
        // and no rotation.
        bb_std.bb_std_ScaleX = 1.0f;
        bb_std.bb_std_ScaleY = 1.0f;
        bb_std.bb_std_RotateAngle = 0.0f;
        // The graphics state stack and its depth counter are reset together. A fresh empty stack
        // with depth 0 keeps the two in step.
        bb_std_CGraphicsState.g_stack = new bb_stack_Stack().g_new();
        bb_std_CGraphicsState.g_Depth = 0;
        // The widget drawing origin starts at 0,0.
        bb_WidgetManager_CWidgetManager.g_originx = 0.0f;
        bb_WidgetManager_CWidgetManager.g_originy = 0.0f;
        // The Loading reference starts null, as do the font handles that follow.
        bb_ResManager_CResManager.g_Loading = null;
        bb_ResHelper.bb_ResHelper_FONT_MAIN = null;
        bb_ResHelper.bb_ResHelper_FONT_POINTS = null;
        bb_ResHelper.bb_ResHelper_FONT_BUTTON = null;
        bb_ResHelper.bb_ResHelper_FONT_SMALL = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_BACK = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_ANDROID = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_APPSTORE = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_FACEBOOK = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_MOREGAMES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_RATEME = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_GETFULL = null;
        bb_ResHelper.bb_ResHelper_IMAGE_LOADING_BACK = null;
        // Particle image handles are listed only for the numbers shown here, so there are no
        // handles for 06, 08 or 09 in this block.
        bb_ResHelper.bb_ResHelper_IMAGE_PARTICLE_01 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PARTICLE_02 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PARTICLE_03 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PARTICLE_04 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PARTICLE_05 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PARTICLE_07 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PARTICLE_10 = null;
        // Every particle effect handle starts null, including the impulse effects and the magnet
        // bar effect.
        bb_ResHelper.bb_ResHelper_EFFECT_NOTE = null;
        bb_ResHelper.bb_ResHelper_EFFECT_BUTTON = null;
        bb_ResHelper.bb_ResHelper_EFFECT_COUNTER = null;
        bb_ResHelper.bb_ResHelper_EFFECT_LINE = null;
        bb_ResHelper.bb_ResHelper_EFFECT_MAP = null;
        bb_ResHelper.bb_ResHelper_EFFECT_BONUS50 = null;
        bb_ResHelper.bb_ResHelper_EFFECT_NOTE_GOLD = null;
        bb_ResHelper.bb_ResHelper_EFFECT_BONUS50_PICK = null;
        bb_ResHelper.bb_ResHelper_EFFECT_MELODY = null;
        bb_ResHelper.bb_ResHelper_EFFECT_LONGCHILD = null;
        bb_ResHelper.bb_ResHelper_EFFECT_NOTE_STAR = null;
        bb_ResHelper.bb_ResHelper_EFFECT_STARSLONG = null;
        bb_ResHelper.bb_ResHelper_EFFECT_water = null;
        bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_STAR = null;
        bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_NOTE = null;
        bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_LONGNOTE = null;
        bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_MELODY = null;
        bb_ResHelper.bb_ResHelper_EFFECT_MAGNET_BAR = null;
        // The button widget default font is reset separately from the widget manager's default
        // font.
        ButtonWidget.defaultFont = null;
        // The menu artwork handles, including the normal and highlighted button states, all start
        // null.
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_BACK_LAYER1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_BACK = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_ANIMAL_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_ANIMAL_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_ANIMAL_3 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_SUN = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_EYE_LEFT = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_EYE_RIGHT = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_EYE_ZRACHOK = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_MODE1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_MODE1_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_BUTTONBACK = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_BUTTONBACK_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_FRAME = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_LOGO = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_BUTTON2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_BUTTON2_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_OPTIONS = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_OPTIONS_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_LINK = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_LINK_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_SCORES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_SCORES_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_EXIT = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_EXIT_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_HELP = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENU_HELP_ON = null;
        // Form controls, dialog buttons and in-game control images such as pause, next, replay and
        // skip tutorial start null.
        bb_ResHelper.bb_ResHelper_IMAGE_FORMS_SCROLL_EMPTY = null;
        bb_ResHelper.bb_ResHelper_IMAGE_FORMS_SCROLL_FULL = null;
        bb_ResHelper.bb_ResHelper_IMAGE_FORMS_SCROLL_MARKER = null;
        bb_ResHelper.bb_ResHelper_IMAGE_FORMS_CHECKBOX_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_FORMS_CHECKBOX_OFF = null;
        bb_ResHelper.bb_ResHelper_IMAGE_BUTTON_D = null;
        bb_ResHelper.bb_ResHelper_IMAGE_BUTTON_D_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_BUTTON_D_ON_CLICK = null;
        bb_ResHelper.bb_ResHelper_IMAGE_OPTIONS_LABEL = null;
        bb_ResHelper.bb_ResHelper_IMAGE_EXIT_LABEL = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PLAYER_LABEL = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENUOFF = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MENUON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PAUSEOFF = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PAUSEON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_NEXTOFF = null;
        bb_ResHelper.bb_ResHelper_IMAGE_NEXTON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_SKIP_TUTORIAL_OFF = null;
        bb_ResHelper.bb_ResHelper_IMAGE_SKIP_TUTORIAL_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_REPLAYOFF = null;
        bb_ResHelper.bb_ResHelper_IMAGE_REPLAYON = null;
        // The story map images and the nine numbered story images start null.
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_BACK = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_ISLANDS = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_POINT = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_LOCKED = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_LEVELSTAR = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_STAR = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_HIGHLIGHT = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_001 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_002 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_003 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_004 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_005 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_006 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_007 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_008 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_STORY_009 = null;
        // The result, help and prize badge images start null, as do the menu sounds after them.
        bb_ResHelper.bb_ResHelper_IMAGE_RESULT_LABEL = null;
        bb_ResHelper.bb_ResHelper_IMAGE_RESULT_STAR = null;
        bb_ResHelper.bb_ResHelper_IMAGE_RESULT_STAR_EMPTHY = null;
        bb_ResHelper.bb_ResHelper_IMAGE_RESULT_HISCORE = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_LABEL = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_RIGHTOFF = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_RIGHTON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_LEFTON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_LEFTOFF = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_01 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_02 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_03 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_04 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_05 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_06 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HELP_07 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_5LINES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_5MELODY = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_5STARS = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_10LINES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_10MELODY = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_10SERIES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_10STARS = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_15MELODY = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_20SERIES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_40SERIES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_100SERIES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_ALLNOTES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_LINES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_LONG = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_MELODY = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_NOTES = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_X2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_X4 = null;
        bb_ResHelper.bb_ResHelper_SOUND_MENU_DIALOGOPEN = null;
        bb_ResHelper.bb_ResHelper_SOUND_MENU_MAIN_CLOSE = null;
        bb_ResHelper.bb_ResHelper_SOUND_MENU_MAIN_OPEN = null;
        bb_ResHelper.bb_ResHelper_SOUND_MENU_MAP_OPEN = null;
        // The gryph, item, hint, message and note line images, and the gryph sounds, are all
        // cleared in this block.
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_MAIN = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_ELECTRO_FX = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_MAGNET = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_GOLD = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_SILVER = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_VERTICAL_LINE = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_VERTICAL_LINE_X2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_STAR = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LIGHTSFX = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_3 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_4 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_5 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_BAD_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_BAD_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_BAD_3 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_BAD_4 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINE_BAD_5 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_EYE_FX1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_EYE_FX2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_GOLD_LIGHT = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_3 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_4 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_5 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_ROAD_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_ROAD_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_ROAD_3 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_ROAD_4 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_ROAD_5 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_FRET = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_BONUS50_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_BONUS50_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_BONUS50_3 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_3 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_4 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_5 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HINT_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HINT_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_HINT_3 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_3 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_4 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_5 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_6 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_7 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_8 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_9 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_10 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_11 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_MESSAGE_12 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_1 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_2 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_3 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_4 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_5 = null;
        bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_FAIL = null;
        bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_COMPLETED = null;
        bb_ResHelper.bb_ResHelper_SOUND_GRYPH_FAIL = null;
        bb_ResHelper.bb_ResHelper_SOUND_GRYPH_GOLDRUSH = null;
        bb_ResHelper.bb_ResHelper_SOUND_GRYPH_CLICK = null;
        bb_ResHelper.bb_ResHelper_SOUND_GRYPH_LONG = null;
        bb_ResHelper.bb_ResHelper_SOUND_GRYPH_MELODY = null;
        bb_ResHelper.bb_ResHelper_SOUND_GRYPH_LONGNOTE = null;
        bb_ResHelper.bb_ResHelper_SOUND_GRYPH_MAGNET = null;
        bb_ResHelper.bb_ResHelper_SOUND_GRYPH_MAGNET_END = null;
        bb_ResHelper.bb_ResHelper_SOUND_GRYPH_MAGNET_START = null;
        bb_ResHelper.bb_ResHelper_SOUND_BONUSEAT = null;
        bb_ResHelper.bb_ResHelper_SOUND_RESULT_ACHIVEMENT = null;
        // The gameplay magnet and bar images start null.
        bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_MAGNET = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_MAGNET_ON = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_MAGNET_OVER = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_BAR_OFF = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_BAR_ON = null;
        // No user list and no current user are set at start.
        bb_UserOptions_CUserOptions.g_UserList = null;
        bb_UserOptions_CUserOptions.g_CurrentUser = null;
        // RatePressed starts at 0.
        bb_PRDialog_CPRDialog.g_RatePressed = 0;
        // The story menu's maximum level starts at 0, and it has no level info list and no model
        // until those are built.
        bb_StoryMenu_CStoryMenu.g_MaxLevel = 0;
        // FREE_VERSION is set to 1 in this bootstrap, which lives in the free package.
        bb_AppClass.bb_AppClass_FREE_VERSION = 1;
        bb_StoryMenu_CStoryMenu.g_LevelInfoList = null;
        bb_StoryMenu_CStoryMenu.g_Model = null;
        bb_MainMenuClass_CMainMenu.g_StoryMenu = null;
        // A fixed seed of 1234 makes the random sequence repeat identically on every start until
        // something reseeds it.
        bb_random.bb_random_Seed = 1234;
        // Main menu references and background song state start at 0 or null.
        bb_AppClass_CApp.g_MainMenu = null;
        bb_MainMenuClass_CMainMenu.g_BackSongState = 0;
        // HintWindow has no model, and the last sound play channel starts at 0.
        HintWindow.model = null;
        bb_std.bb_std_LastSoundPlayChannel = 0;
        // The gryph light, background and line light images and the gryph bat start null.
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LIGHT = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BACK = null;
        bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_LINES_LIGHT = null;
        Gryph.bat = null;
        // The particle glow image starts null. The particle count is reset further down.
        bb_ParticleManager_CParticle.g_GlowImage = null;
        // The shadow colour is built through the ColorRGB helper, grey 60,60,60. It therefore
        // depends on ColorUtil being usable at this point.
        ColorUtil.shadowColor = ColorUtil.colorRgb(60, 60, 60);
        // Creates five Color slots for the notes. Java fills each slot with null, so note colours
        // must be set before anything reads them.
        Note.colors = new Color[5];
        // The bat scale curve is created and initialised here with the values 1.0, 1.0 and 2.0,
        // rather than left null like the image handles.
        Bat.batScale = new CurveValue().init(1.0f, 1.0f, 2.0f);
        // Music time for the gryph starts at 0.
        Gryph.musicTime = 0;
        // The prize list and the collected list are two separate List11 instances. Adding an item
        // to one does not affect the other.
        bb_PrizesClass_CPrizesControl.g_Prizes = new bb_list_List11().g_new();
        // The prize widget list starts empty.
        bb_PrizesClass_CPrizeWidget.g_list = new bb_list_List12().g_new();
        bb_PrizesClass_CPrizesControl.g_Collected = new bb_list_List11().g_new();
        // Item speed coefficient is 0.01, the fixed starting value.
        bb_Item_CItem.g_gSpeedCoef = 0.01f;
        // No level statistics exist at start.
        Gryph.levelStat = null;
        // Floating points start with an empty list.
        bb_FloatPoints_CFloatPoints.list = new bb_list_List14().g_new();
        // Allocates six line slots for the impulse effect. Each slot starts null until something
        // creates a line object for it.
        bb_Gryph_CImpulseEffect.lines = new bb_std_CLine[6];
        // No impulse effects are active, and the particle count starts at 0.
        ImpulseEffectController.activeEffects = new bb_list_List15().g_new();
        bb_ParticleManager_CParticle.g_ParticlesCount = 0;
        // Sound volume starts at 0.75.
        Options.soundVolume = 0.75f;
        // The note star colour is white, 255, 255, 255, built directly through Color.init rather
        // than through ColorUtil.
        bb_Note_CNoteStar.color = new Color().init(255, 255, 255);
        // The external page links are fixed strings assigned here for the free and full versions,
        // and for rating and more games pages.
        bb_Links_CLinks.g_Free_Android = "http://www.studio.example/tunes-jungle-adventure-android-free";
        bb_Links_CLinks.g_Free_iOS = "http://www.studio.example/tunes-jungle-adventure-ios-free";
        bb_Links_CLinks.g_Facebook = "http://www.facebook.com/ExampleStudio";
        bb_Links_CLinks.g_More_games_Android = "http://www.studio.example/mobile-games-android";
        bb_Links_CLinks.g_Rate_Android = "http://www.studio.example/tunes-jungle-adventure-android-rating";
        bb_Links_CLinks.g_Buy_Android = "http://www.studio.example/tunes-jungle-adventure-android";
        // The story menu points list starts empty.
        bb_StoryMenu_CStoryMenu.g_Points = new bb_list_List18().g_new();
        // The last loaded skin and the current song name start as empty strings, and the guitar
        // and song channels start at 0.
        Game.lastLoadedSkin = "";
        bb_Music_CAppMusic.g_Song = "";
        bb_Music_CAppMusic.g_GuitarChannel = 0;
        bb_Music_CAppMusic.g_SongChannel = 0;
        // The visual effects list starts empty.
        bb_Visuals_CVisuals.g_Effects = new bb_list_List19().g_new();
        // Ambient colour is white, built through the same ColorRGB helper as the shadow colour
        // above.
        ColorUtil.ambientColor = ColorUtil.colorRgb(255, 255, 255);
        // The background song and the last level complete test value start at 0.
        bb_MainMenuClass_CMainMenu.g_BackSong = 0;
        bb_Music_CAppMusic.g_LastLevelCompleteTest = 0;
        // Always returns 0. No failure is reported from this method.
        return 0;
    }
}
