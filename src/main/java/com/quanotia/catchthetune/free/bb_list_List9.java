/*
 * Circular list of bb_ParticleManager_CParticle behind a self-linked head, with append, emptiness
 * test, clear, remove-by-identity and enumeration.
 */
package com.quanotia.catchthetune.free;

class bb_list_List9 {
	bb_list_Node9 f__head = new bb_list_HeadNode9().g_new();

	public bb_list_List9 g_new() {
		return this;
	}

	public bb_list_Node9 m_AddLast10(bb_ParticleManager_CParticle t_data) {
		return new bb_list_Node9().g_new(f__head, f__head.f__pred, t_data);
	}

	public boolean m_IsEmpty() {
		return f__head.f__succ == f__head;
	}

	public int m_Clear() {
		// Only the head is relinked; the old nodes keep their links to each other.
		f__head.f__succ = f__head;
		f__head.f__pred = f__head;
		return 0;
	}

	/**
	 * Removes every node holding this same object.
	 */
	public int m_Remove5(bb_ParticleManager_CParticle t_value) {
		bb_list_Node9 t_node = f__head.f__succ;
		while (t_node != f__head) {
			// The successor is read before unlinking, so the walk goes on past a removed node.
			bb_list_Node9 t_succ = t_node.f__succ;
			if (t_node.f__data == t_value) {
				t_node.m_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	public bb_list_Enumerator6 m_ObjectEnumerator() {
		return new bb_list_Enumerator6().g_new(this);
	}
}
