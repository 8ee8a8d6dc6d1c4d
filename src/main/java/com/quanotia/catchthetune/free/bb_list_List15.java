/*
 * Circular list of impulse effect objects around a sentinel head; effects are appended,
 * enumerated, and taken out by object identity.
 */
package com.quanotia.catchthetune.free;

class bb_list_List15 {
	public bb_list_List15 g_new() {
		return this;
	}

	bb_list_Node15 f__head = new bb_list_HeadNode15().g_new();

	/**
	 * Returns the created node, which is now last in the ring, just before the head.
	 */
	public bb_list_Node15 m_AddLast16(bb_Gryph_CImpulseEffect t_data) {
		return new bb_list_Node15().g_new(f__head, (f__head.f__pred), t_data);
	}

	public bb_list_List15 g_new2(bb_Gryph_CImpulseEffect[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			bb_Gryph_CImpulseEffect t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast16(t_t);
		}
		return this;
	}

	public bb_list_Enumerator14 m_ObjectEnumerator() {
		return new bb_list_Enumerator14().g_new(this);
	}

	public boolean m_Equals11(bb_Gryph_CImpulseEffect t_lhs, bb_Gryph_CImpulseEffect t_rhs) {
		return t_lhs == t_rhs;
	}

	/**
	 * Unlinks each node holding this same effect object; an empty list skips the loop since the
	 * head's successor is the head.
	 */
	public int m_RemoveEach10(bb_Gryph_CImpulseEffect t_value) {
		bb_list_Node15 t_node = f__head.f__succ;
		while (t_node != f__head) {
			bb_list_Node15 t_succ = t_node.f__succ;
			if (this.m_Equals11(t_node.f__data, t_value)) {
				t_node.m_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	public int remove(bb_Gryph_CImpulseEffect t_value) {
		this.m_RemoveEach10(t_value);
		return 0;
	}
}
