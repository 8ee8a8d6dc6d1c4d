/*
 * Self-linked sentinel that marks both ends of a circular list.
 */
package com.quanotia.catchthetune.free;

class bb_list_HeadNode15 extends bb_list_Node15 {
	public bb_list_HeadNode15 g_new() {
		super.g_new2();
		super.f__succ = this;
		super.f__pred = this;
		return this;
	}
}
