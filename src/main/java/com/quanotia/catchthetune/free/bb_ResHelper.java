/*
 * Keeps named game assets in static fields so that other code can reach an image, font, sound or
 * particle effect with a plain field read instead of a lookup by string. Five extract methods each
 * copy one group of assets out of bb_ResManager_CResManager by key, using g_GetImage,
 * g_GetBitmapFont, g_GetSound or g_GetEffect, and store each result in the matching field. The
 * fields are the only state, and every reader shares them. A field stays null until the method
 * that fills it has run, so a group must be extracted before any code draws or plays its assets.
 * Calling a method again overwrites its fields with whatever the manager returns at that moment.
 */
package com.quanotia.catchthetune.free;

/**
 * All members are static and the class declares no constructor of its own, so it works as one
 * global table of asset references. Each field is assigned by exactly one of the five extract
 * methods, and the lookup key is always the field name without the bb_ResHelper_ prefix. For
 * example, bb_ResHelper_IMAGE_MENU_LOGO is read with key "IMAGE_MENU_LOGO". A new field should
 * follow the same rule and be added to the method for the group it loads with.
 */
class bb_ResHelper {

    //Fonts
    static bb_bitmapfont_BitmapFont bb_ResHelper_FONT_MAIN;
    /**
     * Only bb_ResHelper_ResExtractInitScope fills the four font fields, alongside the particle
     * images and effects. Any text drawn with them depends on that method having run first; until
     * then these fields read as null.
     */
    static bb_bitmapfont_BitmapFont bb_ResHelper_FONT_POINTS;
    static bb_bitmapfont_BitmapFont bb_ResHelper_FONT_BUTTON;
    static bb_bitmapfont_BitmapFont bb_ResHelper_FONT_SMALL;
    //Images
    static bb_graphics_Image bb_ResHelper_IMAGE_PRDIALOG_BACK;
    /**
     * The dialog images here and the loading background below are filled by
     * bb_ResHelper_ResExtractInitScope. The three splash fields that follow are filled by the
     * separate bb_ResHelper_ResExtractSplashScope. The order of these declarations does not follow
     * the grouping of the extract methods, so check the methods, not this list, to learn when a
     * field becomes usable.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_PRDIALOG_ANDROID;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRDIALOG_APPSTORE;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRDIALOG_FACEBOOK;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRDIALOG_MOREGAMES;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRDIALOG_RATEME;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRDIALOG_GETFULL;
    static bb_graphics_Image bb_ResHelper_IMAGE_LOADING_BACK;
    /**
     * bb_ResHelper_ResExtractSplashScope sets only these three splash fields. That method can
     * therefore make them usable while every other field in the class is still null.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_SPLASH_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_SPLASH_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_SPLASH_3;
    /**
     * The particle fields are numbered with gaps: no 06, 08 or 09 field exists. Each one is
     * fetched under its own name, so bb_ResHelper_IMAGE_PARTICLE_07 reads key "IMAGE_PARTICLE_07".
     * Adding another number means declaring a field and adding its line to
     * bb_ResHelper_ResExtractInitScope.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_PARTICLE_01;
    static bb_graphics_Image bb_ResHelper_IMAGE_PARTICLE_02;
    static bb_graphics_Image bb_ResHelper_IMAGE_PARTICLE_03;
    static bb_graphics_Image bb_ResHelper_IMAGE_PARTICLE_04;
    static bb_graphics_Image bb_ResHelper_IMAGE_PARTICLE_05;
    static bb_graphics_Image bb_ResHelper_IMAGE_PARTICLE_07;
    static bb_graphics_Image bb_ResHelper_IMAGE_PARTICLE_10;
    /**
     * Every field from here through the last prize image is filled by
     * bb_ResHelper_ResExtractMenuScope. None of them is usable before that method has run, even
     * though the menu and gameplay groups are declared side by side.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_ANIMAL_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_ANIMAL_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_ANIMAL_3;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_SUN;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_EYE_LEFT;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_EYE_RIGHT;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_EYE_ZRACHOK;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_MODE1;
    /**
     * Plain and _ON variants, such as MODE1 and MODE1_ON, are stored as two independent images
     * under two keys. Nothing in this class links them, so the drawing code decides which of the
     * pair to show.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_MODE1_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_BUTTONBACK;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_BUTTONBACK_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_FRAME;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_LOGO;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_BUTTON2;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_BUTTON2_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_FORMS_SCROLL_EMPTY;
    static bb_graphics_Image bb_ResHelper_IMAGE_FORMS_SCROLL_FULL;
    static bb_graphics_Image bb_ResHelper_IMAGE_FORMS_SCROLL_MARKER;
    static bb_graphics_Image bb_ResHelper_IMAGE_FORMS_CHECKBOX_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_FORMS_CHECKBOX_OFF;
    static bb_graphics_Image bb_ResHelper_IMAGE_DIALOG;
    static bb_graphics_Image bb_ResHelper_IMAGE_DIALOG_UP;
    static bb_graphics_Image bb_ResHelper_IMAGE_DIALOG_DOWN;
    static bb_graphics_Image bb_ResHelper_IMAGE_DIALOG_LEFT;
    static bb_graphics_Image bb_ResHelper_IMAGE_DIALOG_RIGHT;
    static bb_graphics_Image bb_ResHelper_IMAGE_BUTTON_D;
    static bb_graphics_Image bb_ResHelper_IMAGE_BUTTON_D_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_BUTTON_D_ON_CLICK;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_BACK_LAYER1;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_BACK;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_OPTIONS;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_OPTIONS_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_LINK;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_LINK_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_SCORES;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_SCORES_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_EXIT;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_EXIT_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_HELP;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENU_HELP_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENUOFF;
    static bb_graphics_Image bb_ResHelper_IMAGE_MENUON;
    static bb_graphics_Image bb_ResHelper_IMAGE_PAUSEOFF;
    static bb_graphics_Image bb_ResHelper_IMAGE_PAUSEON;
    static bb_graphics_Image bb_ResHelper_IMAGE_NEXTOFF;
    static bb_graphics_Image bb_ResHelper_IMAGE_NEXTON;
    static bb_graphics_Image bb_ResHelper_IMAGE_SKIP_TUTORIAL_OFF;
    static bb_graphics_Image bb_ResHelper_IMAGE_SKIP_TUTORIAL_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_REPLAYOFF;
    static bb_graphics_Image bb_ResHelper_IMAGE_REPLAYON;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_BACK;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_ISLANDS;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_POINT;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_LOCKED;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_LEVELSTAR;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_STAR;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_HIGHLIGHT;
    /**
     * The nine numbered story images are separate fields rather than an array. Code that picks one
     * by index has to map the number to the field itself.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_001;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_002;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_003;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_004;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_005;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_006;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_007;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_008;
    static bb_graphics_Image bb_ResHelper_IMAGE_STORY_009;
    static bb_graphics_Image bb_ResHelper_IMAGE_EXIT_LABEL;
    static bb_graphics_Image bb_ResHelper_IMAGE_OPTIONS_LABEL;
    static bb_graphics_Image bb_ResHelper_IMAGE_PLAYER_LABEL;
    static bb_graphics_Image bb_ResHelper_IMAGE_RESULT_LABEL;
    static bb_graphics_Image bb_ResHelper_IMAGE_RESULT_STAR;
    /**
     * The field name and its key string carry the same spelling. Renaming the field does not
     * change the key: the literal passed to g_GetImage in bb_ResHelper_ResExtractMenuScope is a
     * separate string and must keep matching the key the manager holds.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_RESULT_STAR_EMPTHY;
    static bb_graphics_Image bb_ResHelper_IMAGE_RESULT_HISCORE;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_LABEL;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_RIGHTOFF;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_RIGHTON;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_LEFTON;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_LEFTOFF;
    /**
     * The seven help pages are separate fields filled in order by
     * bb_ResHelper_ResExtractMenuScope. Any paging over them must name each field.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_01;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_02;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_03;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_04;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_05;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_06;
    static bb_graphics_Image bb_ResHelper_IMAGE_HELP_07;
    /**
     * The prize images are fetched last among the menu images, just before the menu sounds. They
     * sit in the same method, so they become usable together with the rest of the menu group.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_5LINES;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_5MELODY;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_5STARS;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_10LINES;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_10MELODY;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_10SERIES;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_10STARS;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_15MELODY;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_20SERIES;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_40SERIES;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_100SERIES;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_ALLNOTES;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_LINES;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_LONG;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_MELODY;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_NOTES;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_X2;
    static bb_graphics_Image bb_ResHelper_IMAGE_PRIZES_X4;
    //Sounds
    static bb_audio_Sound bb_ResHelper_SOUND_GRYPH_FAIL;
    /**
     * The sounds are split across two methods. bb_ResHelper_ResExtractGryphScope fills the GRYPH
     * sounds, BONUSEAT and RESULT_ACHIVEMENT. bb_ResHelper_ResExtractMenuScope fills the four MENU
     * sounds. A sound field stays null unless its own group has been extracted.
     */
    static bb_audio_Sound bb_ResHelper_SOUND_GRYPH_GOLDRUSH;
    static bb_audio_Sound bb_ResHelper_SOUND_GRYPH_CLICK;
    static bb_audio_Sound bb_ResHelper_SOUND_GRYPH_LONG;
    static bb_audio_Sound bb_ResHelper_SOUND_GRYPH_MELODY;
    static bb_audio_Sound bb_ResHelper_SOUND_GRYPH_LONGNOTE;
    static bb_audio_Sound bb_ResHelper_SOUND_GRYPH_MAGNET;
    static bb_audio_Sound bb_ResHelper_SOUND_GRYPH_MAGNET_END;
    static bb_audio_Sound bb_ResHelper_SOUND_GRYPH_MAGNET_START;
    static bb_audio_Sound bb_ResHelper_SOUND_BONUSEAT;
    static bb_audio_Sound bb_ResHelper_SOUND_RESULT_ACHIVEMENT;
    /**
     * These four menu sounds are filled by g_GetSound at the end of
     * bb_ResHelper_ResExtractMenuScope, after all the menu images.
     */
    static bb_audio_Sound bb_ResHelper_SOUND_MENU_DIALOGOPEN;
    static bb_audio_Sound bb_ResHelper_SOUND_MENU_MAIN_CLOSE;
    static bb_audio_Sound bb_ResHelper_SOUND_MENU_MAIN_OPEN;
    static bb_audio_Sound bb_ResHelper_SOUND_MENU_MAP_OPEN;
    //Effects
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_NOTE;
    /**
     * bb_ResHelper_ResExtractInitScope fills every effect field through g_GetEffect. Each field
     * stores the reference exactly as the manager returns it, and this class does nothing more
     * with it.
     */
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_BUTTON;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_COUNTER;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_LINE;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_MAP;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_BONUS50;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_NOTE_GOLD;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_BONUS50_PICK;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_MELODY;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_LONGCHILD;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_NOTE_STAR;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_STARSLONG;
    /**
     * This key is looked up as the exact string "EFFECT_water", mixed case included, so a
     * differently cased key would be a different lookup.
     */
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_water;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_IMPULSE_STAR;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_IMPULSE_NOTE;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_IMPULSE_LONGNOTE;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_IMPULSE_MELODY;
    static bb_ParticleManager_CEffect bb_ResHelper_EFFECT_MAGNET_BAR;
    //Images
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_BAT_MAIN;
    /**
     * bb_ResHelper_ResExtractGryphScope fills these gameplay images, with two exceptions.
     * IMAGE_GRYPH_LIGHT and IMAGE_GRYPH_LINES_LIGHT are set only by
     * bb_ResHelper_ResExtractSkin1Scope, together with IMAGE_GRYPH_BACK. Extracting the gryph
     * group alone leaves those three null.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_BAT_ELECTRO_FX;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_BAT_MAGNET;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_BAT_GOLD;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_BAT_SILVER;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_VERTICAL_LINE;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_VERTICAL_LINE_X2;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_STAR;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LIGHTSFX;
    /**
     * bb_ResHelper_ResExtractSkin1Scope sets this field, not bb_ResHelper_ResExtractGryphScope,
     * although it is declared among the gryph images.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LIGHT;
    /**
     * bb_ResHelper_ResExtractSkin1Scope also sets this field. It is separate from the five
     * numbered IMAGE_GRYPH_LINE_LIGHT fields, which the gryph method fills.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINES_LIGHT;
    /**
     * This field starts the five-member sets: LINE_LIGHT, LINE_BAD, ITEM_NOTE, ITEM_ROAD,
     * ITEM_NOTE_ANIM and NOTELINE_CIRCLE each run 1 to 5. They are held as individual fields, so
     * code that chooses by number maps it to a field itself.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_3;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_4;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_5;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINE_BAD_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINE_BAD_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINE_BAD_3;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINE_BAD_4;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_LINE_BAD_5;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_EYE_FX1;
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_EYE_FX2;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_GOLD_LIGHT;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_NOTE_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_NOTE_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_NOTE_3;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_NOTE_4;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_NOTE_5;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_ROAD_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_ROAD_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_ROAD_3;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_ROAD_4;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_ROAD_5;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_FRET;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_BONUS50_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_BONUS50_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_BONUS50_3;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_3;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_4;
    static bb_graphics_Image bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_5;
    /**
     * The hint and message images are filled by bb_ResHelper_ResExtractGryphScope in numeric
     * order, three hints followed by twelve messages.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_HINT_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_HINT_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_HINT_3;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_3;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_4;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_5;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_6;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_7;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_8;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_9;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_10;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_11;
    static bb_graphics_Image bb_ResHelper_IMAGE_MESSAGE_12;
    static bb_graphics_Image bb_ResHelper_IMAGE_NOTELINE_CIRCLE_1;
    static bb_graphics_Image bb_ResHelper_IMAGE_NOTELINE_CIRCLE_2;
    static bb_graphics_Image bb_ResHelper_IMAGE_NOTELINE_CIRCLE_3;
    static bb_graphics_Image bb_ResHelper_IMAGE_NOTELINE_CIRCLE_4;
    static bb_graphics_Image bb_ResHelper_IMAGE_NOTELINE_CIRCLE_5;
    static bb_graphics_Image bb_ResHelper_IMAGE_NOTELINE_CIRCLE_FAIL;
    static bb_graphics_Image bb_ResHelper_IMAGE_NOTELINE_CIRCLE_COMPLETED;
    /**
     * These gameplay images are fetched at the very end of bb_ResHelper_ResExtractGryphScope,
     * after its sounds. They become usable only once that whole method has finished.
     */
    static bb_graphics_Image bb_ResHelper_IMAGE_GAMEPLAY_MAGNET;
    static bb_graphics_Image bb_ResHelper_IMAGE_GAMEPLAY_MAGNET_ON;
    static bb_graphics_Image bb_ResHelper_IMAGE_GAMEPLAY_MAGNET_OVER;
    static bb_graphics_Image bb_ResHelper_IMAGE_GAMEPLAY_BAR_OFF;
    static bb_graphics_Image bb_ResHelper_IMAGE_GAMEPLAY_BAR_ON;
    //Images
    static bb_graphics_Image bb_ResHelper_IMAGE_GRYPH_BACK;

    /**
     * Fills only the three splash images, so this group can be used without the larger scopes. The
     * method always returns 0, and the value carries no status. Whatever g_GetImage yields,
     * including any failed lookup, is stored as is, with no check here.
     */
    public static int bb_ResHelper_ResExtractSplashScope() {
        bb_ResHelper_IMAGE_SPLASH_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_SPLASH_1");
        bb_ResHelper_IMAGE_SPLASH_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_SPLASH_2");
        bb_ResHelper_IMAGE_SPLASH_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_SPLASH_3");
        return 0;
    }

    /**
     * Fills the fonts, dialog and loading images, particle images and all effect fields. The
     * method always returns 0. Nothing is checked after the lookups, so a missing key surfaces
     * only where the field is later used.
     */
    public static int bb_ResHelper_ResExtractInitScope() {
        // Fonts come through g_GetBitmapFont rather than g_GetImage, so a font key has to be one
        // the manager holds as a bitmap font.
        bb_ResHelper_FONT_MAIN = bb_ResManager_CResManager.g_GetBitmapFont("FONT_MAIN");
        bb_ResHelper_FONT_POINTS = bb_ResManager_CResManager.g_GetBitmapFont("FONT_POINTS");
        bb_ResHelper_FONT_BUTTON = bb_ResManager_CResManager.g_GetBitmapFont("FONT_BUTTON");
        bb_ResHelper_FONT_SMALL = bb_ResManager_CResManager.g_GetBitmapFont("FONT_SMALL");
        // The dialog images and the loading background are read next, before the particle images
        // and effects. Each key is the field name without the bb_ResHelper_ prefix.
        bb_ResHelper_IMAGE_PRDIALOG_BACK = bb_ResManager_CResManager.g_GetImage("IMAGE_PRDIALOG_BACK");
        bb_ResHelper_IMAGE_PRDIALOG_ANDROID = bb_ResManager_CResManager.g_GetImage("IMAGE_PRDIALOG_ANDROID");
        bb_ResHelper_IMAGE_PRDIALOG_APPSTORE = bb_ResManager_CResManager.g_GetImage("IMAGE_PRDIALOG_APPSTORE");
        bb_ResHelper_IMAGE_PRDIALOG_FACEBOOK = bb_ResManager_CResManager.g_GetImage("IMAGE_PRDIALOG_FACEBOOK");
        bb_ResHelper_IMAGE_PRDIALOG_MOREGAMES = bb_ResManager_CResManager.g_GetImage("IMAGE_PRDIALOG_MOREGAMES");
        bb_ResHelper_IMAGE_PRDIALOG_RATEME = bb_ResManager_CResManager.g_GetImage("IMAGE_PRDIALOG_RATEME");
        bb_ResHelper_IMAGE_PRDIALOG_GETFULL = bb_ResManager_CResManager.g_GetImage("IMAGE_PRDIALOG_GETFULL");
        bb_ResHelper_IMAGE_LOADING_BACK = bb_ResManager_CResManager.g_GetImage("IMAGE_LOADING_BACK");
        // The particle images are read before any effect. The assignments are independent of one
        // another, so their order here has no effect on the values stored.
        bb_ResHelper_IMAGE_PARTICLE_01 = bb_ResManager_CResManager.g_GetImage("IMAGE_PARTICLE_01");
        bb_ResHelper_IMAGE_PARTICLE_02 = bb_ResManager_CResManager.g_GetImage("IMAGE_PARTICLE_02");
        bb_ResHelper_IMAGE_PARTICLE_03 = bb_ResManager_CResManager.g_GetImage("IMAGE_PARTICLE_03");
        bb_ResHelper_IMAGE_PARTICLE_04 = bb_ResManager_CResManager.g_GetImage("IMAGE_PARTICLE_04");
        bb_ResHelper_IMAGE_PARTICLE_05 = bb_ResManager_CResManager.g_GetImage("IMAGE_PARTICLE_05");
        bb_ResHelper_IMAGE_PARTICLE_07 = bb_ResManager_CResManager.g_GetImage("IMAGE_PARTICLE_07");
        bb_ResHelper_IMAGE_PARTICLE_10 = bb_ResManager_CResManager.g_GetImage("IMAGE_PARTICLE_10");
        // Each effect is fetched by g_GetEffect under its field's suffix. The stored reference is
        // used as returned, with no copy or setup in this class.
        bb_ResHelper_EFFECT_NOTE = bb_ResManager_CResManager.g_GetEffect("EFFECT_NOTE");
        bb_ResHelper_EFFECT_BUTTON = bb_ResManager_CResManager.g_GetEffect("EFFECT_BUTTON");
        bb_ResHelper_EFFECT_COUNTER = bb_ResManager_CResManager.g_GetEffect("EFFECT_COUNTER");
        bb_ResHelper_EFFECT_LINE = bb_ResManager_CResManager.g_GetEffect("EFFECT_LINE");
        bb_ResHelper_EFFECT_MAP = bb_ResManager_CResManager.g_GetEffect("EFFECT_MAP");
        bb_ResHelper_EFFECT_BONUS50 = bb_ResManager_CResManager.g_GetEffect("EFFECT_BONUS50");
        bb_ResHelper_EFFECT_NOTE_GOLD = bb_ResManager_CResManager.g_GetEffect("EFFECT_NOTE_GOLD");
        bb_ResHelper_EFFECT_BONUS50_PICK = bb_ResManager_CResManager.g_GetEffect("EFFECT_BONUS50_PICK");
        bb_ResHelper_EFFECT_MELODY = bb_ResManager_CResManager.g_GetEffect("EFFECT_MELODY");
        bb_ResHelper_EFFECT_LONGCHILD = bb_ResManager_CResManager.g_GetEffect("EFFECT_LONGCHILD");
        bb_ResHelper_EFFECT_NOTE_STAR = bb_ResManager_CResManager.g_GetEffect("EFFECT_NOTE_STAR");
        bb_ResHelper_EFFECT_STARSLONG = bb_ResManager_CResManager.g_GetEffect("EFFECT_STARSLONG");
        bb_ResHelper_EFFECT_water = bb_ResManager_CResManager.g_GetEffect("EFFECT_water");
        bb_ResHelper_EFFECT_IMPULSE_STAR = bb_ResManager_CResManager.g_GetEffect("EFFECT_IMPULSE_STAR");
        bb_ResHelper_EFFECT_IMPULSE_NOTE = bb_ResManager_CResManager.g_GetEffect("EFFECT_IMPULSE_NOTE");
        bb_ResHelper_EFFECT_IMPULSE_LONGNOTE = bb_ResManager_CResManager.g_GetEffect("EFFECT_IMPULSE_LONGNOTE");
        bb_ResHelper_EFFECT_IMPULSE_MELODY = bb_ResManager_CResManager.g_GetEffect("EFFECT_IMPULSE_MELODY");
        bb_ResHelper_EFFECT_MAGNET_BAR = bb_ResManager_CResManager.g_GetEffect("EFFECT_MAGNET_BAR");
        // Returns the constant 0 whether or not the lookups found anything, so the result tells
        // the caller nothing about success.
        return 0;
    }

    /**
     * Fills the largest group: the menu, form, dialog, button, story, result, help and prize
     * images, plus the four menu sounds. Like the other extract methods, it stores each lookup
     * result directly and returns 0.
     */
    public static int bb_ResHelper_ResExtractMenuScope() {
        // The two menu background images are read first. Each field is overwritten on every call,
        // so calling this method again refreshes the whole menu group from the manager's current
        // contents.
        bb_ResHelper_IMAGE_MENU_BACK_LAYER1 = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_BACK_LAYER1");
        bb_ResHelper_IMAGE_MENU_BACK = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_BACK");
        bb_ResHelper_IMAGE_MENU_ANIMAL_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_ANIMAL_1");
        bb_ResHelper_IMAGE_MENU_ANIMAL_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_ANIMAL_2");
        bb_ResHelper_IMAGE_MENU_ANIMAL_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_ANIMAL_3");
        bb_ResHelper_IMAGE_MENU_SUN = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_SUN");
        bb_ResHelper_IMAGE_MENU_EYE_LEFT = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_EYE_LEFT");
        bb_ResHelper_IMAGE_MENU_EYE_RIGHT = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_EYE_RIGHT");
        bb_ResHelper_IMAGE_MENU_EYE_ZRACHOK = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_EYE_ZRACHOK");
        bb_ResHelper_IMAGE_MENU_MODE1 = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_MODE1");
        bb_ResHelper_IMAGE_MENU_MODE1_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_MODE1_ON");
        bb_ResHelper_IMAGE_MENU_BUTTONBACK = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_BUTTONBACK");
        bb_ResHelper_IMAGE_MENU_BUTTONBACK_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_BUTTONBACK_ON");
        bb_ResHelper_IMAGE_MENU_FRAME = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_FRAME");
        bb_ResHelper_IMAGE_MENU_LOGO = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_LOGO");
        bb_ResHelper_IMAGE_MENU_BUTTON2 = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_BUTTON2");
        bb_ResHelper_IMAGE_MENU_BUTTON2_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_BUTTON2_ON");
        bb_ResHelper_IMAGE_MENU_OPTIONS = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_OPTIONS");
        bb_ResHelper_IMAGE_MENU_OPTIONS_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_OPTIONS_ON");
        bb_ResHelper_IMAGE_MENU_LINK = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_LINK");
        bb_ResHelper_IMAGE_MENU_LINK_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_LINK_ON");
        bb_ResHelper_IMAGE_MENU_SCORES = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_SCORES");
        bb_ResHelper_IMAGE_MENU_SCORES_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_SCORES_ON");
        bb_ResHelper_IMAGE_MENU_EXIT = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_EXIT");
        bb_ResHelper_IMAGE_MENU_EXIT_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_EXIT_ON");
        bb_ResHelper_IMAGE_MENU_HELP = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_HELP");
        bb_ResHelper_IMAGE_MENU_HELP_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_MENU_HELP_ON");
        bb_ResHelper_IMAGE_FORMS_SCROLL_EMPTY = bb_ResManager_CResManager.g_GetImage("IMAGE_FORMS_SCROLL_EMPTY");
        bb_ResHelper_IMAGE_FORMS_SCROLL_FULL = bb_ResManager_CResManager.g_GetImage("IMAGE_FORMS_SCROLL_FULL");
        bb_ResHelper_IMAGE_FORMS_SCROLL_MARKER = bb_ResManager_CResManager.g_GetImage("IMAGE_FORMS_SCROLL_MARKER");
        bb_ResHelper_IMAGE_FORMS_CHECKBOX_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_FORMS_CHECKBOX_ON");
        bb_ResHelper_IMAGE_FORMS_CHECKBOX_OFF = bb_ResManager_CResManager.g_GetImage("IMAGE_FORMS_CHECKBOX_OFF");
        // The five dialog images are distinct keys. Code building a dialog from them needs all
        // five present in the manager when this method runs.
        bb_ResHelper_IMAGE_DIALOG = bb_ResManager_CResManager.g_GetImage("IMAGE_DIALOG");
        bb_ResHelper_IMAGE_DIALOG_UP = bb_ResManager_CResManager.g_GetImage("IMAGE_DIALOG_UP");
        bb_ResHelper_IMAGE_DIALOG_DOWN = bb_ResManager_CResManager.g_GetImage("IMAGE_DIALOG_DOWN");
        bb_ResHelper_IMAGE_DIALOG_LEFT = bb_ResManager_CResManager.g_GetImage("IMAGE_DIALOG_LEFT");
        bb_ResHelper_IMAGE_DIALOG_RIGHT = bb_ResManager_CResManager.g_GetImage("IMAGE_DIALOG_RIGHT");
        bb_ResHelper_IMAGE_BUTTON_D = bb_ResManager_CResManager.g_GetImage("IMAGE_BUTTON_D");
        bb_ResHelper_IMAGE_BUTTON_D_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_BUTTON_D_ON");
        bb_ResHelper_IMAGE_BUTTON_D_ON_CLICK = bb_ResManager_CResManager.g_GetImage("IMAGE_BUTTON_D_ON_CLICK");
        // The labels and the MENU, PAUSE, NEXT, SKIP_TUTORIAL and REPLAY image pairs belong to
        // this menu method, not to the gryph method. They are therefore available only after the
        // menu group has been extracted.
        bb_ResHelper_IMAGE_OPTIONS_LABEL = bb_ResManager_CResManager.g_GetImage("IMAGE_OPTIONS_LABEL");
        bb_ResHelper_IMAGE_EXIT_LABEL = bb_ResManager_CResManager.g_GetImage("IMAGE_EXIT_LABEL");
        bb_ResHelper_IMAGE_PLAYER_LABEL = bb_ResManager_CResManager.g_GetImage("IMAGE_PLAYER_LABEL");
        bb_ResHelper_IMAGE_MENUOFF = bb_ResManager_CResManager.g_GetImage("IMAGE_MENUOFF");
        bb_ResHelper_IMAGE_MENUON = bb_ResManager_CResManager.g_GetImage("IMAGE_MENUON");
        bb_ResHelper_IMAGE_PAUSEOFF = bb_ResManager_CResManager.g_GetImage("IMAGE_PAUSEOFF");
        bb_ResHelper_IMAGE_PAUSEON = bb_ResManager_CResManager.g_GetImage("IMAGE_PAUSEON");
        bb_ResHelper_IMAGE_NEXTOFF = bb_ResManager_CResManager.g_GetImage("IMAGE_NEXTOFF");
        bb_ResHelper_IMAGE_NEXTON = bb_ResManager_CResManager.g_GetImage("IMAGE_NEXTON");
        bb_ResHelper_IMAGE_SKIP_TUTORIAL_OFF = bb_ResManager_CResManager.g_GetImage("IMAGE_SKIP_TUTORIAL_OFF");
        bb_ResHelper_IMAGE_SKIP_TUTORIAL_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_SKIP_TUTORIAL_ON");
        bb_ResHelper_IMAGE_REPLAYOFF = bb_ResManager_CResManager.g_GetImage("IMAGE_REPLAYOFF");
        bb_ResHelper_IMAGE_REPLAYON = bb_ResManager_CResManager.g_GetImage("IMAGE_REPLAYON");
        // The story images come in a fixed run from IMAGE_STORY_BACK through IMAGE_STORY_009.
        // Removing a key from the manager would leave only that field with whatever g_GetImage
        // returns for a missing name.
        bb_ResHelper_IMAGE_STORY_BACK = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_BACK");
        bb_ResHelper_IMAGE_STORY_ISLANDS = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_ISLANDS");
        bb_ResHelper_IMAGE_STORY_POINT = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_POINT");
        bb_ResHelper_IMAGE_STORY_LOCKED = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_LOCKED");
        bb_ResHelper_IMAGE_STORY_LEVELSTAR = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_LEVELSTAR");
        bb_ResHelper_IMAGE_STORY_STAR = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_STAR");
        bb_ResHelper_IMAGE_STORY_HIGHLIGHT = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_HIGHLIGHT");
        bb_ResHelper_IMAGE_STORY_001 = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_001");
        bb_ResHelper_IMAGE_STORY_002 = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_002");
        bb_ResHelper_IMAGE_STORY_003 = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_003");
        bb_ResHelper_IMAGE_STORY_004 = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_004");
        bb_ResHelper_IMAGE_STORY_005 = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_005");
        bb_ResHelper_IMAGE_STORY_006 = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_006");
        bb_ResHelper_IMAGE_STORY_007 = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_007");
        bb_ResHelper_IMAGE_STORY_008 = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_008");
        bb_ResHelper_IMAGE_STORY_009 = bb_ResManager_CResManager.g_GetImage("IMAGE_STORY_009");
        bb_ResHelper_IMAGE_RESULT_LABEL = bb_ResManager_CResManager.g_GetImage("IMAGE_RESULT_LABEL");
        bb_ResHelper_IMAGE_RESULT_STAR = bb_ResManager_CResManager.g_GetImage("IMAGE_RESULT_STAR");
        // The key string here must stay exactly as written to match the manager's entry; the field
        // name is only the Java side of the pairing.
        bb_ResHelper_IMAGE_RESULT_STAR_EMPTHY = bb_ResManager_CResManager.g_GetImage("IMAGE_RESULT_STAR_EMPTHY");
        bb_ResHelper_IMAGE_RESULT_HISCORE = bb_ResManager_CResManager.g_GetImage("IMAGE_RESULT_HISCORE");
        bb_ResHelper_IMAGE_HELP_LABEL = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_LABEL");
        bb_ResHelper_IMAGE_HELP_RIGHTOFF = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_RIGHTOFF");
        bb_ResHelper_IMAGE_HELP_RIGHTON = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_RIGHTON");
        bb_ResHelper_IMAGE_HELP_LEFTON = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_LEFTON");
        bb_ResHelper_IMAGE_HELP_LEFTOFF = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_LEFTOFF");
        bb_ResHelper_IMAGE_HELP_01 = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_01");
        bb_ResHelper_IMAGE_HELP_02 = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_02");
        bb_ResHelper_IMAGE_HELP_03 = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_03");
        bb_ResHelper_IMAGE_HELP_04 = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_04");
        bb_ResHelper_IMAGE_HELP_05 = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_05");
        bb_ResHelper_IMAGE_HELP_06 = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_06");
        bb_ResHelper_IMAGE_HELP_07 = bb_ResManager_CResManager.g_GetImage("IMAGE_HELP_07");
        // The prize images follow the help pages and are the last images this method reads.
        bb_ResHelper_IMAGE_PRIZES_5LINES = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_5LINES");
        bb_ResHelper_IMAGE_PRIZES_5MELODY = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_5MELODY");
        bb_ResHelper_IMAGE_PRIZES_5STARS = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_5STARS");
        bb_ResHelper_IMAGE_PRIZES_10LINES = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_10LINES");
        bb_ResHelper_IMAGE_PRIZES_10MELODY = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_10MELODY");
        bb_ResHelper_IMAGE_PRIZES_10SERIES = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_10SERIES");
        bb_ResHelper_IMAGE_PRIZES_10STARS = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_10STARS");
        bb_ResHelper_IMAGE_PRIZES_15MELODY = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_15MELODY");
        bb_ResHelper_IMAGE_PRIZES_20SERIES = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_20SERIES");
        bb_ResHelper_IMAGE_PRIZES_40SERIES = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_40SERIES");
        bb_ResHelper_IMAGE_PRIZES_100SERIES = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_100SERIES");
        bb_ResHelper_IMAGE_PRIZES_ALLNOTES = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_ALLNOTES");
        bb_ResHelper_IMAGE_PRIZES_LINES = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_LINES");
        bb_ResHelper_IMAGE_PRIZES_LONG = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_LONG");
        bb_ResHelper_IMAGE_PRIZES_MELODY = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_MELODY");
        bb_ResHelper_IMAGE_PRIZES_NOTES = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_NOTES");
        bb_ResHelper_IMAGE_PRIZES_X2 = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_X2");
        bb_ResHelper_IMAGE_PRIZES_X4 = bb_ResManager_CResManager.g_GetImage("IMAGE_PRIZES_X4");
        // The menu sounds are read last, through g_GetSound. Playback code for the menu group
        // relies on these four being set, since the gryph method does not touch them.
        bb_ResHelper_SOUND_MENU_DIALOGOPEN = bb_ResManager_CResManager.g_GetSound("SOUND_MENU_DIALOGOPEN");
        bb_ResHelper_SOUND_MENU_MAIN_CLOSE = bb_ResManager_CResManager.g_GetSound("SOUND_MENU_MAIN_CLOSE");
        bb_ResHelper_SOUND_MENU_MAIN_OPEN = bb_ResManager_CResManager.g_GetSound("SOUND_MENU_MAIN_OPEN");
        bb_ResHelper_SOUND_MENU_MAP_OPEN = bb_ResManager_CResManager.g_GetSound("SOUND_MENU_MAP_OPEN");
        return 0;
    }

    /**
     * Fills the in-game images and sounds, except three gryph images that are left to
     * bb_ResHelper_ResExtractSkin1Scope. That method must also run before drawing code reads
     * IMAGE_GRYPH_BACK, IMAGE_GRYPH_LIGHT or IMAGE_GRYPH_LINES_LIGHT. The method always returns 0.
     */
    public static int bb_ResHelper_ResExtractGryphScope() {
        bb_ResHelper_IMAGE_GRYPH_BAT_MAIN = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_BAT_MAIN");
        bb_ResHelper_IMAGE_GRYPH_BAT_ELECTRO_FX = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_BAT_ELECTRO_FX");
        bb_ResHelper_IMAGE_GRYPH_BAT_MAGNET = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_BAT_MAGNET");
        bb_ResHelper_IMAGE_GRYPH_BAT_GOLD = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_BAT_GOLD");
        bb_ResHelper_IMAGE_GRYPH_BAT_SILVER = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_BAT_SILVER");
        bb_ResHelper_IMAGE_GRYPH_VERTICAL_LINE = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_VERTICAL_LINE");
        bb_ResHelper_IMAGE_GRYPH_VERTICAL_LINE_X2 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_VERTICAL_LINE_X2");
        bb_ResHelper_IMAGE_GRYPH_STAR = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_STAR");
        bb_ResHelper_IMAGE_GRYPH_LIGHTSFX = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LIGHTSFX");
        // Each five-member set is read from 1 to 5, one assignment per key, since the fields are
        // separate variables.
        bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINE_LIGHT_1");
        bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINE_LIGHT_2");
        bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINE_LIGHT_3");
        bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_4 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINE_LIGHT_4");
        bb_ResHelper_IMAGE_GRYPH_LINE_LIGHT_5 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINE_LIGHT_5");
        bb_ResHelper_IMAGE_GRYPH_LINE_BAD_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINE_BAD_1");
        bb_ResHelper_IMAGE_GRYPH_LINE_BAD_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINE_BAD_2");
        bb_ResHelper_IMAGE_GRYPH_LINE_BAD_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINE_BAD_3");
        bb_ResHelper_IMAGE_GRYPH_LINE_BAD_4 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINE_BAD_4");
        bb_ResHelper_IMAGE_GRYPH_LINE_BAD_5 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINE_BAD_5");
        bb_ResHelper_IMAGE_GRYPH_EYE_FX1 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_EYE_FX1");
        bb_ResHelper_IMAGE_GRYPH_EYE_FX2 = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_EYE_FX2");
        bb_ResHelper_IMAGE_ITEM_GOLD_LIGHT = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_GOLD_LIGHT");
        bb_ResHelper_IMAGE_ITEM_NOTE_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_NOTE_1");
        bb_ResHelper_IMAGE_ITEM_NOTE_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_NOTE_2");
        bb_ResHelper_IMAGE_ITEM_NOTE_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_NOTE_3");
        bb_ResHelper_IMAGE_ITEM_NOTE_4 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_NOTE_4");
        bb_ResHelper_IMAGE_ITEM_NOTE_5 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_NOTE_5");
        bb_ResHelper_IMAGE_ITEM_ROAD_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_ROAD_1");
        bb_ResHelper_IMAGE_ITEM_ROAD_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_ROAD_2");
        bb_ResHelper_IMAGE_ITEM_ROAD_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_ROAD_3");
        bb_ResHelper_IMAGE_ITEM_ROAD_4 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_ROAD_4");
        bb_ResHelper_IMAGE_ITEM_ROAD_5 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_ROAD_5");
        bb_ResHelper_IMAGE_ITEM_FRET = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_FRET");
        bb_ResHelper_IMAGE_ITEM_BONUS50_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_BONUS50_1");
        bb_ResHelper_IMAGE_ITEM_BONUS50_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_BONUS50_2");
        bb_ResHelper_IMAGE_ITEM_BONUS50_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_BONUS50_3");
        bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_NOTE_ANIM_1");
        bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_NOTE_ANIM_2");
        bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_NOTE_ANIM_3");
        bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_4 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_NOTE_ANIM_4");
        bb_ResHelper_IMAGE_ITEM_NOTE_ANIM_5 = bb_ResManager_CResManager.g_GetImage("IMAGE_ITEM_NOTE_ANIM_5");
        // The hint and message images are read here, between the note and road items and the
        // note-line circles.
        bb_ResHelper_IMAGE_HINT_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_HINT_1");
        bb_ResHelper_IMAGE_HINT_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_HINT_2");
        bb_ResHelper_IMAGE_HINT_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_HINT_3");
        bb_ResHelper_IMAGE_MESSAGE_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_1");
        bb_ResHelper_IMAGE_MESSAGE_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_2");
        bb_ResHelper_IMAGE_MESSAGE_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_3");
        bb_ResHelper_IMAGE_MESSAGE_4 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_4");
        bb_ResHelper_IMAGE_MESSAGE_5 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_5");
        bb_ResHelper_IMAGE_MESSAGE_6 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_6");
        bb_ResHelper_IMAGE_MESSAGE_7 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_7");
        bb_ResHelper_IMAGE_MESSAGE_8 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_8");
        bb_ResHelper_IMAGE_MESSAGE_9 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_9");
        bb_ResHelper_IMAGE_MESSAGE_10 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_10");
        bb_ResHelper_IMAGE_MESSAGE_11 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_11");
        bb_ResHelper_IMAGE_MESSAGE_12 = bb_ResManager_CResManager.g_GetImage("IMAGE_MESSAGE_12");
        bb_ResHelper_IMAGE_NOTELINE_CIRCLE_1 = bb_ResManager_CResManager.g_GetImage("IMAGE_NOTELINE_CIRCLE_1");
        bb_ResHelper_IMAGE_NOTELINE_CIRCLE_2 = bb_ResManager_CResManager.g_GetImage("IMAGE_NOTELINE_CIRCLE_2");
        bb_ResHelper_IMAGE_NOTELINE_CIRCLE_3 = bb_ResManager_CResManager.g_GetImage("IMAGE_NOTELINE_CIRCLE_3");
        bb_ResHelper_IMAGE_NOTELINE_CIRCLE_4 = bb_ResManager_CResManager.g_GetImage("IMAGE_NOTELINE_CIRCLE_4");
        bb_ResHelper_IMAGE_NOTELINE_CIRCLE_5 = bb_ResManager_CResManager.g_GetImage("IMAGE_NOTELINE_CIRCLE_5");
        bb_ResHelper_IMAGE_NOTELINE_CIRCLE_FAIL = bb_ResManager_CResManager.g_GetImage("IMAGE_NOTELINE_CIRCLE_FAIL");
        bb_ResHelper_IMAGE_NOTELINE_CIRCLE_COMPLETED = bb_ResManager_CResManager.g_GetImage("IMAGE_NOTELINE_CIRCLE_COMPLETED");
        // The gryph sounds, BONUSEAT and RESULT_ACHIVEMENT are fetched in the middle of the image
        // reads. All of them use g_GetSound, so these keys must be ones the manager holds as
        // sounds.
        bb_ResHelper_SOUND_GRYPH_FAIL = bb_ResManager_CResManager.g_GetSound("SOUND_GRYPH_FAIL");
        bb_ResHelper_SOUND_GRYPH_GOLDRUSH = bb_ResManager_CResManager.g_GetSound("SOUND_GRYPH_GOLDRUSH");
        bb_ResHelper_SOUND_GRYPH_CLICK = bb_ResManager_CResManager.g_GetSound("SOUND_GRYPH_CLICK");
        bb_ResHelper_SOUND_GRYPH_LONG = bb_ResManager_CResManager.g_GetSound("SOUND_GRYPH_LONG");
        bb_ResHelper_SOUND_GRYPH_MELODY = bb_ResManager_CResManager.g_GetSound("SOUND_GRYPH_MELODY");
        bb_ResHelper_SOUND_GRYPH_LONGNOTE = bb_ResManager_CResManager.g_GetSound("SOUND_GRYPH_LONGNOTE");
        bb_ResHelper_SOUND_GRYPH_MAGNET = bb_ResManager_CResManager.g_GetSound("SOUND_GRYPH_MAGNET");
        bb_ResHelper_SOUND_GRYPH_MAGNET_END = bb_ResManager_CResManager.g_GetSound("SOUND_GRYPH_MAGNET_END");
        bb_ResHelper_SOUND_GRYPH_MAGNET_START = bb_ResManager_CResManager.g_GetSound("SOUND_GRYPH_MAGNET_START");
        bb_ResHelper_SOUND_BONUSEAT = bb_ResManager_CResManager.g_GetSound("SOUND_BONUSEAT");
        bb_ResHelper_SOUND_RESULT_ACHIVEMENT = bb_ResManager_CResManager.g_GetSound("SOUND_RESULT_ACHIVEMENT");
        // The five gameplay images are read after the sounds and are the last assignments before
        // the method returns.
        bb_ResHelper_IMAGE_GAMEPLAY_MAGNET = bb_ResManager_CResManager.g_GetImage("IMAGE_GAMEPLAY_MAGNET");
        bb_ResHelper_IMAGE_GAMEPLAY_MAGNET_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_GAMEPLAY_MAGNET_ON");
        bb_ResHelper_IMAGE_GAMEPLAY_MAGNET_OVER = bb_ResManager_CResManager.g_GetImage("IMAGE_GAMEPLAY_MAGNET_OVER");
        bb_ResHelper_IMAGE_GAMEPLAY_BAR_OFF = bb_ResManager_CResManager.g_GetImage("IMAGE_GAMEPLAY_BAR_OFF");
        bb_ResHelper_IMAGE_GAMEPLAY_BAR_ON = bb_ResManager_CResManager.g_GetImage("IMAGE_GAMEPLAY_BAR_ON");
        return 0;
    }

    /**
     * Sets only IMAGE_GRYPH_BACK, IMAGE_GRYPH_LIGHT and IMAGE_GRYPH_LINES_LIGHT. No other method
     * assigns these three fields. Calling this method after the manager holds different images
     * under the same keys swaps them in, and the other gryph fields keep their values.
     */
    public static int bb_ResHelper_ResExtractSkin1Scope() {
        // IMAGE_GRYPH_BACK is the only field declared after the other groups, and this method is
        // the only place it is assigned.
        bb_ResHelper_IMAGE_GRYPH_BACK = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_BACK");
        bb_ResHelper_IMAGE_GRYPH_LIGHT = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LIGHT");
        bb_ResHelper_IMAGE_GRYPH_LINES_LIGHT = bb_ResManager_CResManager.g_GetImage("IMAGE_GRYPH_LINES_LIGHT");
        return 0;
    }
}
