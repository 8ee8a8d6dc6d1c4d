package com.quanotia.catchthetune.free;

class bb_list_List4 {
	bb_list_Node4 f__head = new bb_list_HeadNode4().g_new();

	public bb_list_List4 g_new() {
		return this;
	}

	public bb_list_Node4 addLast(bb_ParticleManager_CEmitter t_data) {
		return new bb_list_Node4().g_new(f__head, f__head.f__pred, t_data);
	}

	/**
	 * Removes every node holding this same object.
	 */
	public int remove(bb_ParticleManager_CEmitter t_value) {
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

	public bb_list_Enumerator3 m_ObjectEnumerator() {
		return new bb_list_Enumerator3().g_new(this);
	}
}
