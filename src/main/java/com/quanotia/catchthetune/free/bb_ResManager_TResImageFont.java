/*
 * Resource entry whose m_Load2 loads a font into f_data and reports a missing file through
 * bb_std_lang.error. The f_Size set at registration is not passed to the loader.
 */
package com.quanotia.catchthetune.free;

class bb_ResManager_TResImageFont extends bb_ResManager_TRes
{
	public bb_ResManager_TResImageFont( )
	{
	}
	
	public bb_ResManager_TResImageFont g_new(){
		super.g_new();
		return this;
	}
	
	public int m_Load2(){
		this.f_data=bb_FontClass.bb_FontClass_LoadFont(this.f_FileName);
		if(f_data==null){
			bb_std_lang.error(this.f_FileName+" not found");
		}
		return 0;
	}
}
