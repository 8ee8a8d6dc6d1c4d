/*
 * A node of a circular list holding a bb_StoryMenu_CLevelInfo; g_new splices it in.
 */
package com.quanotia.catchthetune.free;

class bb_list_Node7 {
	bb_list_Node7 f__succ = null;
	bb_list_Node7 f__pred = null;
	bb_StoryMenu_CLevelInfo f__data = null;

	/**
	 * Links the new node between pred and succ.
	 */
	public bb_list_Node7 g_new(bb_list_Node7 t_succ, bb_list_Node7 t_pred, bb_StoryMenu_CLevelInfo t_data) {
		f__succ = t_succ;
		f__pred = t_pred;
		// The node's own links come first because the neighbours are reached through them;
		// bb_list_List7 passes the head and head.pred to append.
		f__succ.f__pred = this;
		f__pred.f__succ = this;
		f__data = t_data;
		return this;
	}

	public bb_list_Node7 g_new2() {
		return this;
	}
}
