/*
 * Counts consecutive "notepick" events and awards a prize when the streak reaches f_Value. A
 * "notefail" event resets the count to zero.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_25SERIES extends bb_PrizesClass_CPrize
{
	int f_Count;
	/**
	 * This is the target streak length, 25, which m_Event compares against f_Count.
	 */
	int f_Value;
	public bb_PrizesClass_CPRIZE_25SERIES() {
		f_Count=0;
		f_Value=25;
	}
	public bb_PrizesClass_CPRIZE_25SERIES g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_10SERIES;
		this.f_Label=207;
		return this;
	}
	public int m_Event(final String event){
		if(event.compareTo("notepick")==0){
			this.f_Count+=1;
		}else{
			if(event.compareTo("notefail")==0){
				this.f_Count=0;
			}
		}
		return ((this.f_Count==this.f_Value)?1:0);
	}
}
