/*
 * Circular list of note star objects around a sentinel head, supporting appends, enumeration and
 * removal of a given object.
 */
package com.quanotia.catchthetune.free;

class bb_list_List13 {
	public bb_list_List13 g_new() {
		return this;
	}

	bb_list_Node13 f__head = new bb_list_HeadNode13().g_new();

	public bb_list_Node13 m_AddLast14(bb_Note_CNoteStar t_data) {
		return new bb_list_Node13().g_new(f__head, (f__head.f__pred), t_data);
	}

	public bb_list_List13 g_new2(bb_Note_CNoteStar[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			bb_Note_CNoteStar t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast14(t_t);
		}
		return this;
	}

	public bb_list_Enumerator15 m_ObjectEnumerator() {
		return new bb_list_Enumerator15().g_new(this);
	}

	public boolean m_Equals9(bb_Note_CNoteStar t_lhs, bb_Note_CNoteStar t_rhs) {
		return t_lhs == t_rhs;
	}

	/**
	 * Compares with == so only the identical object is removed, including every repeat of it if it
	 * was appended more than once.
	 */
	public int m_RemoveEach8(bb_Note_CNoteStar t_value) {
		bb_list_Node13 t_node = f__head.f__succ;
		while (t_node != f__head) {
			bb_list_Node13 t_succ = t_node.f__succ;
			if (this.m_Equals9(t_node.f__data, t_value)) {
				t_node.m_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	/**
	 * Wrapper over m_RemoveEach8 that discards its result and returns 0.
	 */
	public int remove(bb_Note_CNoteStar t_value) {
		this.m_RemoveEach8(t_value);
		return 0;
	}
}
