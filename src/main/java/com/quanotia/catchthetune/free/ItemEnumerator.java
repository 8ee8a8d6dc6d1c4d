/*
 * Iterates an ItemList from the head's successor until it returns to the sentinel head. Each
 * hasNext call first skips any nodes unlinked since the previous step.
 */
package com.quanotia.catchthetune.free;

class ItemEnumerator {
	ItemList f__list = null;
	bb_list_Node5 f__curr = null;

	public ItemEnumerator g_new(ItemList t_list) {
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
		return f__curr != f__list.f__head;
	}

	public bb_Item_CItem nextObject() {
		bb_Item_CItem t_data = f__curr.f__data;
		f__curr = f__curr.f__succ;
		return t_data;
	}
}
