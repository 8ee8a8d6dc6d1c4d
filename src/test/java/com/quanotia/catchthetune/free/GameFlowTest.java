/*
 * Runs whole flows through the app, each test starting it from scratch with its own GameDriver.
 * After the taps and keys, each test checks the game's static state. The flows cover the splash
 * screens and loading, main menu, story map, a level played by autoPlay, the in-game menu, level
 * results and saving, the offer dialog, and the prizes and help windows. Waits such as run(1500)
 * give screen changes and animations enough frames to finish before a check.
 */
package com.quanotia.catchthetune.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Each part of the game, run from the start class with touches and keys sent to the view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp-land-mdpi")
public class GameFlowTest {
	/**
	 * JUnit makes a new instance, and so a new driver, for each test.
	 */
	private final GameDriver game = new GameDriver();

	@Test
	public void startShowsTheSplashesThenLoadsAndOpensTheMainMenuWithItsSong() throws Exception {
		// 500 ms in, the first splash is in state 1; each 3200 ms moves it on one state.
		game.start().run(500);
		bb_Splash_CSplashScreen splash = game.shown(bb_Splash_CSplashScreen.class);
		assertEquals(1, splash.f_state);
		game.run(3200);
		assertEquals(2, splash.f_state);
		game.run(3200);
		assertEquals(3, splash.f_state);
		// Fonts are not loaded yet during splash state 3, and they are loaded once the splash is
		// gone.
		assertNull(bb_ResHelper.bb_ResHelper_FONT_MAIN);
		game.run(4000);
		assertNull(game.shown(bb_Splash_CSplashScreen.class));
		assertNotNull(bb_ResHelper.bb_ResHelper_FONT_MAIN);
		assertNotNull(bb_ResHelper.bb_ResHelper_IMAGE_MENU_LOGO);
		assertNotNull(bb_ResHelper.bb_ResHelper_IMAGE_GRYPH_BAT_MAIN);
		assertEquals(1, bb_AppClass_CApp.g_MainMenu.f_Visible);
		assertEquals(1, bb_audio.bb_audio_MusicState());
	}

	@Test
	public void mainMenuButtonsOpenTheStoryMapBrowserPrizesAndHelp() throws Exception {
		game.toMainMenu();
		bb_MainMenuClass_CMainMenu menu = bb_AppClass_CApp.g_MainMenu;
		game.tap(menu.f_Button_Link);
		// The link button starts a VIEW Intent, which the shadow activity records instead of
		// launching.
		Intent browser = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(bb_Links_CLinks.g_More_games_Android, browser.getData().toString());
		game.tap(menu.f_Button_SCORES).run(500);
		assertNotNull(game.shown(bb_PrizesWindow_CPrizesWindow.class));
		// Button id 1 closes the prizes window here, as it does the help dialog below.
		game.tap(game.button(game.shown(bb_PrizesWindow_CPrizesWindow.class), 1)).run(500);
		assertNull(game.shown(bb_PrizesWindow_CPrizesWindow.class));
		game.tap(menu.f_Button_HELP).run(500);
		assertNotNull(game.shown(HelpDialog.class));
		game.tap(game.button(game.shown(HelpDialog.class), 1)).run(500);
		assertNull(game.shown(HelpDialog.class));
		// 2 s lets the main menu change to the story map.
		game.tap(menu.f_Button_MODE1).run(2000);
		assertEquals(1, bb_MainMenuClass_CMainMenu.g_StoryMenu.f_Visible);
	}

	/**
	 * Scans g_Points for the point with that f_num; returns null if there is none.
	 */
	private bb_StoryMenu_CPoint point(int num) {
		bb_list_Enumerator18 e = bb_StoryMenu_CStoryMenu.g_Points.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			bb_StoryMenu_CPoint p = e.m_NextObject();
			if (p.f_num == num) {
				return p;
			}
		}
		return null;
	}

	private void openStoryMap() throws Exception {
		game.toMainMenu();
		// 2.5 s covers the change from menu to map.
		game.tap(bb_AppClass_CApp.g_MainMenu.f_Button_MODE1).run(2500);
	}

	@Test
	public void storyMapLocksLevelsPastTheCurrentOneAndStartsUnlockedOnes() throws Exception {
		openStoryMap();
		bb_StoryMenu_CStoryMenu map = bb_MainMenuClass_CMainMenu.g_StoryMenu;
		// A fresh user has level 1 open and starred, and later points up to 31 locked.
		assertEquals(1, point(1).f_Star);
		assertEquals(0, point(1).f_locked);
		assertEquals(1, point(2).f_locked);
		assertEquals(1, point(31).f_locked);
		// A tap on a locked point leaves the map showing.
		game.tap(point(2)).run(1000);
		assertEquals(1, map.f_Visible);
		game.tap(game.button(map, map.f_Button_BACK_ID));
		// Checked right after the tap's frames, before run(1000) lets the frame reach its place.
		assertTrue(bb_AppClass_CApp.g_MainMenu.f_IMAGE_FRAME_Y > 320.0f); // the frame slides up from below
		game.run(1000);
		assertEquals(0, map.f_Visible);
		assertEquals(1, bb_AppClass_CApp.g_MainMenu.f_Visible);
		assertEquals(132.0f, bb_AppClass_CApp.g_MainMenu.f_IMAGE_FRAME_Y, 5.0f); // settling on its place
		game.tap(bb_AppClass_CApp.g_MainMenu.f_Button_MODE1).run(2500);
		// An unlocked point hides the map and starts its level in Game.model.
		game.tap(point(1)).run(1500);
		assertEquals(0, map.f_Visible);
		assertEquals(1, Game.model.f_Visible);
		assertEquals(1, Game.model.levelInfo.f_id);
	}

	private void playLevelOne() throws Exception {
		openStoryMap();
		bb_StoryMenu_CStoryMenu map = bb_MainMenuClass_CMainMenu.g_StoryMenu;
		// PLAY starts the user's current level, which is 1 for a fresh user.
		game.tap(game.button(map, map.f_Button_PLAY_ID)).run(1500);
	}

	@Test
	public void levelPlayBringsTheSongsNotesToTheBatWhichFollowsTouchesAndKeys() throws Exception {
		playLevelOne();
		assertEquals(1, Game.model.levelInfo.f_id);
		// Level 1 opens with a hint window and a skip-tutorial button.
		assertNotNull(game.shown(HintWindow.class));
		assertNotNull(Gryph.model.buttonSkipTutorial);
		// N and X are the keys for the outer lanes, 4 and 0, as LANE_KEYS in GameDriver has them.
		game.key(android.view.KeyEvent.KEYCODE_N);
		assertEquals(4, Gryph.bat.lineNum);
		game.key(android.view.KeyEvent.KEYCODE_X);
		assertEquals(0, Gryph.bat.lineNum);
		game.run(3500);
		// After 3.5 s, items have appeared.
		assertTrue(Gryph.model.items.count() > 0);
		game.autoPlay(20000);
		assertTrue(Gryph.levelStat.notesAll > 0);
		assertTrue(Gryph.levelStat.notesCount > 0);
		// Caught notes can be at most notesAll plus frets.
		assertTrue(Gryph.levelStat.notesCount < Gryph.levelStat.notesAll + Gryph.levelStat.frets + 1);
		assertTrue(Game.model.points > 0);
		assertNotNull(game.shown(LevelComplete.class));
	}

	@Test
	public void inGameMenuPausesFromItsButtonKeysAndSuspendAndResumesOrExits() throws Exception {
		playLevelOne();
		game.run(1000);
		// Button id 1 of Gryph.model opens the in-game menu and pauses the game.
		game.tap(game.button(Gryph.model, 1)).run(300);
		InGameMenuDialog menu = game.shown(InGameMenuDialog.class);
		assertNotNull(menu);
		assertEquals(1, Game.model.gamePaused);
		// While the game is paused, the music position does not move over 2 s.
		int position = bb_audio.bb_audio_MusicPosition();
		game.run(2000);
		assertEquals(position, bb_audio.bb_audio_MusicPosition());
		game.tap(game.button(menu, menu.buttonHelpId)).run(300);
		assertNotNull(game.shown(HelpDialog.class));
		game.tap(game.button(game.shown(HelpDialog.class), 1)).run(300);
		game.tap(game.button(menu, menu.buttonResumeId)).run(300);
		assertNull(game.shown(InGameMenuDialog.class));
		assertEquals(0, Game.model.gamePaused);
		// M, and below it Escape, each open the menu again, and button 1 closes it each time.
		game.key(android.view.KeyEvent.KEYCODE_M);
		assertNotNull(game.shown(InGameMenuDialog.class));
		game.tap(game.button(game.shown(InGameMenuDialog.class), 1)).run(300);
		game.key(android.view.KeyEvent.KEYCODE_ESCAPE);
		assertNotNull(game.shown(InGameMenuDialog.class));
		game.tap(game.button(game.shown(InGameMenuDialog.class), 1)).run(300);
		// Pausing and resuming the Activity mid-level shows the in-game menu by itself.
		game.controller.pause();
		game.controller.resume();
		game.run(300);
		menu = game.shown(InGameMenuDialog.class);
		assertNotNull(menu);
		game.tap(game.button(menu, menu.buttonExitToMenuId)).run(1000);
		assertEquals(0, Game.model.f_Visible);
		assertEquals(1, bb_AppClass_CApp.g_MainMenu.f_Visible);
	}

	/**
	 * Plays level 1 with autoPlay for up to 30 s; returns null if the level has not ended by then.
	 */
	private LevelComplete finishLevel() throws Exception {
		playLevelOne();
		game.autoPlay(30000);
		return game.shown(LevelComplete.class);
	}

	@Test
	public void levelCompleteCountsUpSavesProgressAndItsButtonsLeadOn() throws Exception {
		LevelComplete done = finishLevel();
		assertNotNull(done);
		// 8 s lets the results count up before the saved progress is checked.
		game.run(8000);
		assertEquals(2, bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel);
		assertTrue(AppModule.bb_app_LoadState().length() > 0);
		// Replay restarts level 1. The loop then waits in 500 ms steps, up to 30 s, for the level
		// to end with no input sent.
		game.tap(game.button(done, done.buttonReplayId)).run(1500);
		assertEquals(1, Game.model.levelInfo.f_id);
		assertNull(game.shown(LevelComplete.class));
		for (int t = 0; t < 30000 && game.shown(LevelComplete.class) == null; t += 500) {
			game.run(500);
		}
		done = game.shown(LevelComplete.class);
		game.run(8000);
		// Menu from the results leads back to the story map, where point 2 is now unlocked.
		game.tap(game.button(done, done.buttonMenuId)).run(1500);
		assertEquals(1, bb_MainMenuClass_CMainMenu.g_StoryMenu.f_Visible);
		assertEquals(0, point(2).f_locked);
	}

	@Test
	public void nextOffersTheFullVersionAfterTheLastFreeLevelAndOffersLeadToTheirLinks() throws Exception {
		openStoryMap();
		// With the current level set to g_MaxLevel, PLAY starts the last free level, id 10.
		bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel = bb_StoryMenu_CStoryMenu.g_MaxLevel;
		bb_StoryMenu_CStoryMenu map = bb_MainMenuClass_CMainMenu.g_StoryMenu;
		game.tap(game.button(map, map.f_Button_PLAY_ID)).run(1500);
		assertEquals(10, Game.model.levelInfo.f_id);
		game.autoPlay(30000);
		LevelComplete done = game.shown(LevelComplete.class);
		// finalLevel is 1 here, so Next opens the offer dialog rather than a level.
		assertEquals(1, done.finalLevel);
		game.run(8000);
		game.tap(game.button(done, done.buttonNextId)).run(500);
		bb_PRDialog_CPRDialog offer = game.shown(bb_PRDialog_CPRDialog.class);
		// Button 6 starts the buy link; button 7 then closes the offer back to the map.
		game.tap(game.button(offer, 6)).run(300);
		assertEquals(bb_Links_CLinks.g_Buy_Android, shadowOf(game.activity).getNextStartedActivity().getData().toString());
		game.tap(game.button(offer, 7)).run(1000);
		assertNull(game.shown(bb_PRDialog_CPRDialog.class));
		assertEquals(1, map.f_Visible);
	}

	@Test
	public void offerDialogLinksAndRememberedRateMe() throws Exception {
		game.toMainMenu();
		java.util.Map<Integer, String> links = new java.util.HashMap<>();
		links.put(3, bb_Links_CLinks.g_Facebook);
		links.put(4, bb_Links_CLinks.g_More_games_Android);
		links.put(5, bb_Links_CLinks.g_Rate_Android);
		// g_Open(0, null) may return null or show different buttons each call, so up to 60 offers
		// are opened. Each of the link buttons 3, 4 and 5 is checked once and then dropped from
		// the map.
		for (int tries = 0; tries < 60 && !links.isEmpty(); tries++) {
			bb_PRDialog_CPRDialog offer = bb_PRDialog_CPRDialog.g_Open(0, null);
			if (offer == null) {
				continue;
			}
			game.run(300);
			for (java.util.Iterator<Integer> it = links.keySet().iterator(); it.hasNext();) {
				int id = it.next();
				if (game.button(offer, id) != null) {
					game.tap(game.button(offer, id)).run(200);
					assertEquals(links.get(id), shadowOf(game.activity).getNextStartedActivity().getData().toString());
					it.remove();
				}
			}
			// Button 7 closes each offer so the next try opens a new one.
			game.tap(game.button(offer, 7)).run(200);
			assertNull(game.shown(bb_PRDialog_CPRDialog.class));
		}
		assertTrue(links.isEmpty());
		// Tapping button 5 set g_RatePressed. Clearing it and reloading the user list brings back
		// 1, so the flag is stored with the users.
		assertEquals(1, bb_PRDialog_CPRDialog.g_RatePressed);
		bb_PRDialog_CPRDialog.g_RatePressed = 0;
		bb_UserOptions_CUserOptions.g_LoadUserList();
		assertEquals(1, bb_PRDialog_CPRDialog.g_RatePressed);
	}

	@Test
	public void prizesWindowShowsTheCollectedPrizesBrightAndTheOthersDimmed() throws Exception {
		game.toMainMenu();
		// Marks prize 214 as won before the window opens.
		bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_Prizes.m_AddLast3("214");
		game.tap(bb_AppClass_CApp.g_MainMenu.f_Button_SCORES).run(500);
		bb_PrizesWindow_CPrizesWindow window = game.shown(bb_PrizesWindow_CPrizesWindow.class);
		int bright = 0;
		int dim = 0;
		bb_list_Enumerator2 e = window.f_Widgets.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			Widget w = e.m_NextObject();
			if (w instanceof bb_PrizesClass_CPrizeWidget) {
				bb_PrizesClass_CPrizeWidget prize = (bb_PrizesClass_CPrizeWidget) w;
				// A won prize is drawn at alpha 1.0; here that is only 214, and the other 17 are
				// dimmed.
				if (prize.f_Alpha == 1.0f) {
					bright++;
					assertEquals(214, prize.f_Label);
				} else {
					dim++;
				}
			}
		}
		assertEquals(1, bright);
		assertEquals(17, dim);
	}

	@Test
	public void helpPagesTurnWithLeftAndRightAndOkCloses() throws Exception {
		game.toMainMenu();
		game.tap(bb_AppClass_CApp.g_MainMenu.f_Button_HELP).run(500);
		HelpDialog help = game.shown(HelpDialog.class);
		// Help opens on page 1 of 6 with the left arrow hidden; on page 6 the right arrow hides.
		assertEquals(1, help.currentScreen);
		assertEquals(0, help.buttonLeft.f_Visible);
		for (int page = 2; page <= 6; page++) {
			game.tap(help.buttonRight).run(200);
			assertEquals(page, help.currentScreen);
		}
		assertEquals(0, help.buttonRight.f_Visible);
		game.tap(help.buttonLeft).run(200);
		assertEquals(5, help.currentScreen);
		game.tap(game.button(help, 1)).run(200);
		assertNull(game.shown(HelpDialog.class));
	}

	@Test
	public void aSecondStartFindsTheSavedProgress() throws Exception {
		LevelComplete done = finishLevel();
		game.run(8000);
		bb_UserOptions_CGameData saved = bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData;
		int stars = saved.m_GetLevelStars(1);
		int prizes = saved.f_Prizes.m_Count();
		String state = AppModule.bb_app_LoadState();
		// Destroys the first Activity. A new driver starts the app again, which must read back the
		// same saved state and user data.
		game.controller.pause().stop().destroy();
		GameDriver again = new GameDriver().toMainMenu();
		assertEquals(state, AppModule.bb_app_LoadState());
		bb_UserOptions_CGameData loaded = bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData;
		assertEquals(2, loaded.f_CurrentLevel);
		assertEquals(stars, loaded.m_GetLevelStars(1));
		assertEquals(prizes, loaded.f_Prizes.m_Count());
		// Taps go through the new driver, whose view is the live one.
		again.tap(bb_AppClass_CApp.g_MainMenu.f_Button_MODE1).run(2500);
		assertEquals(0, point(2).f_locked);
	}

	@Test
	public void theMagnetChargesFromCatchesAndSwitchesOnFromThirty() throws Exception {
		playLevelOne();
		game.autoPlay(9500);
		ButtonWithBar magnet = Gryph.model.buttonMagnet;
		assertTrue(magnet.barPosition > 0 && magnet.barPosition < 30);
		// Below 30, a tap on the charged magnet leaves it off. Once 30 is added, a tap turns it on
		// and the next tap turns it off.
		game.tap(magnet).run(100);
		assertEquals(0, Gryph.magnetIsActive());
		Gryph.model.addToMagnetBar(30);
		game.tap(magnet).run(100);
		assertEquals(1, Gryph.magnetIsActive());
		game.tap(magnet).run(100);
		assertEquals(0, Gryph.magnetIsActive());
	}
}
