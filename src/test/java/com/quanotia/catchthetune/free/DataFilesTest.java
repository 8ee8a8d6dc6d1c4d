/*
 * Robolectric tests that check the shipped XML data against what the code looks up: resource ids
 * from res.xml against the static fields of bb_ResHelper, and window, button and label ids against
 * the GUI description.
 */
package com.quanotia.catchthetune.free;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The shipped data files hold what the code asks them for. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp-land-mdpi")
public class DataFilesTest {
	@Test
	public void everyResourceTheScopesDeclareIsLoadedIntoItsField() throws Exception {
		// The game is driven from the main menu through the mode button and the map's play button
		// before any check, so whatever those screens load is in place.
		GameDriver game = new GameDriver().toMainMenu();
		game.tap(bb_AppClass_CApp.g_MainMenu.f_Button_MODE1).run(2500);
		bb_StoryMenu_CStoryMenu map = bb_MainMenuClass_CMainMenu.g_StoryMenu;
		game.tap(game.button(map, map.f_Button_PLAY_ID)).run(500);
		bb_xml_XMLElement res = new bb_xml_XMLParser().g_new().m_ParseFile("res.xml").m_Root();
		Set<String> declared = new TreeSet<>();
		// Each root child is a scope, and each of its children declares one resource through its
		// id attribute.
		bb_collections_AbstractEnumerator scopes = res.m_Children().m_ObjectEnumerator();
		while (scopes.m_HasNext()) {
			bb_collections_AbstractEnumerator e = scopes.m_NextObject().m_Children().m_ObjectEnumerator();
			while (e.m_HasNext()) {
				// A TreeSet sorts the ids and merges duplicates, so the size check counts distinct
				// ids.
				declared.add(e.m_NextObject().m_GetAttribute("id", ""));
			}
		}
		assertTrue(declared.size() > 150);
		for (Field f : bb_ResHelper.class.getDeclaredFields()) {
			// A field counts only when its name without the prefix equals a declared id; other
			// fields are not checked, and get(null) needs the field to be static.
			String id = f.getName().replace("bb_ResHelper_", "");
			if (declared.contains(id)) {
				assertNotNull(id, f.get(null));
			}
		}
		for (String id : new String[] {"IMAGE_ITEM_NOTE_ANIM_1", "IMAGE_ITEM_BONUS50_3", "IMAGE_MESSAGE_12"}) {
			assertNotNull(id, bb_ResManager_CResManager.g_GetRes(id));
		}
	}

	@Test
	public void everyWindowAndButtonTheCodeAddsIsInTheGui() throws Exception {
		new GameDriver().start();
		String[][] buttons = {
			{"window_main_menu", "mode1", "link", "scores", "help"},
			{"window_storymenu", "play", "back"},
			{"window_gryph", "menu", "skiptutorial"},
			{"window_levelcomplete", "menu", "replay", "next"},
			{"window_ingamemenu", "resume", "exit_to_menu", "help"},
			{"window_help", "ok", "left", "right"},
			{"window_prizes", "ok"},
			{"window_gameover", "ok"}};
		for (String[] window : buttons) {
			// A bare window with only its id set is enough for the lookup by id.
			bb_Dialog_CWindow w = new bb_Dialog_CWindow().init();
			w.id = window[0];
			for (int i = 1; i < window.length; i++) {
				assertNotNull(window[0] + "/" + window[i], DialogHelper.bb_DialogHelper_GetGuiNode(w, window[i], 0, "button"));
			}
		}
		Set<String> windows = new TreeSet<>();
		Set<String> labels = new TreeSet<>();
		bb_collections_AbstractEnumerator e = bb_DialogHelper_CDialogHelper.g_XML().m_Children().m_ObjectEnumerator();
		while (e.m_HasNext()) {
			bb_xml_XMLElement node = e.m_NextObject();
			// Only direct children of the GUI root are collected, so nested windows or labels are
			// not seen.
			if (node.m_Name().equals("window")) {
				windows.add(node.m_GetAttribute("id", ""));
			} else if (node.m_Name().equals("label")) {
				labels.add(node.m_GetAttribute("id", ""));
			}
		}
		for (String id : new String[] {"window_levelcomplete", "window_ingamemenu", "window_help", "window_prizes", "window_gameover"}) {
			assertTrue(id, windows.contains(id));
		}
		for (String id : new String[] {"notes", "stars", "frets", "melodies", "accuracy"}) {
			assertTrue(id, labels.contains(id));
		}
	}
}
