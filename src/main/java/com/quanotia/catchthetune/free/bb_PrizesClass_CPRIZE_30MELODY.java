/*
 * Awards a prize once 30 "melodycomplete" events arrive in a row. A "melodyfail" event resets the
 * streak to zero.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_30MELODY extends bb_PrizesClass_CPrize
{
	int f_Count;
	public bb_PrizesClass_CPRIZE_30MELODY() {
		f_Count=0;
	}
	public bb_PrizesClass_CPRIZE_30MELODY g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_15MELODY;
		this.f_Label=206;
		return this;
	}
	public int m_Event(final String event){
		if(event.compareTo("melodycomplete")==0){
			this.f_Count+=1;
		}else{
			if(event.compareTo("melodyfail")==0){
				this.f_Count=0;
			}
		}
		// Equality is used, so only the 30th completion in a streak returns 1.
		return ((this.f_Count==30)?1:0);
	}
}
