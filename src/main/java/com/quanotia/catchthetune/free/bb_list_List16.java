/*
 * Circular list of RazogrevValue items around a sentinel head that can serve as a FIFO queue: add
 * at the tail, take from the front, count, enumerate or clear.
 */
package com.quanotia.catchthetune.free;

class bb_list_List16 {
	public bb_list_List16 g_new() {
		return this;
	}

	bb_list_Node16 f__head = new bb_list_HeadNode16().g_new();

	public bb_list_Node16 addLast(RazogrevValue t_data) {
		return new bb_list_Node16().g_new(f__head, (f__head.f__pred), t_data);
	}

	public bb_list_List16 g_new2(RazogrevValue[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			RazogrevValue t_t = t_data[t_i];
			t_i = t_i + 1;
			this.addLast(t_t);
		}
		return this;
	}

	public int count() {
		int t_n = 0;
		bb_list_Node16 t_node = f__head.f__succ;
		while (t_node != f__head) {
			t_node = t_node.f__succ;
			t_n += 1;
		}
		return t_n;
	}

	/**
	 * Reads the front value before unlinking its node so it can be returned.
	 */
	public RazogrevValue removeFirst() {
		RazogrevValue t_data = f__head.m_NextNode().f__data;
		f__head.f__succ.m_Remove();
		return t_data;
	}

	public bb_list_Enumerator13 m_ObjectEnumerator() {
		return new bb_list_Enumerator13().g_new(this);
	}

	/**
	 * Constant-time reset: only the head's links change.
	 */
	public int clear() {
		f__head.f__succ = f__head;
		f__head.f__pred = f__head;
		return 0;
	}
}
