/*
 * Awards a prize on any "longpick" event. It keeps no state, so every such event returns 1.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_LONG extends bb_PrizesClass_CPrize
{
	
	public bb_PrizesClass_CPRIZE_LONG() {
	}
	@Override public bb_PrizesClass_CPRIZE_LONG g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_LONG;
		this.f_Label=217;
		return this;
	}
	@Override public int m_Event(final String event){
		if(event.compareTo("longpick")==0){
			return 1;
		}
		return 0;
	}
}
