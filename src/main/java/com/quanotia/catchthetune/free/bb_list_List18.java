/*
 * Circular list of story menu point objects around a sentinel head, filled by appending and read
 * by counting or enumerating.
 */
package com.quanotia.catchthetune.free;

class bb_list_List18 {
	public bb_list_List18 g_new() {
		return this;
	}

	bb_list_Node18 f__head = new bb_list_HeadNode18().g_new();

	public bb_list_Node18 m_AddLast19(bb_StoryMenu_CPoint t_data) {
		return new bb_list_Node18().g_new(f__head, (f__head.f__pred), t_data);
	}

	public bb_list_List18 g_new2(bb_StoryMenu_CPoint[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			bb_StoryMenu_CPoint t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast19(t_t);
		}
		return this;
	}

	/**
	 * Counts nodes by walking from the head's successor back to the head; for three appended
	 * points it returns 3.
	 */
	public int m_Count() {
		int t_n = 0;
		bb_list_Node18 t_node = f__head.f__succ;
		while (t_node != f__head) {
			t_node = t_node.f__succ;
			t_n += 1;
		}
		return t_n;
	}

	public bb_list_Enumerator18 m_ObjectEnumerator() {
		return new bb_list_Enumerator18().g_new(this);
	}
}
