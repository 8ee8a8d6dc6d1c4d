/*
 * Circular list of bb_StoryMenu_CLevelInfo behind a self-linked head node.
 */
package com.quanotia.catchthetune.free;

class bb_list_List7 {
	bb_list_Node7 f__head = new bb_list_HeadNode7().g_new();

	public bb_list_List7 g_new() {
		return this;
	}

	public bb_list_Node7 m_AddLast8(bb_StoryMenu_CLevelInfo t_data) {
		// Links the new node just before the head, which puts it at the end.
		return new bb_list_Node7().g_new(f__head, f__head.f__pred, t_data);
	}

	public bb_list_Enumerator17 m_ObjectEnumerator() {
		return new bb_list_Enumerator17().g_new(this);
	}
}
