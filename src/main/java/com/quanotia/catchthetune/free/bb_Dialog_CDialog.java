/*
 * Draws a modal dialog: a frame built from one image, optional edge ornaments, a centred header
 * and word-wrapped body text. Placement always goes through m_Resize, which shifts every child
 * widget by the new origin; centring and being added to a manager both call it. m_Draw briefly
 * converts the dialog's own size and position, and the virtual device size, to device pixels while
 * drawing the frame, then restores them before drawing the ornaments and text in virtual units.
 * Mouse handlers only raise and clear the isDown flag.
 */
package com.quanotia.catchthetune.free;

class bb_Dialog_CDialog extends bb_Dialog_CWindow{
	
	bb_graphics_Image image=null; //frame
	bb_graphics_Image tileUp=null;
	bb_graphics_Image tileDown=null;
	bb_graphics_Image tileLeft=null;
	bb_graphics_Image tileRight=null;
	
	int tileWidth=0;
	int tileUpWidth=0;
	int tileDownWidth=0;
	
	int tileHeight=0;
	int tileLeftHeight=0;
	int tileRightHeight=0;
	
	bb_bitmapfont_BitmapFont headerFont=null;
	Color headerColor=null;
	String dialogHeader="";
	
	bb_bitmapfont_BitmapFont linesFont=null;
	Color linesColor=null;
	
	/**
	 * f_x is the left text inset, added to the text x; f_width is the right inset, subtracted from
	 * the wrap width along with f_x.
	 */
	bb_std_CRect contentInsets=new bb_std_CRect().g_new2();
	
	String dialogLines="";
	
	/**
	 * Becomes 1 while button 1 is held on a draggable dialog.
	 */
	int isDown=0;
	int draggable=1;

	public bb_Dialog_CDialog init() {
		super.init();
		// Assigned after super.init(), so it wins over any value the base initialisation sets.
		f_Modal=1;
		return this;
	}
	
	public int m_SetImage(bb_graphics_Image pImage){
		image=pImage;
		return 0;
	}
	
	public int m_Resize(int pX,int pY,int pWidth,int pHeight){
		if(image!=null){
			image.m_Width();
			image.m_Height();
		}
		super.m_Resize(pX, pY, pWidth, pHeight);
		bb_list_Enumerator2 enumerator=f_Widgets.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			Widget widget=enumerator.m_NextObject();
			// Child positions are offset by the dialog origin; a widget at (10,20) with pX=100,
			// pY=50 moves to (110,70).
			widget.m_SetPosition(widget.f_x+pX, widget.y+pY);
		}
		return 0;
	}
	
	public int m_CenterToScreen(){
		// Centres in virtual units: a 200-wide dialog on a 480-wide virtual screen gets
		// x=240-100=140.
		m_Resize((bb_std.bb_std_VirtualDeviceWidth/2 - width/2), (bb_std.bb_std_VirtualDeviceHeight/2 - height/2), width, height);
		return 0;
	}
	
	public int m_AddedToManager(){
		// Re-applies the current bounds, so children are shifted by the dialog position once it
		// joins a manager.
		m_Resize((int)positionX, (int)positionY, width, height);
		return 0;
	}
	
	public int m_Draw(){
		bb_std.bb_std_PushGraphicsState();
		bb_graphics.bb_graphics_SetBlend(0);
		bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
				
		int w=0;
		int h=0;
		if(image!=null){
			bb_std.bb_std_PushGraphicsState();
			
			bb_std.bb_std_ResetMatrix();
			int tempWidth=width;
			int tempHeight=height;
			
			int tempX=(int)positionX;
			int tempY=(int)positionY;
			
			// Virtual units become device pixels: width 200 at a fit scale of 1.5 becomes 300.
			width=(int)(float)Math.floor((float)width*bb_std.bb_std_GetFitScaleX());
			height=(int)(float)Math.floor((float)height*bb_std.bb_std_GetFitScaleY());
			
			positionX=(float)Math.floor(positionX*bb_std.bb_std_GetFitScaleX());
			positionY=(float)Math.floor(positionY*bb_std.bb_std_GetFitScaleY());
			
			int tempVWidth=bb_std.bb_std_VirtualDeviceWidth;
			int tempVHeight=bb_std.bb_std_VirtualDeviceHeight;
			
			// The virtual device size is swapped for the real one only while the frame is drawn.
			bb_std.bb_std_VirtualDeviceWidth=bb_graphics.bb_graphics_DeviceWidth();
			bb_std.bb_std_VirtualDeviceHeight=bb_graphics.bb_graphics_DeviceHeight();
			
			bb_std.bb_std_SetOrigin(positionX, positionY);
			
			w=image.m_Width();
			h=image.m_Height();
			
			// Shrinks the corner size when the image is too large for the dialog: a 40-wide image
			// on a 100-wide dialog gives 120>100, so w=50.
			if(w*3>width){w=width/2;}
			if(h*3>height){h=height/2;}
			
			// Each corner is clipped by a viewport of size w by h at that corner; the +1 widens
			// the clip by one pixel.
			bb_std.bb_std_SetViewport(positionX, positionY, w+1, h+1);		
			bb_std.bb_std_ImageDraw(image, 0, 0, 0);
	
			bb_std.bb_std_SetViewport(positionX, positionY+(height-h), w+1,h);
			// The y offset reduces to height minus image height, so the image's bottom lines up
			// with the dialog's bottom.
			bb_std.bb_std_ImageDraw(image, 0, (height-h-(image.m_Height()-h)), 6);
	
			bb_std.bb_std_SetViewport(positionX+(width-w), positionY+(height-h), w+1, h);
			bb_std.bb_std_ImageDraw(image, width-w-(image.m_Width()-w), height-h-(image.m_Height()-h), 8);
			
			bb_std.bb_std_SetViewport(positionX+(width-w), positionY, w, h+1);	
			bb_std.bb_std_ImageDraw(image, width-w-(image.m_Width()-w), 0, 2);
			
			// w and h go back to the full image size, so the shrink above affects only the
			// corners.
			w=image.m_Width();
			h=image.m_Height();
			
			bb_std.bb_std_SetOrigin(0, 0);
			// The left edge spans the gap between the top and bottom corners: height-2h tall.
			bb_std.bb_std_SetViewport(positionX, positionY+h, w+1, height-h*2);		
			bb_std.bb_std_TileImage(image, positionX, positionY, 3); 
	
			bb_std.bb_std_SetViewport(positionX-w+width, positionY+h,w, height-h*2);
			bb_std.bb_std_TileImage(image, positionX-w+width, positionY, 5);
	
			bb_std.bb_std_SetViewport(positionX+w, positionY, width-w*2, h+1);
			bb_std.bb_std_TileImage(image, positionX, positionY, 1);
	
			bb_std.bb_std_SetViewport(positionX+w, positionY+height-h, width-w*2,h);	
			bb_std.bb_std_TileImage(image, positionX, positionY+height-h, 7);
			
			// The centre fill covers the area inside all four edges.
			bb_std.bb_std_SetViewport(positionX+w, positionY+h, width-w*2, height-h*2);
			bb_std.bb_std_TileImage(image, positionX, positionY, 4);
			
			// Restores the virtual values, so the text below and other code see virtual units
			// again.
			bb_std.bb_std_VirtualDeviceWidth=tempVWidth;
			bb_std.bb_std_VirtualDeviceHeight=tempVHeight;
			width=tempWidth;
			height=tempHeight;	
			positionX=tempX;
			positionY=tempY;
			bb_std.bb_std_PopGraphicsState();
		}
		
		
		bb_std.bb_std_PushGraphicsState();
		
		// Resets the viewport to the whole virtual screen, so ornaments are not clipped to the
		// frame.
		bb_std.bb_std_SetViewport(0, 0, bb_std.bb_std_VirtualDeviceWidth, bb_std.bb_std_VirtualDeviceHeight);
		
		bb_std.bb_std_SetOrigin(positionX, positionY);
		
		
		// An ornament is drawn only if the gap between the two corner tiles is wider than it; with
		// the default zero widths, this reduces to width>0.
		if(tileUp!=null && width-tileWidth*2>tileUpWidth){
			bb_std.bb_std_ImageDraw(tileUp, width/2-tileUp.m_Width()/2, 0, 0);
		}
		if(tileDown!=null && width-tileWidth*2>tileDownWidth){
			bb_std.bb_std_ImageDraw(tileDown, width/2-tileDown.m_Width()/2, height, 0);
		}
		if(tileLeft!=null && height-tileHeight*2>tileLeftHeight ){
			bb_std.bb_std_ImageDraw(tileLeft, 0, height/2-tileLeft.m_Height()/2, 0);
		}
		if(tileRight!=null && height-tileHeight*2>tileRightHeight ){
			bb_std.bb_std_ImageDraw(tileRight, width-tileRight.m_Width(), height/2-tileRight.m_Height()/2, 0);
		}
		
		bb_std.bb_std_PopGraphicsState();
		
		bb_FontClass.bb_FontClass_SetImageFont(headerFont);
		
	
		//draw header
		bb_std.bb_std_SetOrigin(0,0);
		if(headerColor!=null){
			headerColor.set();
		}
		// Centred header: width 300 and text width 100 give x=positionX+100; y sits just below the
		// frame image height.
		bb_FontClass.bb_FontClass_TextDraw(dialogHeader, width/2-bb_FontClass.bb_FontClass_TextWidth(dialogHeader)/2 + positionX, image.m_Height() + positionY);
		bb_FontClass.bb_FontClass_SetImageFont(linesFont);
		if(linesColor!=null){
			linesColor.set();
		}
		
		int dy=0;
		// An empty header adds no offset; otherwise the body starts one header-font height plus 5
		// pixels lower.
		if(dialogHeader.length()!=0){
			dy=headerFont.getFontHeight()+5;
		}
		
		// Wrap width is the dialog width minus both insets, e.g. 300-10-10=280.
		bb_std.bb_std_WriteWordWrapped(positionX+contentInsets.f_x, positionY+dy+image.m_Height(), dialogLines, (int)(width-contentInsets.f_x-contentInsets.f_width), 1, 1);
		
		bb_std.bb_std_PopGraphicsState();
		
		return 0;
	}
	
	public int m_Update(float dt){
		return 0;
	}
	
	public int m_MouseUp( int button){
		// Cleared for any button.
		isDown=0;
		return 0;
	}
	
	public int m_MouseDown_( int button){
		// Only button 1 on a draggable dialog sets the flag.
		if(button==1){
			if(draggable!=0){
				isDown=1;
			}
		}
		return 0;
	}
	
	public int m_SetHided(int state){
		super.m_SetHided(state);
	
		return 0;
	}


}
