/*
 * Resource entry whose m_Load2 loads a particle effect from the stored file name into f_data.
 */
package com.quanotia.catchthetune.free;

class bb_ResManager_TResEffect extends bb_ResManager_TRes
{
	public bb_ResManager_TResEffect( )
	{
	}
	
	public bb_ResManager_TResEffect g_new(){
		super.g_new();
		return this;
	}
	
	public int m_Load2(){
		this.f_data=bb_ParticleManager_CEffect.g_Load(this.f_FileName);
		return 0;
	}
}
