/*
 * Steps a value toward f_Target at a speed that grows on each call and clamps it on arrival. It
 * then offsets the value by the impulse strength until the impulse dies, and one later call with
 * no impulse left sets f_Death.
 */
package com.quanotia.catchthetune.free;

class bb_MainMenuClass_CAccelObject
{
	float f_SpeedAccel=0.2f;
	float f_Target=.0f;
	bb_Visuals_CImpulse f_ObjectImpulse=null;
	int f_Stopped=0;
	float f_accel=5.0f;
	bb_Visuals_CImpulse f_impulse=null;
	int f_Death=0;
	public bb_MainMenuClass_CAccelObject g_new(){
		return this;
	}
//Accelerates toward the target, then plays the impulse around it until it dies out
	public float m_Update3(float t_dt,float t_Value,int t_Dir){
		float t_NewPos=.0f;
		if(f_Stopped==0){
			// Speed rises before it is used, so with the defaults the first step is 5.2*t_dt.
			f_accel+=f_SpeedAccel;
			t_NewPos=t_Value+f_accel*t_dt*(float)t_Dir;
		}else{
			if(f_impulse!=null){
				f_impulse.m_Update(t_dt);
				t_NewPos=f_Target+f_impulse.impulseStrength;
				if(f_impulse.f_Death!=0){
					f_impulse=null;
					t_NewPos=f_Target;
				}
			}else{
				t_NewPos=f_Target;
				f_Death=1;
			}
		}
		if(((t_NewPos>=f_Target && t_Dir==1) || (t_NewPos<=f_Target && t_Dir==-1)) && f_Stopped==0){
			t_NewPos=f_Target;
			f_Stopped=1;
			f_impulse=f_ObjectImpulse;
		}
		return t_NewPos;
	}
	public int m_IsDeath(){
		return f_Death;
	}
}
