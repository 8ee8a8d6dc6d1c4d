/*
 * Awards a prize on any "starclick" event. It keeps no state, so every such event returns 1.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_NOTES extends bb_PrizesClass_CPrize
{
	
	public bb_PrizesClass_CPRIZE_NOTES() {
	}
	@Override public bb_PrizesClass_CPRIZE_NOTES g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_NOTES;
		this.f_Label=214;
		return this;
	}
	@Override public int m_Event(final String event){
		if(event.compareTo("starclick")==0){
			return 1;
		}
		return 0;
	}
}
