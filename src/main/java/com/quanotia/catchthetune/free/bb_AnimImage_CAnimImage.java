/*
 * Plays a frame-based animation: g_Load2 creates an instance stamped with the current
 * Framework.gameTime and copies frame count, speed and frame size from a named resource, then each
 * m_Draw2 call may advance the frame by elapsed game time and draws the current one.
 */
package com.quanotia.catchthetune.free;

class bb_AnimImage_CAnimImage{
	
	int f_Frames=0;
	bb_graphics_Image f_image=null;
	int f_OneShoot=0;
	int f_Frame=0;
	int f_Paused=0;
	int f_UpdTime=0;
	int f_AnimSpeed=0;
	int f_FrameWidth=0;
	int f_FrameHeight=0;
	
	public int m_Draw2(int cx,int cy){
		
		//paused
		if((f_OneShoot)!=0 && f_Frame==f_Frames-1){
			// A one-shot animation freezes once it reaches its last frame.
			f_Paused=1;
		}
		
		//update
		if(Framework.gameTime>(f_UpdTime+f_AnimSpeed) && f_Paused==0  ){
			// Advances only when strictly more than f_AnimSpeed has elapsed, e.g. speed 100 and
			// stamp 1000 need gameTime 1101.
			f_Frame++;
			if(f_Frame>=f_Frames){
				f_Frame=0;
			}
			f_UpdTime=Framework.gameTime;
		}
		
		//draw
		bb_std.bb_std_ImageDraw(f_image,cx,cy,f_Frame);
		
		return 0;
	}
	
	public bb_AnimImage_CAnimImage g_new(){
		f_UpdTime=Framework.gameTime;
		return this;
	}
	
	public  static bb_AnimImage_CAnimImage g_Load2(String resName,int speed){
		
		bb_AnimImage_CAnimImage anim=(new bb_AnimImage_CAnimImage()).g_new();
		Object obj=bb_ResManager_CResManager.g_GetRes(resName);
		bb_ResManager_CResAnimImage res=(obj instanceof bb_ResManager_CResAnimImage ) ? (bb_ResManager_CResAnimImage)obj : null;
		Object sprite=res.f_data;
		anim.f_image=(sprite instanceof bb_graphics_Image) ? (bb_graphics_Image)sprite : null;
		anim.f_Frames=res.f_FramesNum;
		anim.f_AnimSpeed=speed;
		//-1 means: use the resource's own animation speed
		if(speed==-1){
			anim.f_AnimSpeed=res.f_AnimSpeed;
		}
		anim.f_FrameWidth=res.f_FrameWidth;
		anim.f_FrameHeight=res.f_FrameHeight;
		return anim;
	}
}
