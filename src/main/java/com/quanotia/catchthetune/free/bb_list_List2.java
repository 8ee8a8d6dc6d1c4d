/*
 * Circular list of strings around a sentinel head offering append, front access and removal,
 * counting, clearing, enumeration and a content-based membership test.
 */
package com.quanotia.catchthetune.free;

class bb_list_List2 {

	public bb_list_List2 g_new() {
		return this;
	}

	bb_list_Node2 f__head = (new bb_list_HeadNode2().g_new());

	public bb_list_Node2 m_AddLast3(String t_data) {
		return (new bb_list_Node2().g_new(f__head, (f__head.f__pred), t_data));
	}

	public bb_list_List2 g_new2(String[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			String t_t = t_data[t_i];
			t_i = t_i + 1;
			m_AddLast3(t_t);
		}
		return this;
	}

	public String m_First() {
		return f__head.m_NextNode().f__data;
	}

	/**
	 * The front string is read before its node is unlinked.
	 */
	public String m_RemoveFirst() {
		String t_data = f__head.m_NextNode().f__data;
		f__head.f__succ.m_Remove();
		return t_data;
	}

	public int m_Count() {
		int t_n = 0;
		bb_list_Node2 t_node = f__head.f__succ;
		while (t_node != f__head) {
			t_node = t_node.f__succ;
			t_n += 1;
		}
		return t_n;
	}

	public int m_Clear() {
		f__head.f__succ = f__head;
		f__head.f__pred = f__head;
		return 0;
	}

	/**
	 * Content equality via compareTo, unlike the identity checks elsewhere; a null left-hand
	 * string throws NullPointerException.
	 */
	public boolean m_Equals(String t_lhs, String t_rhs) {
		return t_lhs.compareTo(t_rhs) == 0;
	}

	/**
	 * Returns true at the first matching node and false after a full walk finds none; for example,
	 * in ["a", "b"] a search for "b" checks two nodes.
	 */
	public boolean m_Contains2(String t_value) {
		bb_list_Node2 t_node = f__head.f__succ;
		while (t_node != f__head) {
			if (m_Equals(t_node.f__data, t_value)) {
				return true;
			}
			t_node = t_node.f__succ;
		}
		return false;
	}

	public bb_list_Enumerator12 m_ObjectEnumerator() {
		return (new bb_list_Enumerator12().g_new(this));
	}
}
