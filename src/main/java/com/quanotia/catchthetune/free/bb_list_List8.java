/*
 * Circular list of bb_std_CVector behind a self-linked head.
 */
package com.quanotia.catchthetune.free;

class bb_list_List8 {
	bb_list_Node8 f__head = new bb_list_HeadNode8().g_new();

	public bb_list_List8 g_new() {
		return this;
	}

	public bb_list_Node8 m_AddLast9(bb_std_CVector t_data) {
		// Linking it in before the head puts it at the end.
		return new bb_list_Node8().g_new(f__head, f__head.f__pred, t_data);
	}

	public bb_list_Enumerator8 m_ObjectEnumerator() {
		return new bb_list_Enumerator8().g_new(this);
	}
}
