/*
 * Fades a help line in and out: state 1 raises f_alpha, state 2 holds it, and state 3 lowers it
 * back to state 0, where m_SetText accepts the next non-empty text.
 */
package com.quanotia.catchthetune.free;

class bb_MainMenuClass_CHelpText extends Widget
{
	int f_state=0;
	String f_text="";
	float f_alpha=.0f;
	public int m_SetText(String t_pText){
		if(f_state==0){
			if(t_pText.compareTo("")>0){
				f_text=t_pText;
				f_state=1;
			}
		}else{
			if(f_state==2){
				// The new text is not kept; it must be set again once the fade-out has reached
				// state 0.
				if(t_pText.compareTo(f_text)!=0){
					f_state=3;
				}
			}
		}
		return 0;
	}
	@Override
	public bb_MainMenuClass_CHelpText init(){
		super.init();
		return this;
	}
	@Override
	public int m_Draw(){
		return 0;
	}
	@Override
	public int m_Update(float t_dt){
		if(f_state==1){
			f_alpha+=t_dt/10.0f;
			// The climb overshoots to 1.5 before snapping to 1.0, so at t_dt/10 per call the rise
			// takes more than 15 units of accumulated t_dt.
			if(f_alpha>1.5f){
				f_alpha=1.0f;
				f_state=2;
			}
		}else{
			if(f_state==3){
				f_alpha-=t_dt/10.0f;
				if(f_alpha<=.0f){
					f_state=0;
					f_alpha=.0f;
				}
			}
		}
		return 0;
	}
}
