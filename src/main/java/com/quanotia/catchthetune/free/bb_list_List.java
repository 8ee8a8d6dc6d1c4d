/*
 * Circular list of resource entries kept around a sentinel head node, filled by appending and read
 * through an enumerator.
 */
package com.quanotia.catchthetune.free;

class bb_list_List {
	public bb_list_List g_new() {
		return this;
	}

	bb_list_Node f__head = new bb_list_HeadNode().g_new();

	public bb_list_Node m_AddLast2(bb_ResManager_TRes t_data) {
		// The new node goes between the head and the head's predecessor, which is the current last
		// node.
		return new bb_list_Node().g_new(f__head, (f__head.f__pred), t_data);
	}

	public bb_list_List g_new2(bb_ResManager_TRes[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			bb_ResManager_TRes t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast2(t_t);
		}
		return this;
	}

	public bb_list_Enumerator m_ObjectEnumerator() {
		return new bb_list_Enumerator().g_new(this);
	}

}
