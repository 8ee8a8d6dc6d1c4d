/*
 * Checks users, game data, prizes and the offer dialog inside the running app. Each test starts at
 * the main menu, so the user list and widget manager already exist. The tests set static fields
 * and call the game's methods directly instead of tapping.
 */
package com.quanotia.catchthetune.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Saved users and their games, prizes and the offer dialog, in the running app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp-land-mdpi")
public class ProgressTest {
	private final GameDriver game = new GameDriver();

	@Before
	public void start() throws Exception {
		game.toMainMenu();
	}

	@Test
	public void theUserListRoundTripsThroughTheSavedState() {
		// Saves two users with the second current, clears the lists and the rate flag, then
		// reloads. Order, current user, level, stars, score, prizes and g_RatePressed must all
		// come back.
		bb_UserOptions_CUser first = bb_UserOptions_CUserOptions.g_CurrentUser;
		first.f_GameData.f_CurrentLevel = 3;
		first.f_GameData.m_SetLevelStars(2, 3);
		first.f_GameData.m_SetHiScore(1, 1234);
		first.f_GameData.f_Prizes.m_AddLast3("211");
		bb_UserOptions_CUser second = bb_UserOptions_CUserOptions.g_CreateUser("Second");
		bb_UserOptions_CUserOptions.g_CurrentUser = second;
		bb_PRDialog_CPRDialog.g_RatePressed = 1;
		bb_UserOptions_CUserOptions.g_SaveUserList();
		bb_UserOptions_CUserOptions.g_UserList = null;
		bb_UserOptions_CUserOptions.g_CurrentUser = null;
		bb_PRDialog_CPRDialog.g_RatePressed = 0;
		bb_UserOptions_CUserOptions.g_LoadUserList();
		assertEquals(2, bb_UserOptions_CUserOptions.g_UserList.m_Count());
		assertEquals("Second", bb_UserOptions_CUserOptions.g_CurrentUser.f_name);
		assertEquals(2, bb_UserOptions_CUserOptions.g_CurrentUser.f_id);
		bb_UserOptions_CUser loaded = bb_UserOptions_CUserOptions.g_UserList.m_ObjectEnumerator().m_NextObject();
		assertEquals(3, loaded.f_GameData.f_CurrentLevel);
		assertEquals(3, loaded.f_GameData.m_GetLevelStars(2));
		// The hi score for level 1 is kept at f_Scores[0].
		assertEquals(1234, loaded.f_GameData.f_Scores[0]);
		assertTrue(loaded.f_GameData.f_Prizes.m_Contains2("211"));
		assertEquals(1, bb_PRDialog_CPRDialog.g_RatePressed);
	}

	@Test
	public void starsOnlyRiseAndHiScoresNeedANonZeroEqualOrBetterScore() {
		bb_UserOptions_CGameData data = new bb_UserOptions_CGameData().g_new();
		// m_SetLevelStars returns 1 only when stars rise, and keeps the higher count. m_SetHiScore
		// rejects 0, accepts an equal score and rejects a lower one.
		assertEquals(1, data.m_SetLevelStars(1, 2));
		assertEquals(0, data.m_SetLevelStars(1, 1));
		assertEquals(2, data.m_GetLevelStars(1));
		assertEquals(0, data.m_GetLevelStars(2));
		assertEquals(0, data.m_SetHiScore(1, 0));
		assertEquals(1, data.m_SetHiScore(1, 500));
		assertEquals(1, data.m_SetHiScore(1, 500));
		assertEquals(0, data.m_SetHiScore(1, 499));
		assertEquals(500, data.f_Scores[0]);
	}

	@Test
	public void prizesCountTheirEventsAndAreCollectedOnce() {
		bb_PrizesClass_CPrizesControl.g_CreatePrizes();
		bb_list_StringList won = bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_Prizes;
		// The failed click resets the count: the click after it counts 1, and nine more make the
		// ten in a row that win 200.
		for (int i = 0; i < 9; i++) {
			bb_PrizesClass_CPrizesControl.g_SendEvent("starclick");
		}
		bb_PrizesClass_CPrizesControl.g_SendEvent("starclickfailed");
		bb_PrizesClass_CPrizesControl.g_SendEvent("starclick");
		assertFalse(won.m_Contains2("200"));
		for (int i = 0; i < 9; i++) {
			bb_PrizesClass_CPrizesControl.g_SendEvent("starclick");
		}
		assertTrue(won.m_Contains2("200"));
		// Two fret clicks win 215.
		bb_PrizesClass_CPrizesControl.g_SendEvent("fretclick");
		bb_PrizesClass_CPrizesControl.g_SendEvent("fretclick");
		assertTrue(won.m_Contains2("215"));
		int count = won.m_Count();
		// g_Collected holds this session's wins and g_CreatePrizes empties it; a prize already won
		// is not added again.
		assertEquals(count, bb_PrizesClass_CPrizesControl.g_Collected.m_Count());
		bb_PrizesClass_CPrizesControl.g_CreatePrizes();
		bb_PrizesClass_CPrizesControl.g_SendEvent("fretclick");
		assertEquals(count, won.m_Count());
		assertEquals(0, bb_PrizesClass_CPrizesControl.g_Collected.m_Count());
	}

	@Test
	public void theOfferFollowsItsRollAndTheRateFlag() {
		// g_Open(1, null) shows the buy button 6. With the rate flag set, the 40 offers from
		// g_Open(0, null) must lack button 5 and have close button 7.
		bb_PRDialog_CPRDialog full = bb_PRDialog_CPRDialog.g_Open(1, null);
		assertNotNull(game.button(full, 6));
		bb_WidgetManager_CWidgetManager.g_RemoveWidget(full);
		bb_PRDialog_CPRDialog.g_RatePressed = 1;
		for (int i = 0; i < 40; i++) {
			bb_PRDialog_CPRDialog offer = bb_PRDialog_CPRDialog.g_Open(0, null);
			if (offer != null) {
				assertNull(game.button(offer, 5));
				assertNotNull(game.button(offer, 7));
				// Removes each offer before the next, so none is left showing.
				bb_WidgetManager_CWidgetManager.g_RemoveWidget(offer);
			}
		}
		assertSame(null, game.shown(bb_PRDialog_CPRDialog.class));
	}
}
