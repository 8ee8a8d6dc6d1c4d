/*
 * Circular list of visuals objects around a sentinel head that can only be created and appended
 * to.
 */
package com.quanotia.catchthetune.free;

class bb_list_List19 {

	public bb_list_List19 g_new() {
		return this;
	}

	bb_list_Node19 f__head = new bb_list_HeadNode19().g_new();

	public bb_list_Node19 m_AddLast20(bb_Visuals_CVisuals t_data) {
		return new bb_list_Node19().g_new(f__head, (f__head.f__pred), t_data);
	}

	/**
	 * Appends each array element in index order.
	 */
	public bb_list_List19 g_new2(bb_Visuals_CVisuals[] t_data) {
		int t_i = 0;
		while (t_i < bb_std_lang.arrayLength(t_data)) {
			bb_Visuals_CVisuals t_t = t_data[t_i];
			t_i = t_i + 1;
			this.m_AddLast20(t_t);
		}
		return this;
	}
}
