/*
 * Exercises the game's runtime directly: the linked list and its enumerator, the seeded random
 * generator, string slicing and the XML parser. Each test builds its own objects, except that the
 * random test writes the shared static seed bb_random_Seed just before its calls.
 */
package com.quanotia.catchthetune.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The language and container runtime the game stands on. */
public class RuntimeTest {
	/**
	 * Collects what the list's enumerator returns, front to back, so a list's contents can be
	 * compared with a plain List.
	 */
	private static List<String> walk(bb_list_List2 list) {
		List<String> seen = new ArrayList<>();
		bb_list_Enumerator12 e = list.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			seen.add(e.m_NextObject());
		}
		return seen;
	}

	@Test
	public void listAddsInOrderFindsAndRemovesFirst() {
		// The list is built with new and then g_new, and the value g_new returns is the one used.
		bb_list_StringList list = new bb_list_StringList().g_new();
		list.m_AddLast3("a");
		list.m_AddLast3("b");
		list.m_AddLast3("c");
		assertEquals(Arrays.asList("a", "b", "c"), walk(list));
		assertEquals(3, list.m_Count());
		assertTrue(list.m_Contains2("b"));
		assertFalse(list.m_Contains2("d"));
		assertEquals("a", list.m_RemoveFirst());
		assertEquals("b", list.m_First());
		list.m_Clear();
		assertEquals(0, list.m_Count());
		assertFalse(list.m_ObjectEnumerator().m_HasNext());
	}

	@Test
	public void enumerationGoesOnWhenNodesAreRemovedDuringIt() {
		bb_list_StringList list = new bb_list_StringList().g_new();
		bb_list_Node2[] nodes = new bb_list_Node2[4];
		for (int i = 0; i < 4; i++) {
			// AddLast3 returns the node it inserted, kept here so the loop can remove nodes
			// through the nodes themselves.
			nodes[i] = list.m_AddLast3("n" + i);
		}
		List<String> seen = new ArrayList<>();
		bb_list_Enumerator12 e = list.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			String s = e.m_NextObject();
			seen.add(s);
			if (s.equals("n0")) {
				nodes[0].m_Remove(); // the one just returned
				nodes[1].m_Remove(); // the one the enumerator stands on
			}
		}
		// Removing the node the enumerator stood on makes it move on to n2 rather than stop, so n1
		// is never returned and the list ends as n2, n3.
		assertEquals(Arrays.asList("n0", "n2", "n3"), seen);
		assertEquals(Arrays.asList("n2", "n3"), walk(list));
	}

	@Test
	public void rnd2StaysInRangeAndTheSeedRepeats() {
		// Resetting the seed to 1234 for the second pass must replay the same 200 values exactly,
		// with zero tolerance.
		bb_random.bb_random_Seed = 1234;
		float[] first = new float[200];
		for (int i = 0; i < first.length; i++) {
			first[i] = bb_random.bb_random_Rnd2(2.0f, 10.0f);
			assertTrue(first[i] >= 2.0f && first[i] < 10.0f);
		}
		bb_random.bb_random_Seed = 1234;
		for (float f : first) {
			assertEquals(f, bb_random.bb_random_Rnd2(2.0f, 10.0f), 0.0f);
		}
		float r = bb_random.bb_random_Rnd();
		assertTrue(r >= 0.0f && r < 1.0f);
	}

	@Test
	public void sliceCountsNegativeIndicesFromTheEndAndClamps() {
		// With one index the slice runs to the end; a negative index counts from the end, so -1
		// becomes 3 and gives bc; out-of-range bounds are clamped, and a start after the end gives
		// an empty string.
		assertEquals("cd", bb_std_lang.slice("abcd", 2));
		assertEquals("bc", bb_std_lang.slice("abcd", 1, -1));
		assertEquals("abcd", bb_std_lang.slice("abcd", -9, 99));
		assertEquals("", bb_std_lang.slice("abcd", 3, 1));
	}

	@Test
	public void xmlParserReadsAttributesNestingCommentsAndEscapes() {
		// The commented-out Resources element must be skipped, so only Splash and Init come back,
		// and entities in attribute values are decoded.
		bb_xml_XMLDocument doc = new bb_xml_XMLParser().g_new().m_ParseString(
				"<?xml version=\"1.0\"?>\n<!-- a comment <b/> -->\n<res>\n"
				+ "  <Resources id='Splash'><image id=\"A&amp;B\" path=\"a&lt;b&gt;.png\" frames=\"9\"/></Resources>\n"
				+ "  <!-- <Resources id=\"hidden\"/> -->\n"
				+ "  <Resources id=\"Init\">text<window pos=\"10,20\" color=\"1,2,3\" speed=\"1.5\"></window></Resources>\n"
				+ "</res>");
		bb_xml_XMLElement root = doc.m_Root();
		assertEquals("res", root.m_Name());
		bb_collections_AbstractEnumerator e = root.m_GetChildrenByName("Resources").m_ObjectEnumerator();
		bb_xml_XMLElement splash = e.m_NextObject();
		bb_xml_XMLElement init = e.m_NextObject();
		assertFalse(e.m_HasNext());
		assertEquals("Splash", splash.m_GetAttribute("id", ""));
		bb_xml_XMLElement image = splash.m_GetFirstChildrenByName("image");
		assertEquals("A&B", image.m_GetAttribute("id", ""));
		assertEquals("a<b>.png", image.m_GetAttribute("path", ""));
		assertEquals(9, image.m_GetAttribute3("frames", 1));
		assertEquals(7, image.m_GetAttribute3("missing", 7));
		// Names are matched case-sensitively, so Image finds nothing.
		assertNull(splash.m_GetFirstChildrenByName("Image"));
		bb_xml_XMLElement window = init.m_GetFirstChildrenByName("window");
		// GetAttribute2 reads a comma pair into a vector and returns the default, here null, for a
		// value without one, as the speed check below shows.
		bb_std_CVector pos = window.m_GetAttribute2("pos", null);
		assertEquals(10.0f, pos.f_x, 0.0f);
		assertEquals(20.0f, pos.f_y, 0.0f);
		assertEquals(1.5f, window.m_GetAttribute4("speed", 1.0f), 0.0f);
		assertNull(window.m_GetAttribute2("speed", null));
		Color color = window.m_GetAttributeColor("color", null);
		assertEquals(3, color.b);
		// Init has no child named nothing, so XMLParamInt returns the given default, 5.
		assertEquals(5, bb_xml.bb_xml_XMLParamInt(init, "nothing", "x", 5));
	}

	@Test(expected = RuntimeException.class)
	public void xmlParserRefusesAMismatchedClosingTag() {
		new bb_xml_XMLParser().g_new().m_ParseString("<a><b></a></b>");
	}
}
