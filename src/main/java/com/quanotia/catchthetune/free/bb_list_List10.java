/*
 * Circular list of MIDI note objects around a sentinel head, supporting append, counting and
 * removal by object identity; all traversals start at the head's successor and stop on returning
 * to the head.
 */
package com.quanotia.catchthetune.free;

class bb_list_List10 {
	bb_list_Node10 f__head = new bb_list_HeadNode10().g_new();

	public bb_list_Enumerator7 m_ObjectEnumerator() {
		return new bb_list_Enumerator7().g_new(this);
	}

	/**
	 * Walks the whole ring, so cost grows with length; an empty list gives 0 at once.
	 */
	public int m_Count() {
		int t_n = 0;
		bb_list_Node10 t_node = f__head.f__succ;
		while (t_node != f__head) {
			t_node = t_node.f__succ;
			t_n += 1;
		}
		return t_n;
	}

	public boolean m_Equals6(bb_Midi_CMidiNote t_lhs, bb_Midi_CMidiNote t_rhs) {
		return t_lhs == t_rhs;
	}

	/**
	 * Removes every node holding this exact object; the successor is saved before each removal so
	 * the walk keeps going.
	 */
	public int m_RemoveEach5(bb_Midi_CMidiNote t_value) {
		bb_list_Node10 t_node = f__head.f__succ;
		while (t_node != f__head) {
			bb_list_Node10 t_succ = t_node.f__succ;
			if (this.m_Equals6(t_node.f__data, t_value)) {
				t_node.m_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	public int m_Remove6(bb_Midi_CMidiNote t_value) {
		this.m_RemoveEach5(t_value);
		return 0;
	}

	public bb_list_List10 g_new() {
		return this;
	}

	public bb_list_Node10 m_AddLast11(bb_Midi_CMidiNote t_data) {
		return new bb_list_Node10().g_new(f__head, (f__head.f__pred), t_data);
	}

	public bb_list_List10 g_new2(bb_Midi_CMidiNote[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			bb_Midi_CMidiNote t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast11(t_t);
		}
		return this;
	}
}
