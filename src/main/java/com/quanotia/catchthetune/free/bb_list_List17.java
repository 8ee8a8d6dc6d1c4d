/*
 * Circular list of note line circle objects around a sentinel head, built by appending and
 * offering clear, count and enumeration.
 */
package com.quanotia.catchthetune.free;

class bb_list_List17 {
	public bb_list_List17 g_new() {
		return this;
	}

	bb_list_Node17 f__head = new bb_list_HeadNode17().g_new();

	public bb_list_Node17 m_AddLast18(bb_NoteLineWidgetClass_CNoteLineCircle t_data) {
		return new bb_list_Node17().g_new(f__head, (f__head.f__pred), t_data);
	}

	public bb_list_List17 g_new2(bb_NoteLineWidgetClass_CNoteLineCircle[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			bb_NoteLineWidgetClass_CNoteLineCircle t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast18(t_t);
		}
		return this;
	}

	/**
	 * Relinks the head to itself, so a following m_Count returns 0.
	 */
	public int m_Clear() {
		f__head.f__succ = f__head;
		f__head.f__pred = f__head;
		return 0;
	}

	/**
	 * Counts by a full walk of the ring, one step per node.
	 */
	public int m_Count() {
		int t_n = 0;
		bb_list_Node17 t_node = f__head.f__succ;
		while (t_node != f__head) {
			t_node = t_node.f__succ;
			t_n += 1;
		}
		return t_n;
	}

	public bb_list_Enumerator11 m_ObjectEnumerator() {
		return new bb_list_Enumerator11().g_new(this);
	}
}
