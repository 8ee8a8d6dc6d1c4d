/*
 * Base prize that holds a numeric label and an image, which subclasses set in g_new. Its m_Event
 * never reports a prize unless a subclass overrides it.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPrize
{
	int f_Label;
	bb_graphics_Image f_image;
	public bb_PrizesClass_CPrize() {
		f_Label=0;
		f_image=null;
	}
	public int m_Event(final String pEvent){
		return 0;
	}
	public bb_PrizesClass_CPrize g_new(){
		return this;
	}
}
