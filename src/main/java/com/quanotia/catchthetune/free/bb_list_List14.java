/*
 * Circular list of bb_FloatPoints_CFloatPoints objects around a sentinel head, supporting appends,
 * enumeration and removal by identity.
 */
package com.quanotia.catchthetune.free;

class bb_list_List14 {
	public bb_list_List14 g_new() {
		return this;
	}

	/**
	 * Each list gets its own sentinel from this initializer, even if g_new is never called.
	 */
	bb_list_Node14 f__head = new bb_list_HeadNode14().g_new();

	public bb_list_Node14 m_AddLast15(bb_FloatPoints_CFloatPoints t_data) {
		return new bb_list_Node14().g_new(f__head, (f__head.f__pred), t_data);
	}

	public bb_list_List14 g_new2(bb_FloatPoints_CFloatPoints[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			bb_FloatPoints_CFloatPoints t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast15(t_t);
		}
		return this;
	}

	public bb_list_Enumerator16 m_ObjectEnumerator() {
		return new bb_list_Enumerator16().g_new(this);
	}

	public boolean m_Equals10(bb_FloatPoints_CFloatPoints t_lhs, bb_FloatPoints_CFloatPoints t_rhs) {
		return t_lhs == t_rhs;
	}

	/**
	 * The successor is captured before m_Remove so the loop can advance past a node that was just
	 * unlinked; a value not in the list leaves it unchanged.
	 */
	public int m_RemoveEach9(bb_FloatPoints_CFloatPoints t_value) {
		bb_list_Node14 t_node = f__head.f__succ;
		while (t_node != f__head) {
			bb_list_Node14 t_succ = t_node.f__succ;
			if (this.m_Equals10(t_node.f__data, t_value)) {
				t_node.m_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	public int remove(bb_FloatPoints_CFloatPoints t_value) {
		this.m_RemoveEach9(t_value);
		return 0;
	}
}
