/*
 * Circular doubly linked list of bb_UserOptions_CUser held behind a self-linked head, with append,
 * count and enumeration.
 */
package com.quanotia.catchthetune.free;

class bb_list_List6 {
	bb_list_Node6 f__head = new bb_list_HeadNode6().g_new();

	public bb_list_List6 g_new() {
		return this;
	}

	public bb_list_Node6 m_AddLast7(bb_UserOptions_CUser t_data) {
		// Inserting between the last node (the head's pred) and the head appends; the new node is
		// returned.
		return new bb_list_Node6().g_new(f__head, f__head.f__pred, t_data);
	}

	public int m_Count() {
		int t_n = 0;
		bb_list_Node6 t_node = f__head.f__succ;
		// Walks the whole list, so the cost grows with its length.
		while (t_node != f__head) {
			t_node = t_node.f__succ;
			t_n += 1;
		}
		return t_n;
	}

	public bb_list_Enumerator5 m_ObjectEnumerator() {
		return new bb_list_Enumerator5().g_new(this);
	}
}
