/*
 * Keeps emitters in a circular doubly linked list behind a sentinel head that links to itself when
 * the list is empty. addLast inserts between the current last node and the head.
 */
package com.quanotia.catchthetune.free;

class EmitterList {
	bb_list_Node4 f__head = new bb_list_HeadNode4().g_new();

	public EmitterList init() {
		return this;
	}

	public bb_list_Node4 addLast(Emitter t_data) {
		return new bb_list_Node4().g_new(f__head, f__head.f__pred, t_data);
	}

	/**
	 * Removes every node holding this same object.
	 */
	public int remove(Emitter t_value) {
		bb_list_Node4 t_node = f__head.f__succ;
		while (t_node != f__head) {
			bb_list_Node4 t_succ = t_node.f__succ;
			if (t_node.f__data == t_value) {
				t_node.m_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	public EmitterEnumerator iterator() {
		return new EmitterEnumerator().g_new(this);
	}
}
