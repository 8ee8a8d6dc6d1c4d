/*
 * A list of strings whose constructor only runs the base list's.
 */
package com.quanotia.catchthetune.free;

class bb_list_StringList extends bb_list_List2 {
	public bb_list_StringList g_new() {
		super.g_new();
		return this;
	}
}
