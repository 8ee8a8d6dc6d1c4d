/*
 * Awards a prize on the first "melodycomplete" event. It keeps no state, so every such event
 * returns 1.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_MELODY extends bb_PrizesClass_CPrize
{
	
	public bb_PrizesClass_CPRIZE_MELODY() {
	}
	@Override public bb_PrizesClass_CPRIZE_MELODY g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_MELODY;
		this.f_Label=216;
		return this;
	}
	@Override public int m_Event(final String event){
		if(event.compareTo("melodycomplete")==0){
			return 1;
		}
		return 0;
	}
}
