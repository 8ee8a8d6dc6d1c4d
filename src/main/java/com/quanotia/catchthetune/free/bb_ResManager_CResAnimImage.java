/*
 * Resource entry for a frame strip. m_Load2 loads the file split into frames of the stored size
 * and count, then sets the handle either to the centre via bb_std_MidHandleImage or to the stored
 * offsets. f_AnimSpeed is stored but not read here.
 */
package com.quanotia.catchthetune.free;

class bb_ResManager_CResAnimImage extends bb_ResManager_TRes
{
	int f_FrameWidth;
	int f_FrameHeight;
	int f_FramesNum;
	int f_AnimSpeed;
	public bb_ResManager_CResAnimImage( )
	{
		f_FrameWidth=0;
		f_FrameHeight=0;
		f_FramesNum=0;
		f_AnimSpeed=0;
	}
	
	public bb_ResManager_CResAnimImage g_new(){
		super.g_new();
		return this;
	}
	
	public int m_Load2(){
		f_data=bb_graphics.bb_graphics_LoadImage2(this.f_FileName,this.f_FrameWidth,this.f_FrameHeight,this.f_FramesNum,bb_graphics_Image.g_DefaultFlags);
		if(f_data==null){
			// A missing file is reported through bb_std_lang.error.
			bb_std_lang.error(this.f_FileName+" not found");
		}
		if(this.f_MidHandle!=0){
			bb_graphics_Image image=(f_data instanceof bb_graphics_Image)?(bb_graphics_Image)f_data:null;
			bb_std.bb_std_MidHandleImage(image);
		}else{
			bb_graphics_Image image=(f_data instanceof bb_graphics_Image)?(bb_graphics_Image)f_data:null;
			image.m_SetHandle((float)(this.f_HandleX),(float)(this.f_HandleY));
		}
		return 0;
	}
}
