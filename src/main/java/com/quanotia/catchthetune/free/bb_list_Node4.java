/*
 * A node of a circular list holding an Emitter; it can splice itself in and unlink itself.
 */
package com.quanotia.catchthetune.free;

class bb_list_Node4 {
	bb_list_Node4 f__succ = null;
	bb_list_Node4 f__pred = null;
	Emitter f__data = null;

	/**
	 * Links the new node between pred and succ.
	 */
	public bb_list_Node4 g_new(bb_list_Node4 t_succ, bb_list_Node4 t_pred, Emitter t_data) {
		f__succ = t_succ;
		f__pred = t_pred;
		// The node's own links are set first because the neighbours are reached through them; for
		// an append, succ is the head and pred is head.pred.
		f__succ.f__pred = this;
		f__pred.f__succ = this;
		f__data = t_data;
		return this;
	}

	public bb_list_Node4 g_new2() {
		return this;
	}

	/**
	 * Unlinks the node; its own links stay, so an enumerator standing on it can move on.
	 */
	public int m_Remove() {
		f__succ.f__pred = f__pred;
		f__pred.f__succ = f__succ;
		// Each write reads only this node's own links, so the pair can go in either order.
		return 0;
	}
}
