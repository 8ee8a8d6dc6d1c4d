/*
 * Sentinel node, linked to itself, that marks both ends of a list.
 */
package com.quanotia.catchthetune.free;

class bb_list_HeadNode10 extends bb_list_Node10 {
	public bb_list_HeadNode10 g_new() {
		super.g_new2();
		super.f__succ = this;
		super.f__pred = this;
		return this;
	}
}
