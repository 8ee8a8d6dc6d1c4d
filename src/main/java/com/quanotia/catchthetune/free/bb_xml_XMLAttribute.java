/*
 * Holds one XML attribute as a name and value pair.
 */
package com.quanotia.catchthetune.free;

class bb_xml_XMLAttribute {
    String f_name = "";
    String f_value = "";

    public bb_xml_XMLAttribute g_new(String t_name, String t_value) {
        this.f_name = t_name;
        this.f_value = t_value;
        return this;
    }

    public bb_xml_XMLAttribute g_new2() {
        return this;
    }
}
