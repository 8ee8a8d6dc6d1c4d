/*
 * Sentinel node; both links point to itself, so the list starts empty.
 */
package com.quanotia.catchthetune.free;

class bb_list_HeadNode2 extends bb_list_Node2 {
	public bb_list_HeadNode2 g_new() {
		super.g_new2();
		super.f__succ = this;
		super.f__pred = this;
		return this;
	}

	/**
	 * The sentinel carries no node of its own, so this returns null.
	 */
	public bb_list_Node2 m_GetNode() {
		return null;
	}
}
