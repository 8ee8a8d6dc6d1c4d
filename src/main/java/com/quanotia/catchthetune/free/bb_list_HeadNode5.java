/*
 * Sentinel node whose self-pointing links stand for an empty circular list.
 */
package com.quanotia.catchthetune.free;

class bb_list_HeadNode5 extends bb_list_Node5 {
	public bb_list_HeadNode5 g_new() {
		super.g_new2();
		super.f__succ = this;
		super.f__pred = this;
		return this;
	}
}
