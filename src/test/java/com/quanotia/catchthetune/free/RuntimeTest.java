package com.quanotia.catchthetune.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The language and container runtime the game stands on. */
public class RuntimeTest {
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
		assertEquals(Arrays.asList("n0", "n2", "n3"), seen);
		assertEquals(Arrays.asList("n2", "n3"), walk(list));
	}

	@Test
	public void rnd2StaysInRangeAndTheSeedRepeats() {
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
		assertEquals("cd", bb_std_lang.slice("abcd", 2));
		assertEquals("bc", bb_std_lang.slice("abcd", 1, -1));
		assertEquals("abcd", bb_std_lang.slice("abcd", -9, 99));
		assertEquals("", bb_std_lang.slice("abcd", 3, 1));
	}
}
