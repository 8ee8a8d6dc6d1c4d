/*
 * Parses gui.xml on the first g_XML call and keeps its root element in a static field, so later
 * calls reuse it.
 */
package com.quanotia.catchthetune.free;

class bb_DialogHelper_CDialogHelper {

	static bb_xml_XMLElement xml;
	
	public static bb_xml_XMLElement g_XML(){
		if(xml==null){
			bb_xml_XMLParser xmlp=(new bb_xml_XMLParser()).g_new();
			bb_xml_XMLDocument xmld=xmlp.m_ParseFile("gui.xml");
		 	xml = xmld.m_Root();
		}
		return xml;
	}
}
