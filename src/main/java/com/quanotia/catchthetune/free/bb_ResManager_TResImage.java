/*
 * Resource entry for a still or multi-frame image; m_Load2 loads the file and then sets its draw
 * handle.
 */
package com.quanotia.catchthetune.free;

class bb_ResManager_TResImage extends bb_ResManager_TRes
{
	int f_frames;
	int f_FrameWidth;
	int f_FrameHeight;
	public bb_ResManager_TResImage( )
	{
		f_frames=0;
		f_FrameWidth=0;
		f_FrameHeight=0;
	}
	
	public bb_ResManager_TResImage g_new(){
		super.g_new();
		return this;
	}
	
	public int m_Load2(){
		// A count of exactly 1 uses the single-image loader. Any other count, including 0, loads a
		// strip with the stored frame size.
		if(this.f_frames==1){
			f_data=bb_graphics.bb_graphics_LoadImage(this.f_FileName,1,bb_graphics_Image.g_DefaultFlags);
		}else{
			f_data=bb_graphics.bb_graphics_LoadImage2(this.f_FileName,this.f_FrameWidth,this.f_FrameHeight,this.f_frames,bb_graphics_Image.g_DefaultFlags);
		}
		if(f_data==null){
			// A missing optional image is silent. Either way f_data stays null, so the entry still
			// counts as unloaded.
			if(this.f_Optional==0){
				bb_std_lang.print(this.f_FileName+" not found ****************");
			}
		}else{
			if(this.f_MidHandle!=0){
				bb_graphics_Image image=(f_data instanceof bb_graphics_Image)?(bb_graphics_Image)f_data:null;
				// Midhandle puts the handle at half the image's width and height; otherwise the
				// stored offsets are used.
				float t_w=image.m_Width()/2;
				float t_h=image.m_Height()/2;
				image.m_SetHandle(t_w,t_h);
			}else{
				bb_graphics_Image image=(f_data instanceof bb_graphics_Image)?(bb_graphics_Image)f_data:null;
				image.m_SetHandle((float)(this.f_HandleX),(float)(this.f_HandleY));
			}
		}
		return 0;
	}
}
