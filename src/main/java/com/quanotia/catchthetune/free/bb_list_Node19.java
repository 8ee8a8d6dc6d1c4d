/*
 * A node of a circular list holding a bb_Visuals_CVisuals; g_new splices it in.
 */
package com.quanotia.catchthetune.free;

class bb_list_Node19 {
	bb_list_Node19 f__succ = null;
	bb_list_Node19 f__pred = null;
	bb_Visuals_CVisuals f__data = null;

	/**
	 * Links the new node between pred and succ.
	 */
	public bb_list_Node19 g_new(bb_list_Node19 t_succ, bb_list_Node19 t_pred, bb_Visuals_CVisuals t_data) {
		f__succ = t_succ;
		f__pred = t_pred;
		// The node's own links come first because the neighbours are reached through them; for an
		// append, pred is the old last node.
		f__succ.f__pred = this;
		f__pred.f__succ = this;
		f__data = t_data;
		return this;
	}

	public bb_list_Node19 g_new2() {
		// bb_list_HeadNode19 calls this and then links itself to itself.
		return this;
	}
}
