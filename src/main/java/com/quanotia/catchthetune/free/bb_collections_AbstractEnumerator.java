/*
 * Walks a bb_collections_ArrayList's elements in order from index 0; m_NextObject returns the
 * current element and then advances.
 */
package com.quanotia.catchthetune.free;

class bb_collections_AbstractEnumerator {
	bb_collections_ArrayList f_list = null;
	int f_index = 0;

	public bb_collections_AbstractEnumerator g_new(bb_collections_ArrayList t_list) {
		f_list = t_list;
		return this;
	}

	public boolean m_HasNext() {
		return f_index < f_list.f_elements.size();
	}

	public bb_xml_XMLElement m_NextObject() {
		f_index += 1;
		return f_list.f_elements.get(f_index - 1);
	}
}
