/*
 * Shows a prize image as an on-screen widget that fades out and then removes itself. g_Create
 * sizes the widget to the image, records the start time, and registers the widget both in the
 * shared static g_list and with the widget manager; m_remove undoes both steps. m_Update drives
 * the fade from Framework.gameTime. g_GetActivePrizesHeight reads g_list so that each new widget
 * stacks below those still shown.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPrizeWidget extends Widget
{
	int f_StartTime;
	int f_HideAfterTime;
	
	bb_graphics_Image f_image;
	
	float f_Alpha;
	int f_Label;
	/**
	 * This static list holds the live prize widgets. g_Create adds to it, m_remove takes from it,
	 * and the slot search reads it.
	 */
	static bb_list_List12  g_list;
	
	public bb_PrizesClass_CPrizeWidget() {
		f_StartTime=0;
		f_HideAfterTime=0;
		
		f_image=null;
		
		f_Alpha=1.0f;
		f_Label=0;
	}
	// Finds the first vertical slot, stepping by 74, not taken by a shown prize widget.
	public static int g_GetActivePrizesHeight(){
		int height=100;
		boolean find=true;
		// The whole list is rescanned after each step, so slots taken out of order still work. For
		// example, widgets at 174 and 100 give 248.
		while(find){
			find=false;
			bb_list_Enumerator10 enumerator=bb_PrizesClass_CPrizeWidget.g_list.m_ObjectEnumerator();
			while(enumerator.m_HasNext()){
				if(enumerator.m_NextObject().positionY==height){
					find=true;
				}
			}
			if(find){
				height+=74;
			}
		}
		return height;
	}
	public bb_PrizesClass_CPrizeWidget init(){
		super.init();
		return this;
	}
	public static bb_PrizesClass_CPrizeWidget g_Create(final bb_std_CVector pPos,final bb_graphics_Image pImage,int pHideAfterTime){
		bb_PrizesClass_CPrizeWidget pw=new bb_PrizesClass_CPrizeWidget().init();
		// The left edge is x minus half the image width, which centres the image horizontally on
		// pPos.f_x.
		pw.m_Resize((int)(pPos.f_x-bb_std.bb_std_ImageWidth(pImage)/2),(int)pPos.f_y,bb_std.bb_std_ImageWidth(pImage),bb_std.bb_std_ImageHeight(pImage));
		pw.f_x=(int) pPos.f_x;
		pw.y=(int) pPos.f_y;
		pw.f_StartTime=Framework.gameTime;
		pw.f_HideAfterTime=pHideAfterTime;
		pw.f_image=pImage;
		g_list.m_AddLast13(pw);
		bb_WidgetManager_CWidgetManager.g_AddWidget(pw);
		return pw;
	}
	public int m_remove(){
		bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
		g_list.m_Remove8(this);
		return 0;
	}
	public static int g_RemoveAll(){
		bb_list_Enumerator10 enumerator=bb_PrizesClass_CPrizeWidget.g_list.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_PrizesClass_CPrizeWidget pw=enumerator.m_NextObject();
			pw.m_remove();
		}
		return 0;
	}
	@Override public int m_Draw(){
		bb_graphics.bb_graphics_SetAlpha((f_Alpha));

		bb_std.bb_std_ImageDraw(f_image,0.0f,0.0f,0);
		return 0;
	}
	@Override public int m_Update(float dt){
		if(this.f_HideAfterTime>0){
			// Alpha is the milliseconds left divided by 1000, capped at 1. With a 3000 ms lifetime
			// it stays at 1 for 2000 ms, then falls to 0 in a straight line.
			this.f_Alpha=(float)(this.f_StartTime+this.f_HideAfterTime-Framework.gameTime)/1000.0f;
			if(this.f_Alpha>1.0f){
				this.f_Alpha=1.0f;
			}
			// Removal happens only once the elapsed time exceeds the lifetime. A lifetime of zero
			// or less skips this block, so such a widget stays until something removes it.
			if(Framework.gameTime-this.f_StartTime>this.f_HideAfterTime){
				this.m_remove();
			}
		}
		return 0;
	}
}
