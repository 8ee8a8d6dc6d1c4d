/*
 * Single-pass recursive parser over one string, with f_str and f_pos as the cursor every helper
 * moves. m_ParseString resets them, m_SkipToTag finds each element start, and m_ParseElement reads
 * the tag, its attributes, its children recursively and then the matching close tag. Any error
 * throws through m_Fail with the current offset.
 */
package com.quanotia.catchthetune.free;

/**
 * Reads an XML document: elements, attributes in single or double quotes, and entities in
 * attribute values. The prolog, comments, DOCTYPE and text content are skipped.
 */
class bb_xml_XMLParser {
	String f_str = "";
	int f_pos = 0;

	public bb_xml_XMLParser g_new() {
		return this;
	}

	public bb_xml_XMLDocument m_ParseFile(String t_filename) {
		return m_ParseString(AppModule.bb_app_LoadString(t_filename));
	}

	public bb_xml_XMLDocument m_ParseString(String t_str) {
		f_str = t_str;
		f_pos = 0;
		bb_xml_XMLElement t_root = null;
		// Once a root is read, a second element start fails, so exactly one root is allowed.
		while (m_SkipToTag()) {
			if (t_root != null) {
				m_Fail("more than one root element");
			}
			t_root = m_ParseElement(null);
		}
		if (t_root == null) {
			m_Fail("no root element");
		}
		return new bb_xml_XMLDocument().g_new2(t_root);
	}

	/**
	 * Moves to the next element's '<', past text, comments, processing instructions and
	 * declarations; false at the end of the text or at a closing tag.
	 */
	boolean m_SkipToTag() {
		while (true) {
			int t_lt = f_str.indexOf('<', f_pos);
			if (t_lt < 0) {
				f_pos = f_str.length();
				return false;
			}
			f_pos = t_lt;
			// Comments are tested before the bare "<!" case, which would otherwise end a comment
			// at its first '>'.
			if (f_str.startsWith("<!--", f_pos)) {
				f_pos = m_Find("-->", f_pos + 4) + 3;
			} else if (f_str.startsWith("<?", f_pos)) {
				f_pos = m_Find("?>", f_pos + 2) + 2;
			} else if (f_str.startsWith("<!", f_pos)) {
				f_pos = m_Find(">", f_pos + 2) + 1;
			} else {
				return !f_str.startsWith("</", f_pos);
			}
		}
	}

	bb_xml_XMLElement m_ParseElement(bb_xml_XMLElement t_parent) {
		// Precondition: f_pos is on the '<' where m_SkipToTag stopped.
		f_pos += 1;
		bb_xml_XMLElement t_element = new bb_xml_XMLElement().g_new2(m_ReadName(), t_parent);
		while (true) {
			m_SkipSpace();
			if (f_str.startsWith("/>", f_pos)) {
				f_pos += 2;
				return t_element;
			}
			if (f_str.startsWith(">", f_pos)) {
				f_pos += 1;
				break;
			}
			String t_name = m_ReadName();
			m_SkipSpace();
			m_Expect("=");
			m_SkipSpace();
			if (f_pos >= f_str.length() || f_str.charAt(f_pos) != '"' && f_str.charAt(f_pos) != '\'') {
				m_Fail("attribute " + t_name + " has no quoted value");
			}
			// The value ends at the next quote of the same kind, so 'say "hi"' keeps its double
			// quotes.
			int t_end = m_Find(String.valueOf(f_str.charAt(f_pos)), f_pos + 1);
			t_element.m_SetAttribute(t_name, bb_xml.bb_xml_UnescapeXMLString(f_str.substring(f_pos + 1, t_end)));
			f_pos = t_end + 1;
		}
		// m_SkipToTag skips the text between child tags; the loop stops at this element's closing
		// tag or at the end of input.
		while (m_SkipToTag()) {
			m_ParseElement(t_element);
		}
		if (f_pos >= f_str.length()) {
			m_Fail("element " + t_element.f_name + " is not closed");
		}
		// Skips "</"; for "<a><b/></a>" the inner call returns after "/>", and the name read here
		// is a.
		f_pos += 2;
		if (m_ReadName().compareTo(t_element.f_name) != 0) {
			m_Fail("closing tag does not match " + t_element.f_name);
		}
		m_SkipSpace();
		m_Expect(">");
		return t_element;
	}

	String m_ReadName() {
		int t_start = f_pos;
		// Names take letters, digits and the characters _ - : . and any other character ends the
		// name.
		while (f_pos < f_str.length() && (Character.isLetterOrDigit(f_str.charAt(f_pos)) || "_-:.".indexOf(f_str.charAt(f_pos)) >= 0)) {
			f_pos += 1;
		}
		if (f_pos == t_start) {
			m_Fail("a name is expected");
		}
		return f_str.substring(t_start, f_pos);
	}

	void m_SkipSpace() {
		while (f_pos < f_str.length() && Character.isWhitespace(f_str.charAt(f_pos))) {
			f_pos += 1;
		}
	}

	void m_Expect(String t_text) {
		if (!f_str.startsWith(t_text, f_pos)) {
			m_Fail("'" + t_text + "' is expected");
		}
		f_pos += t_text.length();
	}

	int m_Find(String t_text, int t_from) {
		int t_at = f_str.indexOf(t_text, t_from);
		if (t_at < 0) {
			m_Fail("'" + t_text + "' is missing");
		}
		return t_at;
	}

	void m_Fail(String t_message) {
		bb_std_lang.error("XML error at " + f_pos + ": " + t_message);
	}
}
