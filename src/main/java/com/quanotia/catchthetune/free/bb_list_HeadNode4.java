/*
 * Sentinel node whose self-pointing links stand for an empty circular list.
 */
package com.quanotia.catchthetune.free;

class bb_list_HeadNode4 extends bb_list_Node4 {
	public bb_list_HeadNode4 g_new() {
		super.g_new2();
		super.f__succ = this;
		super.f__pred = this;
		return this;
	}
}
