/*
 * Awards a prize once 20 "fretclick" events arrive in a row. A "fretfail" event resets the streak
 * to zero, and other events leave it unchanged.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_20LINES extends bb_PrizesClass_CPrize
{
	int f_Count;
	public bb_PrizesClass_CPRIZE_20LINES() {
		f_Count=0;
	}
	public bb_PrizesClass_CPRIZE_20LINES g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_10LINES;
		this.f_Label=203;
		return this;
	}
	public int m_Event(final String event){
		if(event.compareTo("fretclick")==0){
			this.f_Count+=1;
		}else{
			if(event.compareTo("fretfail")==0){
				this.f_Count=0;
			}
		}
		// Equality is used rather than >=, so only the 20th click in a streak returns 1.
		return ((this.f_Count==20)?1:0);
	}
}
