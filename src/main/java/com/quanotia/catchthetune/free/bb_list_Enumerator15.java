/*
 * Iterates a bb_list_List13 front to back, yielding bb_Note_CNoteStar objects.
 */
package com.quanotia.catchthetune.free;

class bb_list_Enumerator15 {
	bb_list_List13 f__list = null;
	bb_list_Node13 f__curr = null;

	public bb_list_Enumerator15 g_new(bb_list_List13 t_list) {
		f__list = t_list;
		f__curr = t_list.f__head.f__succ;
		return this;
	}

	/**
	 * Steps over nodes removed since the last call: their successor no longer points back.
	 */
	public boolean hasNext() {
		while (f__curr.f__succ.f__pred != f__curr) {
			f__curr = f__curr.f__succ;
		}
		// Stops when the walk is back at the head sentinel, which closes the circular list.
		return f__curr != f__list.f__head;
	}

	public bb_Note_CNoteStar nextObject() {
		// Needs a true hasNext first.
		bb_Note_CNoteStar t_data = f__curr.f__data;
		f__curr = f__curr.f__succ;
		return t_data;
	}
}
