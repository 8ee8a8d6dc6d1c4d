/*
 * Awards a prize when "notesended" arrives and no "notefail" event has been counted since this
 * object was built. Failures only add to a counter that nothing here resets.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_ALLNOTES extends bb_PrizesClass_CPrize
{
	int f_CountFails;
	public bb_PrizesClass_CPRIZE_ALLNOTES() {
		f_CountFails=0;
	}
	public bb_PrizesClass_CPRIZE_ALLNOTES g_new(){
		super.g_new();
		this.f_image=bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_ALLNOTES;
		this.f_Label=213;
		return this;
	}
	public int m_Event(final String event){
		if(event.compareTo("notesended")==0){
			// One earlier failure is enough to make every later "notesended" event return 0.
			if(this.f_CountFails==0){
				return 1;
			} 
		}else{
			if(event.compareTo("notefail")==0){
				this.f_CountFails+=1;
			}
		}
		return 0;
	}
}
