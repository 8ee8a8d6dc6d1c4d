/*
 * Holds items in a circular doubly linked list behind a sentinel head. addFirst inserts right
 * after the head. count walks the whole chain, so it takes one step per item. clear only relinks
 * the head to itself and leaves the old nodes' own links untouched.
 */
package com.quanotia.catchthetune.free;

class ItemList {
	bb_list_Node5 f__head = new bb_list_HeadNode5().g_new();

	public ItemList init() {
		return this;
	}

	public bb_list_Node5 addFirst(bb_Item_CItem t_data) {
		return new bb_list_Node5().g_new(f__head.f__succ, f__head, t_data);
	}

	public int count() {
		int t_n = 0;
		bb_list_Node5 t_node = f__head.f__succ;
		while (t_node != f__head) {
			t_node = t_node.f__succ;
			t_n += 1;
		}
		return t_n;
	}

	/**
	 * Removes every node holding this same object.
	 */
	public int remove(bb_Item_CItem t_value) {
		bb_list_Node5 t_node = f__head.f__succ;
		while (t_node != f__head) {
			bb_list_Node5 t_succ = t_node.f__succ;
			if (t_node.f__data == t_value) {
				t_node.m_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	public int clear() {
		f__head.f__succ = f__head;
		f__head.f__pred = f__head;
		return 0;
	}

	public ItemEnumerator iterator() {
		return new ItemEnumerator().g_new(this);
	}
}
