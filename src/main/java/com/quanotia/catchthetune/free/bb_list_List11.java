/*
 * Circular list of prize objects around a sentinel head that can act as a queue: append at the
 * tail, read or take from the front, count, clear, or remove by identity.
 */
package com.quanotia.catchthetune.free;

class bb_list_List11 {
	public bb_list_List11 g_new() {
		return this;
	}

	bb_list_Node11 f__head = new bb_list_HeadNode11().g_new();

	public bb_list_Node11 m_AddLast12(bb_PrizesClass_CPrize t_data) {
		return new bb_list_Node11().g_new(f__head, (f__head.f__pred), t_data);
	}

	public bb_list_List11 g_new2(bb_PrizesClass_CPrize[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			bb_PrizesClass_CPrize t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast12(t_t);
		}
		return this;
	}

	public bb_list_Enumerator9 m_ObjectEnumerator() {
		return new bb_list_Enumerator9().g_new(this);
	}

	public int m_Count() {
		int t_n = 0;
		bb_list_Node11 t_node = f__head.f__succ;
		while (t_node != f__head) {
			t_node = t_node.f__succ;
			t_n += 1;
		}
		return t_n;
	}

	/**
	 * Reference identity, not value equality: two distinct but equal prizes do not match.
	 */
	public boolean m_Equals7(bb_PrizesClass_CPrize t_lhs, bb_PrizesClass_CPrize t_rhs) {
		return t_lhs == t_rhs;
	}

	public int m_RemoveEach6(bb_PrizesClass_CPrize t_value) {
		bb_list_Node11 t_node = f__head.f__succ;
		while (t_node != f__head) {
			bb_list_Node11 t_succ = t_node.f__succ;
			if (this.m_Equals7(t_node.f__data, t_value)) {
				t_node.m_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	public int m_Remove7(bb_PrizesClass_CPrize t_value) {
		this.m_RemoveEach6(t_value);
		return 0;
	}

	/**
	 * Empties the list in constant time by relinking the head to itself; the old nodes are simply
	 * dropped.
	 */
	public int m_Clear() {
		f__head.f__succ = f__head;
		f__head.f__pred = f__head;
		return 0;
	}

	public bb_PrizesClass_CPrize m_First() {
		return f__head.m_NextNode().f__data;
	}

	/**
	 * Data is read before the first node is unlinked, so the removed value can still be returned.
	 */
	public bb_PrizesClass_CPrize m_RemoveFirst() {
		bb_PrizesClass_CPrize t_data = f__head.m_NextNode().f__data;
		f__head.f__succ.m_Remove();
		return t_data;
	}
}
