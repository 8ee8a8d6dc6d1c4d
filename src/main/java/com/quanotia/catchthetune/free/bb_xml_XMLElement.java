/*
 * Tree node for a parsed XML document: the constructor links each element into its parent's child
 * list, lookups scan children or attributes in order and return the first name match, and the
 * typed getters parse comma-separated numbers through m_Numbers and fall back to the caller's
 * default.
 */
package com.quanotia.catchthetune.free;

/**
 * One element: its name, attributes in document order and child elements. Names are
 * case-sensitive.
 */
class bb_xml_XMLElement {
	String f_name = "";
	bb_xml_XMLElement f_parent = null;
	java.util.ArrayList<bb_xml_XMLAttribute> f_attributes = new java.util.ArrayList<bb_xml_XMLAttribute>();
	bb_collections_ArrayList f_children = new bb_collections_ArrayList().g_new();

	/**
	 * A new element is added to its parent's children.
	 */
	public bb_xml_XMLElement g_new2(String t_name, bb_xml_XMLElement t_parent) {
		this.f_name = t_name;
		this.f_parent = t_parent;
		if (t_parent != null) {
			// The parent keeps its children in document order, so the lookups below find earlier
			// children first.
			t_parent.f_children.m_Add(this);
		}
		return this;
	}

	public String m_Name() {
		return f_name;
	}

	public bb_collections_ArrayList m_Children() {
		return f_children;
	}

	public bb_collections_ArrayList m_GetChildrenByName(String t_name) {
		bb_collections_ArrayList t_result = new bb_collections_ArrayList().g_new();
		for (bb_xml_XMLElement t_child : f_children.f_elements) {
			// compareTo is zero only for identical strings, so "Note" and "note" differ.
			if (t_child.f_name.compareTo(t_name) == 0) {
				t_result.m_Add(t_child);
			}
		}
		return t_result;
	}

	public bb_xml_XMLElement m_GetFirstChildrenByName(String t_name) {
		for (bb_xml_XMLElement t_child : f_children.f_elements) {
			if (t_child.f_name.compareTo(t_name) == 0) {
				return t_child;
			}
		}
		return null;
	}

	public int m_SetAttribute(String t_name, String t_value) {
		// Nothing is replaced: a repeated name is appended, and m_GetAttribute returns the first
		// one.
		f_attributes.add(new bb_xml_XMLAttribute().g_new(t_name, t_value));
		return 0;
	}

	public String m_GetAttribute(String t_name, String t_def) {
		for (bb_xml_XMLAttribute t_att : f_attributes) {
			if (t_att.f_name.compareTo(t_name) == 0) {
				return t_att.f_value;
			}
		}
		return t_def;
	}

	/**
	 * A vector written "x,y"; the default when the attribute is missing or not two numbers.
	 */
	public bb_std_CVector m_GetAttribute2(String t_name, bb_std_CVector t_def) {
		// A null default lets a missing attribute reach m_Numbers as null.
		float[] t_v = m_Numbers(m_GetAttribute(t_name, null), 2);
		return t_v != null ? new bb_std_CVector().g_new(t_v[0], t_v[1]) : t_def;
	}

	public int m_GetAttribute3(String t_name, int t_def) {
		float[] t_v = m_Numbers(m_GetAttribute(t_name, null), 1);
		// The cast truncates toward zero: "2.9" gives 2 and "-2.9" gives -2.
		return t_v != null ? (int) t_v[0] : t_def;
	}

	public float m_GetAttribute4(String t_name, float t_def) {
		float[] t_v = m_Numbers(m_GetAttribute(t_name, null), 1);
		return t_v != null ? t_v[0] : t_def;
	}

	/**
	 * A colour written "r,g,b".
	 */
	public Color m_GetAttributeColor(String t_name, Color t_def) {
		float[] t_v = m_Numbers(m_GetAttribute(t_name, null), 3);
		return t_v != null ? new Color().init((int) t_v[0], (int) t_v[1], (int) t_v[2]) : t_def;
	}

	/**
	 * The comma-separated numbers of a value, or null when it is missing or has another count.
	 */
	float[] m_Numbers(String t_value, int t_count) {
		if (t_value == null) {
			return null;
		}
		// split drops trailing empty pieces, so "1,2," counts as two parts, while "" gives one
		// empty part that parseFloat rejects.
		String[] t_parts = t_value.split(",");
		if (t_parts.length != t_count) {
			return null;
		}
		float[] t_result = new float[t_count];
		try {
			for (int t_i = 0; t_i < t_count; t_i++) {
				// trim lets spaces stand around the commas, as in "10, 20".
				t_result[t_i] = Float.parseFloat(t_parts[t_i].trim());
			}
		} catch (NumberFormatException t_e) {
			return null;
		}
		return t_result;
	}
}
