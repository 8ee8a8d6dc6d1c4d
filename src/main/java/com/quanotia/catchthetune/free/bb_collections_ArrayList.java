/*
 * Wraps a Java ArrayList of XML elements. m_Add appends, and m_ObjectEnumerator gives a fresh
 * enumerator from the first element on every call.
 */
package com.quanotia.catchthetune.free;

/**
 * The XML elements' child lists, kept in order.
 */
class bb_collections_ArrayList {
	java.util.ArrayList<bb_xml_XMLElement> f_elements = new java.util.ArrayList<bb_xml_XMLElement>();

	public bb_collections_ArrayList g_new() {
		return this;
	}

	public boolean m_Add(bb_xml_XMLElement t_o) {
		return f_elements.add(t_o);
	}

	public bb_collections_AbstractEnumerator m_ObjectEnumerator() {
		return new bb_collections_AbstractEnumerator().g_new(this);
	}
}
