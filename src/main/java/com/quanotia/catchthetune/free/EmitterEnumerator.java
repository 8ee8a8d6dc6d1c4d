/*
 * Walks an EmitterList's circular node chain from the node after the head until it comes back
 * round to the head, which marks the end. hasNext must run before each nextObject, because it is
 * what skips nodes detached mid-walk.
 */
package com.quanotia.catchthetune.free;

class EmitterEnumerator {
	EmitterList f__list = null;
	bb_list_Node4 f__curr = null;

	public EmitterEnumerator g_new(EmitterList t_list) {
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

	public Emitter nextObject() {
		Emitter t_data = f__curr.f__data;
		f__curr = f__curr.f__succ;
		return t_data;
	}
}
