/*
 * Awards a prize whenever the "x4" event arrives. It keeps no state and returns 1 for that event
 * only.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_X4 extends bb_PrizesClass_CPrize
{
	
	public bb_PrizesClass_CPRIZE_X4() {
	}
	public bb_PrizesClass_CPRIZE_X4 g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_X4;
		this.f_Label=212;
		return this;
	}
	public int m_Event(final String event){
		if(event.compareTo("x4")==0){
			return 1;
		}
		return 0;
	}
}
