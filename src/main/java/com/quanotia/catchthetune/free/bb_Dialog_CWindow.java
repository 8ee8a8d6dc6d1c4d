/*
 * Subclass of Widget that adds a string id; init() chains to Widget and returns this.
 */
package com.quanotia.catchthetune.free;

class bb_Dialog_CWindow extends Widget {
	
	String id="";

	public bb_Dialog_CWindow init(){
		super.init();
		return this;
	}

}
