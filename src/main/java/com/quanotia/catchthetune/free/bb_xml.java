/*
 * Reads typed attributes from the first child element with a given name, giving back the caller's
 * default when no such child exists. It also turns the five standard XML entity escapes back into
 * characters.
 */
package com.quanotia.catchthetune.free;

class bb_xml {
    public static int bb_xml_XMLParamInt(bb_xml_XMLElement t_node, String t_path, String t_param, int t_def) {
        bb_xml_XMLElement t_node_ = t_node.m_GetFirstChildrenByName(t_path);
        return t_node_ != null ? t_node_.m_GetAttribute3(t_param, t_def) : t_def;
    }

    public static float bb_xml_XMLParamFloat(bb_xml_XMLElement t_node, String t_path, String t_param, float t_def) {
        bb_xml_XMLElement t_node_ = t_node.m_GetFirstChildrenByName(t_path);
        return t_node_ != null ? t_node_.m_GetAttribute4(t_param, t_def) : t_def;
    }

    public static String bb_xml_XMLParamStr(bb_xml_XMLElement t_node, String t_path, String t_param, String t_def) {
        bb_xml_XMLElement t_node_ = t_node.m_GetFirstChildrenByName(t_path);
        return t_node_ != null ? t_node_.m_GetAttribute(t_param, t_def) : t_def;
    }

    public static String bb_xml_UnescapeXMLString(String t_str) {
        // &amp; is replaced last so "&amp;lt;" becomes "&lt;" rather than "<".
        return bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(t_str, "&quot;", "\""), "&apos;", "'"), "&gt;", ">"), "&lt;", "<"), "&amp;", "&");
    }
}
