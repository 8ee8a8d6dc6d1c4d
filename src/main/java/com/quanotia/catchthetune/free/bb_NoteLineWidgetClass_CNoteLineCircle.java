/*
 * One circle in the melody line: it keeps a note index, the image chosen for it, and a failure
 * flag that draws an overlay.
 */
package com.quanotia.catchthetune.free;

class bb_NoteLineWidgetClass_CNoteLineCircle extends Object{
	
	int f_note=0;
	
	bb_graphics_Image f_image=null;
	
	int f_fail_=0;
	
	// ***** bb_NoteLineWidgetClass_CNoteLineCircle *****
	public bb_NoteLineWidgetClass_CNoteLineCircle g_new(){
		return this;
	}
	
	/**
	 * Indices 0 to 4 pick images 1 to 5; any other index leaves f_image as it was.
	 */
	public int m_SetNote(int n){
		f_note=n;
		int t=f_note;
		if(t==0){
			f_image=bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_1;
		}else if(t==1){
			f_image=bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_2;
		}else if(t==2){
			f_image=bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_3;
		}else if(t==3){
			f_image=bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_4;
		}else if(t==4){
			f_image=bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_5;
		}
		return 0;
	}
	
	/**
	 * The flag is never cleared; a new circle is built for each line.
	 */
	public int m_Fail(){
		f_fail_=1;
		return 0;
	}
	
	public int m_IsFailed(){
		return f_fail_;
	}
	
	public int m_Draw3(float x,float y){
		bb_std.bb_std_ImageDraw(f_image,x,y,0);
		if(f_fail_!=0){
			bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_NOTELINE_CIRCLE_FAIL,x,y,0);
		}
		return 0;
	}
}
