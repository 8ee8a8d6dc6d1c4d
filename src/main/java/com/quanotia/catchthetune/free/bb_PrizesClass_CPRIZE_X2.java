/*
 * Awards a prize whenever the "x2" event arrives. It keeps no state and returns 1 for that event
 * only.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_X2 extends bb_PrizesClass_CPrize
{
	
	public bb_PrizesClass_CPRIZE_X2() {
	}
	public bb_PrizesClass_CPRIZE_X2 g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_X2;
		this.f_Label=211;
		return this;
	}
	public int m_Event(final String event){
		if(event.compareTo("x2")==0){
			return 1;
		}
		return 0;
	}
}
