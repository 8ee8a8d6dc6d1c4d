/*
 * Circular list of Widget objects around a sentinel head, supporting appends, enumeration,
 * counting and removal of a given widget.
 */
package com.quanotia.catchthetune.free;

class bb_list_List3 {
	public bb_list_List3 g_new() {
		return this;
	}

	bb_list_Node3 f__head = new bb_list_HeadNode3().g_new();

	public bb_list_Node3 m_AddLast4(Widget t_data) {
		return new bb_list_Node3().g_new(f__head, (f__head.f__pred), t_data);
	}

	public bb_list_List3 g_new2(Widget[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			Widget t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast4(t_t);
		}
		return this;
	}

	public bb_list_Enumerator2 m_ObjectEnumerator() {
		return new bb_list_Enumerator2().g_new(this);
	}

	public boolean m_Equals2(Widget t_lhs, Widget t_rhs) {
		return t_lhs == t_rhs;
	}

	/**
	 * Removes all nodes holding this same widget reference; saving the successor first keeps the
	 * walk valid after each unlink.
	 */
	public int m_RemoveEach(Widget t_value) {
		bb_list_Node3 t_node = f__head.f__succ;
		while (t_node != f__head) {
			bb_list_Node3 t_succ = t_node.f__succ;
			if (this.m_Equals2(t_node.f__data, t_value)) {
				t_node.m_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	/**
	 * Delegates to m_RemoveEach and always returns 0, whether or not anything was removed.
	 */
	public int m_Remove2(Widget t_value) {
		this.m_RemoveEach(t_value);
		return 0;
	}

	/**
	 * Counts by walking the ring; an empty list gives 0.
	 */
	public int m_Count() {
		int t_n = 0;
		bb_list_Node3 t_node = f__head.f__succ;
		while (t_node != f__head) {
			t_node = t_node.f__succ;
			t_n += 1;
		}
		return t_n;
	}
}
