/*
 * Circular list of prize widgets around a sentinel head that supports appending, enumeration and
 * identity-based removal.
 */
package com.quanotia.catchthetune.free;

class bb_list_List12 {
	public bb_list_List12 g_new() {
		return this;
	}

	bb_list_Node12 f__head = new bb_list_HeadNode12().g_new();

	public bb_list_Node12 m_AddLast13(bb_PrizesClass_CPrizeWidget t_data) {
		return new bb_list_Node12().g_new(f__head, (f__head.f__pred), t_data);
	}

	/**
	 * Appends the array elements in index order, so {a, b, c} yields the list a, b, c.
	 */
	public bb_list_List12 g_new2(bb_PrizesClass_CPrizeWidget[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			bb_PrizesClass_CPrizeWidget t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast13(t_t);
		}
		return this;
	}

	public bb_list_Enumerator10 m_ObjectEnumerator() {
		return new bb_list_Enumerator10().g_new(this);
	}

	public boolean m_Equals8(bb_PrizesClass_CPrizeWidget t_lhs, bb_PrizesClass_CPrizeWidget t_rhs) {
		return t_lhs == t_rhs;
	}

	/**
	 * Every node whose data is this same widget is unlinked; the next node is fetched first so
	 * unlinking cannot cut the walk short. Always returns 0.
	 */
	public int m_RemoveEach7(bb_PrizesClass_CPrizeWidget t_value) {
		bb_list_Node12 t_node = f__head.f__succ;
		while (t_node != f__head) {
			bb_list_Node12 t_succ = t_node.f__succ;
			if (this.m_Equals8(t_node.f__data, t_value)) {
				t_node.m_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	public int m_Remove8(bb_PrizesClass_CPrizeWidget t_value) {
		this.m_RemoveEach7(t_value);
		return 0;
	}
}
