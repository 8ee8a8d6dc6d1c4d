/*
 * Base resource entry. f_data stays null until a subclass's m_Load2 fills it, and m_IsLoaded
 * returns 1 or 0 from that; the base m_Load2 loads nothing.
 */
package com.quanotia.catchthetune.free;

class bb_ResManager_TRes
{
	Object f_data;
	int f_MidHandle;
	String f_FileName;
	String f_name;
	String f_Scope;
	String f_mask;
	int f_HandleX;
	int f_HandleY;
	int f_Size;
	int f_Optional;
	public bb_ResManager_TRes( )
	{
		f_data=null;
		f_MidHandle=0;
		f_FileName="";
		f_name="";
		f_Scope="";
		f_mask="";
		f_HandleX=0;
		f_HandleY=0;
		f_Size=0;
		f_Optional=0;
	}
	
	public bb_ResManager_TRes g_new(){
		f_data=null;
		f_MidHandle=0;
		return this;
	}
	
	public int m_IsLoaded(){
		return f_data==null?0:1;
	}
	
	public int m_Load2(){
		return 0;
	}
}
