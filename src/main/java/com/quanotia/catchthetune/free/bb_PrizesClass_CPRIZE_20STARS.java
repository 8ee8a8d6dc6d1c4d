/*
 * Awards a prize once 20 "starclick" events arrive in a row. A "starclickfailed" event resets the
 * count, and other events leave it unchanged.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_20STARS extends bb_PrizesClass_CPrize
{
	int f_Count;
	
	
	public bb_PrizesClass_CPRIZE_20STARS() {
		f_Count=0;
	}
	public bb_PrizesClass_CPRIZE_20STARS g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_10STARS;
		this.f_Label=201;
		return this;
	}
	public int m_Event(final String event){
		if(event.compareTo("starclick")==0){
			this.f_Count+=1;
		}else{
			if(event.compareTo("starclickfailed")==0){
				this.f_Count=0;
			}
		}
		// Equality is used, so only the 20th click in a streak returns 1.
		return ((this.f_Count==20)?1:0);
	}
}
