package com.quanotia.catchthetune.free;

/**
 * windowId ties the window to gui.xml elements through their id and window_id attributes.
 */
class bb_Dialog_CWindow extends Widget {
	
	String windowId="";

	public bb_Dialog_CWindow g_new(){
		super.g_new();
		return this;
	}

}
