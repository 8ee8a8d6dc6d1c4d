/*
 * XML document holding an optional root element plus two lists that start empty; an empty root
 * name leaves the root null.
 */
package com.quanotia.catchthetune.free;

class bb_xml_XMLDocument {
    bb_xml_XMLElement f_root = null;
    bb_collections_ArrayList f_pi = new bb_collections_ArrayList().g_new();
    bb_collections_ArrayList f_prologs = new bb_collections_ArrayList().g_new();

    public bb_xml_XMLDocument g_new(String t_rootName) {
        if (t_rootName.compareTo("") != 0) {
            this.f_root = new bb_xml_XMLElement().g_new2(t_rootName, null);
        }
        return this;
    }

    public bb_xml_XMLDocument g_new2(bb_xml_XMLElement t_root) {
        this.f_root = t_root;
        return this;
    }

    public bb_xml_XMLElement m_Root() {
        return this.f_root;
    }
}
