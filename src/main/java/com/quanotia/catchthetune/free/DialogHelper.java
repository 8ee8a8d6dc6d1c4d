/*
 * Builds dialog windows and their child widgets from the shared XML layout returned by g_XML,
 * looking only at the root's top-level children. addDialog finds the window element by id, gives
 * the window the dialog background and edge tiles, registers it with the widget manager, and then
 * sizes and places it. addLabels walks the same elements and turns each label or image whose
 * window_id matches into a widget placed relative to the dialog. addButton finds a button element
 * through GetGuiNode and builds it with the button factory. Labels and images copy the dialog's
 * position when they are created, so the dialog should be placed before they are added.
 */
package com.quanotia.catchthetune.free;

class DialogHelper {
	
	
	
	/**
	 * Scans every top-level element, so when several "window" elements share this id the last one
	 * wins. The tag name is compared ignoring case; the id is compared exactly.
	 */
	public static int addDialog(bb_Dialog_CDialog window) {
		bb_xml_XMLElement xml= bb_DialogHelper_CDialogHelper.g_XML();
		
		bb_collections_ArrayList nodes=xml.m_Children();
		// Stays null when no window element carries this id, and it is dereferenced below without
		// a check, so the layout must contain a window with the window's id.
		bb_xml_XMLElement node=null;
		bb_collections_AbstractEnumerator enumerator=nodes.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_xml_XMLElement gn=enumerator.m_NextObject();
			if(gn.m_Name().toLowerCase().compareTo("window")==0){
				if(gn.m_GetAttribute("id", "").compareTo(window.id)==0){
					node=gn;
				}
				
			}
		}
		
		// The -1 defaults mark a missing attribute for the checks further down.
		bb_std_CVector _size=node.m_GetAttribute2("size", new bb_std_CVector().g_new( -1,-1));
		bb_std_CVector _pos=node.m_GetAttribute2("pos", new bb_std_CVector().g_new( -1,-1));
		
		
		
		// Every dialog gets the same background and edge tiles; only size and position come from
		// the XML.
		window.m_SetImage(bb_ResHelper.bb_ResHelper_IMAGE_DIALOG);
		window.tileUp=bb_ResHelper.bb_ResHelper_IMAGE_DIALOG_UP;
		window.tileDown=bb_ResHelper.bb_ResHelper_IMAGE_DIALOG_DOWN;
		window.tileLeft=bb_ResHelper.bb_ResHelper_IMAGE_DIALOG_LEFT;
		window.tileRight=bb_ResHelper.bb_ResHelper_IMAGE_DIALOG_RIGHT;
		
		bb_WidgetManager_CWidgetManager.g_AddWidget(window);
		
		// A value above -1 in either component replaces both width and height.
		if(_size.f_x>-1 || _size.f_y>-1){
			// For example, a size of (300,-1) passes the test and sets width 300 and height -1.
			window.width=(int)_size.f_x;
			window.height=(int)_size.f_y;
		}
		
		// The window is centred only when both coordinates are -1. Any other pair, even one with a
		// single -1, is used as given.
		if(_pos.f_x==-1 && _pos.f_y==-1){
			window.m_CenterToScreen();
		}else{
			window.m_SetPosition((int)_pos.f_x,(int)_pos.f_y);
		}
		
						
		// Always returns 0; the result carries no status.
		return 0;
	}
	
	/**
	 * Builds one label from a label element and attaches it to both the dialog's widget list and
	 * the widget manager.
	 */
	public static int bb_DialogHelper_AddLabel(bb_Dialog_CWindow dialog,bb_xml_XMLElement node) {
		Label _label=new Label().init();
		// The "text" attribute is an index into the language table. If it is missing, entry 0 is
		// used.
		_label.text=bb_language.bb_language_LangText[node.m_GetAttribute3("text", 0)];
		// f_XMLText keeps the text as it was read from the layout, as a separate field from text.
		_label.f_XMLText=_label.text;
		_label.font=bb_ResManager_CResManager.g_GetBitmapFont(node.m_GetAttribute("font", ""));
		bb_std_CVector _pos=node.m_GetAttribute2("pos", new bb_std_CVector().g_new( 0,0));
				
		_label.id=node.m_GetAttribute("id", "");
		
		// Any non-zero x_centered value centres the label, not only 1.
		int centered=node.m_GetAttribute3("x_centered", 0);
		
		if(centered!=0){//center horizontally on the x position if 1
			// Example: text 120 wide at x 200 starts at x 140.
			_pos.f_x-=_label.font.getTxtWidth(_label.text)/2.0f;
		}
		
		_label.f_x=(int)_pos.f_x;
		_label.y=(int)_pos.f_y;
		
		// x and y stay relative to the dialog. positionX and positionY are absolute and use the
		// dialog position at the moment of creation.
		_label.positionX=dialog.positionX+_pos.f_x;
		_label.positionY=dialog.positionY+_pos.f_y;
		
		// A missing color attribute leaves labelColor null, which replaces the grey that
		// Label.init sets.
		Color color=node.m_GetAttributeColor("color", null);
		
		_label.labelColor=color;		
		
		
		// The label is held by both the dialog's list and the manager, so it has to be removed
		// from both.
		dialog.f_Widgets.m_AddLast4(_label);
		
		bb_WidgetManager_CWidgetManager.g_AddWidget(_label);
		return 0;
	}
	
	/**
	 * Follows the same position rules as labels, but the widget's size is the image's pixel size.
	 */
	public static int bb_DialogHelper_AddImage(bb_Dialog_CWindow dialog,bb_xml_XMLElement node) {
		ImageWidget _image=new ImageWidget().init();
		
		_image.image=bb_ResManager_CResManager.g_GetImage(node.m_GetAttribute("image", ""));
		
		// A missing image is logged and the element is skipped, so nothing is added to the dialog
		// or the manager.
		if(_image.image==null){
			bb_std_lang.print("IMAGE TO WIDGET NOT FOUND: "+node.m_GetAttribute("image", ""));
			return 0;
		}
		bb_std_CVector _pos=node.m_GetAttribute2("pos", new bb_std_CVector().g_new( 0,0));
				
		_image.id=node.m_GetAttribute("id", "");
		
		int centered=node.m_GetAttribute3("x_centered", 0);
		
		if(centered!=0){//center horizontally on the x position if 1
			// Example: an image 64 wide at x 100 starts at x 68.
			_pos.f_x-=bb_std.bb_std_ImageWidth(_image.image)/2.0f;
		}
		
		_image.f_x=(int)_pos.f_x;
		_image.y=(int)_pos.f_y;
		
		_image.positionX=dialog.positionX+_pos.f_x;
		_image.positionY=dialog.positionY+_pos.f_y;
		
		// Width and height always come from the image, never from the XML.
		_image.width=bb_std.bb_std_ImageWidth(_image.image);	
		_image.height=bb_std.bb_std_ImageHeight(_image.image);
		
		// A missing color attribute leaves color null.
		Color color=node.m_GetAttributeColor("color", null);
		
		_image.color=color;
		
		dialog.f_Widgets.m_AddLast4(_image);
		
		bb_WidgetManager_CWidgetManager.g_AddWidget(_image);
		return 0;	
	}
	
	/**
	 * Adds every label and image whose lower-cased window_id equals the lower-cased dialog id, or
	 * the override id. Tag names are compared ignoring case.
	 */
	public static int addLabels(bb_Dialog_CWindow dialog,String anotherId) {
		bb_xml_XMLElement xml= bb_DialogHelper_CDialogHelper.g_XML();
		
		bb_collections_ArrayList nodes=xml.m_Children();
		
		// Lower-cased so that window_id values written in any case still match.
		String id=dialog.id.toLowerCase();
		
		// Any non-empty anotherId replaces the window id. It is not lower-cased, but window_id
		// values are, so it must be passed in lower case to match.
		if(anotherId.compareTo("")>0){
			id=anotherId;
		}
		
		bb_collections_AbstractEnumerator enumerator=nodes.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_xml_XMLElement gn=enumerator.m_NextObject();
			
			if(gn.m_Name().toLowerCase().compareTo("label")==0){
				String windowName=gn.m_GetAttribute("window_id", "").toLowerCase();
				
				if(windowName.compareTo(id)==0){
					bb_DialogHelper_AddLabel(dialog,gn);
				}
			}
			// Both tag checks run on each element, so labels and images are added in document
			// order.
			if(gn.m_Name().toLowerCase().compareTo("image")==0){
				String windowName=gn.m_GetAttribute("window_id", "").toLowerCase();
				
				if(windowName.compareTo(id)==0){
					bb_DialogHelper_AddImage(dialog,gn);
				}
			}
		}
		
		
		return 0;
	}
	
	/**
	 * Returns the first element with this tag, compared ignoring case, whose lower-cased id equals
	 * guiId. guiId is not lower-cased, so it must already be lower case. An empty windowId matches
	 * any window_id. Returns null if nothing matches.
	 */
	public static bb_xml_XMLElement bb_DialogHelper_GetGuiNode(bb_Dialog_CWindow dialog,String guiId,int align_type,String tag){
		// gui is never assigned, so reaching the end of the loop always returns null.
		bb_xml_XMLElement gui=null;
		bb_xml_XMLElement xml= bb_DialogHelper_CDialogHelper.g_XML();
		bb_collections_ArrayList nodes=xml.m_Children();
		
		
		String window_id=dialog.id.toLowerCase();
		
		String _tag=tag.toLowerCase();
		
		bb_collections_AbstractEnumerator enumerator=nodes.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_xml_XMLElement gn=enumerator.m_NextObject();
			
			if(gn.m_Name().toLowerCase().compareTo(_tag)==0){
				
				String id=gn.m_GetAttribute("id", "").toLowerCase();
				if(id.compareTo(guiId)==0 && (window_id.compareTo("")==0 || gn.m_GetAttribute("window_id", "").toLowerCase().compareTo(window_id)==0)){
					return gn;
					
				}
			}
							
		}
		
		return gui;
	}
	
	/**
	 * Returns null, and adds nothing, when no button element matches guiId for this dialog.
	 */
	public static ButtonWidget addButton(bb_Dialog_CWindow dialog,String guiId,int align_type,int addtomanager){
		bb_xml_XMLElement gui=bb_DialogHelper_GetGuiNode(dialog,guiId,align_type,"button");
		if(gui==null){return null;}
		bb_graphics_Image _image=null;
		_image=bb_ResManager_CResManager.g_GetImage(gui.m_GetAttribute("image", ""));
		bb_std_CVector _pos=gui.m_GetAttribute2("pos", new bb_std_CVector().g_new( 0,0));
				
		int x_centered=gui.m_GetAttribute3("x_centered", 0);
		
		if(x_centered!=0){
			_pos.f_x-=(bb_std.bb_std_ImageWidth(_image)/2.0f);
		}
		
		// With a text index of 0 or less, the button gets an empty caption.
		String text="";
				
		// Here text index 0 means no text, unlike labels, where index 0 is used.
		if(gui.m_GetAttribute3("text", 0)>0){
			text=bb_language.bb_language_LangText[gui.m_GetAttribute3("text", 0)];
		}
				
		// x and y are assigned again below, so the button ends up at the XML position whatever the
		// factory sets.
		ButtonWidget button= ButtonWidgetFactory.createButton((int)_pos.f_x, (int)_pos.f_y, _image,text, align_type, dialog, 1, 2);
		button.overImage=bb_ResManager_CResManager.g_GetImage(gui.m_GetAttribute("image_over", ""));
		button.downImage=bb_ResManager_CResManager.g_GetImage(gui.m_GetAttribute("image_press", ""));
		
		button.f_x=(int)_pos.f_x;
		button.y=(int)_pos.f_y;
		
		button.effectOver=bb_ResHelper.bb_ResHelper_EFFECT_BUTTON;

		// When addtomanager is 0 the button is only added to the dialog's own widget list.
		if(addtomanager!=0){
			bb_WidgetManager_CWidgetManager.g_AddWidget(button);
		}
				
		// Always added to the dialog's list, whatever the value of addtomanager.
		dialog.f_Widgets.m_AddLast4(button);
		
		return button;
	}

}
