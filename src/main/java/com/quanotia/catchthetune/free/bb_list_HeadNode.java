/*
 * A sentinel whose links point to itself, the state of an empty list.
 */
package com.quanotia.catchthetune.free;

class bb_list_HeadNode extends bb_list_Node {
	public bb_list_HeadNode g_new() {
		super.g_new2();
		super.f__succ = this;
		super.f__pred = this;
		return this;
	}
}
