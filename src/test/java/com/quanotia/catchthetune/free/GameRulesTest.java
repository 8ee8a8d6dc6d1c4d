/*
 * Checks the level's rules on game objects, each test starting level 1 through the menus in
 * @Before. Song parsing is tested on bb_Midi_CMidiFile alone, either loading the song's notes
 * asset or reading hex track data with m_readtrackdata. The other tests watch or set fields of
 * Gryph.model, Game.model and Gryph.levelStat while the driver runs frames.
 */
package com.quanotia.catchthetune.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The level's rules: the song's MIDI notes, the items they make, pickups, misses and results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp-land-mdpi")
public class GameRulesTest {
	private final GameDriver game = new GameDriver();

	@Before
	public void startLevelOne() throws Exception {
		game.toMainMenu();
		game.tap(bb_AppClass_CApp.g_MainMenu.f_Button_MODE1).run(2500);
		bb_StoryMenu_CStoryMenu map = bb_MainMenuClass_CMainMenu.g_StoryMenu;
		// Only 500 ms after PLAY, so each test starts near the level's beginning.
		game.tap(game.button(map, map.f_Button_PLAY_ID)).run(500);
	}

	/**
	 * Copies a note list into a List in enumeration order so tests can index it.
	 */
	private static List<bb_Midi_CMidiNote> list(bb_list_List10 notes) {
		List<bb_Midi_CMidiNote> out = new ArrayList<>();
		bb_list_Enumerator7 e = notes.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			out.add(e.m_NextObject());
		}
		return out;
	}

	@Test
	public void theSongParsesIntoTimedNotesMessagesAndNoteKinds() {
		bb_Midi_CMidiFile midi = new bb_Midi_CMidiFile().g_new();
		// With 0 the file gives one message and the notes checked below; with 1 it gives none.
		midi.m_Load5("songs/song1/notes.txt", 0);
		List<bb_Midi_CMidiNote> messages = list(midi.f_Messages);
		assertEquals(1, messages.size());
		// Message start is checked within 1 ms and length within 30 ms.
		assertEquals(1000, messages.get(0).f_startTime, 1);
		assertEquals(1500, messages.get(0).f_length, 30);
		assertEquals(1, messages.get(0).f_velocity);
		List<bb_Midi_CMidiNote> notes = list(midi.f_notes);
		// The first five notes are 84 to 88, one per lane, all single, starting at 3000 ms and 500
		// ms apart.
		for (int lane = 0; lane < 5; lane++) {
			assertEquals(84 + lane, notes.get(lane).f_note);
			assertEquals(3000 + 500 * lane, notes.get(lane).f_startTime, 1);
			assertEquals(1, notes.get(lane).f_single);
		}
		// Later notes cover the other kinds: 89, a starred note, a long one, non-single notes with
		// a start line, 91, and 92 with velocity 80.
		assertEquals(89, notes.get(5).f_note);
		assertEquals(1, notes.get(6).f_starred);
		assertTrue(notes.get(7).f_length > 4);
		assertEquals(0, notes.get(8).f_single);
		assertEquals(1, notes.get(8).f_startLine);
		assertEquals(0, notes.get(10).f_single);
		assertEquals(91, notes.get(11).f_note);
		assertEquals(92, notes.get(12).f_note);
		assertEquals(80, notes.get(12).f_velocity);
		bb_Midi_CMidiFile higher = new bb_Midi_CMidiFile().g_new();
		higher.m_Load5("songs/song1/notes.txt", 1);
		assertEquals(0, higher.f_notes.m_Count());
		assertEquals(0, higher.f_Messages.m_Count());
	}

	@Test
	public void trackDataKeepsRunningStatusAndTheTempoEvent() {
		bb_Midi_CMidiFile midi = new bb_Midi_CMidiFile().g_new();
		// Sets only what m_readtrackdata uses: a fresh notes list and a stream that reads hex
		// text.
		midi.f_notes = new bb_list_List10().g_new();
		midi.f_f = new bb_Midi_CStream().g_new();
		midi.f_f.f_HexEncoded = 1;
		// delta 0 tempo 1000000; delta 0 note on 84; delta 100 (running status) note on 85; end
		midi.f_f.f_data = "00000012" + "00FF51030F4240" + "00905440" + "64" + "5540" + "00FF2F00";
		midi.m_readtrackdata();
		List<bb_Midi_CMidiNote> notes = list(midi.f_notes);
		// The tempo event sets f_tempo, and the running-status note counts as a second note
		// starting at delta 100.
		assertEquals(1000000.0f, midi.f_tempo, 0.0f);
		assertEquals(2, notes.size());
		assertEquals(85, notes.get(1).f_note);
		assertEquals(100, notes.get(1).f_startTime);
		// a program change, then another through running status (one data byte), then note on 86
		midi.f_notes = new bb_list_List10().g_new();
		midi.f_f.f_data = "0000000D" + "00C005" + "0006" + "00905640" + "00FF2F00";
		midi.f_f.f_pos = 0;
		midi.m_readtrackdata();
		notes = list(midi.f_notes);
		// Program changes make no notes, so only 86 is kept.
		assertEquals(1, notes.size());
		assertEquals(86, notes.get(0).f_note);
	}

	@Test
	public void notesBecomeItemsOfTheirKindInTheirLane() {
		boolean note = false;
		boolean fret = false;
		boolean bonus = false;
		// Checks every item on every frame for up to 15 s. Notes 84 to 88 go in lane note minus
		// 84, 89 becomes a fret, and 91 a bonus in lanes 0 to 3.
		for (int t = 0; t < 15000 && game.shown(LevelComplete.class) == null; t += GameDriver.FRAME_MS) {
			ItemEnumerator e = Gryph.model.items.iterator();
			while (e.hasNext()) {
				bb_Item_CItem item = e.nextObject();
				int midi = item.midiNote.f_note;
				if (item instanceof Note) {
					assertTrue(midi >= 84 && midi <= 88);
					assertEquals(midi - 84, item.lineNum);
					assertEquals(item.midiNote.f_starred, ((Note) item).starred);
					note = true;
				} else if (item instanceof Fret) {
					assertEquals(89, midi);
					fret = true;
				} else if (item instanceof Bonus50Item) {
					assertEquals(91, midi);
					assertTrue(item.lineNum >= 0 && item.lineNum <= 3);
					bonus = true;
				}
			}
			game.run(GameDriver.FRAME_MS);
		}
		// Each kind must appear at least once.
		assertTrue(note && fret && bonus);
	}

	@Test
	public void warmUpMultipliesPointsAndAPickupIsCreditedOnce() {
		Gryph gryph = Game.model.gryph;
		// razogrev sets the points multiplier: 0 gives 1, 30 gives 2 and 40 gives 4.
		gryph.razogrev = 0;
		assertEquals(1, Game.model.getPointsMult());
		gryph.razogrev = 30;
		assertEquals(2, Game.model.getPointsMult());
		gryph.razogrev = 40;
		assertEquals(4, Game.model.getPointsMult());
		gryph.razogrev = 0;
		game.run(4000);
		// Ending the first item's pickup twice must add its 100 points to the level totals only
		// once.
		bb_Item_CItem item = Gryph.model.items.iterator().nextObject();
		int before = Gryph.levelStat.notes + Gryph.levelStat.stars + Gryph.levelStat.frets;
		item.points = 100;
		item.m_PickUpEnd();
		item.m_PickUpEnd();
		assertEquals(before + 100, Gryph.levelStat.notes + Gryph.levelStat.stars + Gryph.levelStat.frets);
	}

	@Test
	public void anItemPastTime76IsAMissOnce() {
		// Cleared so that a nonzero value can only come from this miss.
		Gryph.model.errorTime = 0;
		bb_Item_CItem missed = null;
		// Stops at the first note past time 76 whose pickup never started, looking for up to 6 s.
		for (int t = 0; t < 6000 && missed == null; t += GameDriver.FRAME_MS) {
			game.run(GameDriver.FRAME_MS);
			ItemEnumerator e = Gryph.model.items.iterator();
			while (e.hasNext()) {
				bb_Item_CItem item = e.nextObject();
				if (item instanceof Note && item.time > 76 && item.pickUpStarted == 0) {
					missed = item;
				}
			}
		}
		assertEquals(1, missed.songError);
		int errorTime = Gryph.model.errorTime;
		assertTrue(errorTime > 0);
		// Three more frames must not count the same miss again.
		game.run(GameDriver.FRAME_MS * 3);
		assertEquals(errorTime, Gryph.model.errorTime);
	}

	@Test
	public void theBatTakesTheLaneOfATouchInTheLaneArea() {
		for (int lane = 0; lane < 5; lane++) {
			// Lane centres at virtual x 150, 235, 320, 405 and 490, all at y 460.
			float x = 150 + 85 * lane;
			game.touch(android.view.MotionEvent.ACTION_DOWN, x, 460);
			game.run(100);
			assertEquals(lane, Gryph.bat.lineNum);
			game.touch(android.view.MotionEvent.ACTION_UP, x, 460);
		}
		// A touch at (600, 100), outside the lane area, leaves the bat in lane 4 from the last
		// touch.
		game.touch(android.view.MotionEvent.ACTION_DOWN, 600, 100);
		game.run(100);
		assertEquals(4, Gryph.bat.lineNum);
		game.touch(android.view.MotionEvent.ACTION_UP, 600, 100);
	}

	@Test
	public void levelCompleteRatesStarsAndCapsProgressAtTheLastLevel() {
		Game model = Game.model;
		// 10 of 10 notes with 2001 points per note give 100 accuracy and 3 stars; at the last
		// level, progress stays at g_MaxLevel.
		Gryph.levelStat.notesCount = 10;
		Gryph.levelStat.notesAll = 10;
		model.points = 2001 * 10;
		model.levelInfo = bb_StoryMenu_CStoryMenu.g_GetLevelById(bb_StoryMenu_CStoryMenu.g_MaxLevel);
		bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel = bb_StoryMenu_CStoryMenu.g_MaxLevel;
		model.levelComplete();
		assertEquals(100, Gryph.levelStat.f_Accuracy);
		assertEquals(3, Gryph.levelStat.starsForLevel);
		assertEquals(bb_StoryMenu_CStoryMenu.g_MaxLevel, bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_CurrentLevel);
		assertEquals(3, bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.m_GetLevelStars(bb_StoryMenu_CStoryMenu.g_MaxLevel));
	}
}
