/*
 * Awards a prize on the first "fretclick" event. It keeps no state, so every such event returns 1.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_LINES extends bb_PrizesClass_CPrize
{
	
	public bb_PrizesClass_CPRIZE_LINES() {
	}
	@Override public bb_PrizesClass_CPRIZE_LINES g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_LINES;
		this.f_Label=215;
		return this;
	}
	@Override public int m_Event(final String event){
		if(event.compareTo("fretclick")==0){
			return 1;
		}
		return 0;
	}
}
