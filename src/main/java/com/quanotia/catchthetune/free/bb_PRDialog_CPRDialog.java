/*
 * Shows a modal promotional dialog that, once added, builds one randomly chosen link button plus a
 * close button and reacts to their ids. g_Open decides at random whether to create the dialog,
 * sizes it to its background image centred on the virtual screen and registers it with the widget
 * manager, after which m_AddedToManager builds and lays out the buttons. m_DePress opens a link
 * for each button id, and the close id removes the dialog and re-shows the widget handed to
 * g_Open. The static g_RatePressed, set by the rate button, narrows the random choice for later
 * dialogs.
 */
package com.quanotia.catchthetune.free;

class bb_PRDialog_CPRDialog extends Widget{
	/**
	 * Shared by all dialogs: 0 until the rate button is pressed, after which m_AddedToManager caps
	 * its random range at 300.
	 */
	static int g_RatePressed = 0;
	Widget f_showWidget = null;
	/**
	 * Nonzero forces the get-full button by fixing the random pick at 50.
	 */
	int f_getFull = 0;
	
	/**
	 * Running y offset below the dialog top, advanced by one slot per laid-out button and never
	 * reset.
	 */
	int f_globalPosY = 130;
	
	@Override
	public int m_Draw(){
		bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_BACK,0.0f,0.0f,0);
		
		bb_FontClass.bb_FontClass_TextDraw(String.valueOf(g_RatePressed),0.0f,0.0f);
		
	return 0;
	}
	
	@Override
	public int m_DePress(int id){
		// Id 7 is the close button: the widget saved by g_Open is unhidden after the dialog is
		// removed, and if that widget is a story menu the game model is also stopped.
		if (id==7) {
			bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
			if(f_showWidget!= null){
				f_showWidget.m_SetHided(0);
				if(f_showWidget instanceof bb_StoryMenu_CStoryMenu){
					Game.model.stopGame(0);
				}
			}
		} else if(id==1){
			bb_functions.bb_functions_LaunchBrowser(bb_Links_CLinks.g_Free_Android, true);
		}else if(id==2){
			bb_functions.bb_functions_LaunchBrowser(bb_Links_CLinks.g_Free_iOS, true);
		}else if(id==3){			
			bb_functions.bb_functions_LaunchBrowser(bb_Links_CLinks.g_Facebook, true);
		}else if(id==4){
			bb_functions.bb_functions_LaunchBrowser(bb_Links_CLinks.g_More_games_Android, true);
		}else if(id==5){
			bb_functions.bb_functions_LaunchBrowser(bb_Links_CLinks.g_Rate_Android, true);
			// Recorded so later dialogs leave out the rate-me range, then persisted through the
			// user list save.
			g_RatePressed=1;
			
			bb_UserOptions_CUserOptions.g_SaveUserList();
			
		}else if(id==6){
			bb_functions.bb_functions_LaunchBrowser(bb_Links_CLinks.g_Buy_Android, true);			
		}
		return 0;
	}
	
	public int m_AddButton(bb_graphics_Image pImage,int pId){
		int posY = 0;	
		// Centres the button horizontally in the dialog; y stays 0 until m_AddedToManager lays out
		// all buttons.
		int posX = (int) (width / 2 - bb_std.bb_std_ImageWidth(pImage) / 2 + positionX);
		ButtonWidget button = ButtonWidgetFactory.createButton(posX, posY, pImage, "", pId, this, 1, 2);
		button.effectOver = bb_ResHelper.bb_ResHelper_EFFECT_BUTTON;
		bb_WidgetManager_CWidgetManager.g_AddWidget(button);
		f_Widgets.m_AddLast4(button);
		return 0;
	}
	
	@Override
	public int m_AddedToManager(){
		int low=0;
		int hi=400;
		if(bb_PRDialog_CPRDialog.g_RatePressed!= 0){
			hi=300;
	}		
		if(bb_AppClass.bb_AppClass_FREE_VERSION==0){
			low=100;
		}
		
		// The four range tests below cover every int, so exactly one of them adds a button and the
		// count used for h is at least 1; for example FREE_VERSION 0 with rate pressed gives
		// 100..300, which yields only the more-games or Facebook button.
		int m=(int) bb_random.bb_random_Rnd2((float)low, (float)hi);
		if(f_getFull!=0){
			m=50;
		}
		
		if(m<100){
			m_AddButton(bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_GETFULL,6);
		}
		if(m>=100 && m<200){
			m_AddButton(bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_MOREGAMES,4);
		}		
		if(m>=200 && m<=300){
			m_AddButton(bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_FACEBOOK,3);
		}
		if(m>300){
			m_AddButton(bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_RATEME,5);
		}	
		
		if(m==1){
			m_AddButton(bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_GETFULL,6);
		}
		if(m==2){
			m_AddButton(bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_MOREGAMES,4);
		}		
		if(m==3){
			m_AddButton(bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_FACEBOOK,3);
		}
		if(m==4){
			m_AddButton(bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_RATEME,5);
		}	
		
		// Spread the added buttons vertically over 160 pixels
		int h = 160/f_Widgets.m_Count();
		bb_list_Enumerator2 enumerator = f_Widgets.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			Widget i = enumerator.m_NextObject();
				// Centres each image in its slot: with one button h is 160, so its centre lands
				// 130 + 80 = 210 below the dialog top.
				i.positionY=positionY+f_globalPosY+h/2-((ButtonWidget)i).buttonImage.m_Height()/2;
				f_globalPosY+=h;
		}
		
		// The close button is added after the layout loop so it keeps its fixed spot and is not
		// counted in h.
		ButtonWidget button = ButtonWidgetFactory.createButton((int) (180.0f + positionX), (int) (280.0f + positionY), bb_ResHelper.bb_ResHelper_IMAGE_NEXTON, "", 7, this, 1, 2);
		button.effectOver = bb_ResHelper.bb_ResHelper_EFFECT_BUTTON;
		bb_WidgetManager_CWidgetManager.g_AddWidget(button);
		f_Widgets.m_AddLast4(button);		
		return 0;
	}

	@Override
	public bb_PRDialog_CPRDialog init(){
		super.init();
		
		return this;
	}

	static public bb_PRDialog_CPRDialog g_Open(int pGetFull,Widget pShowWidget){
		bb_PRDialog_CPRDialog pr = null;
		// Unless pGetFull is set, the dialog is skipped at random: with an 85% chance when FREE_VERSION is 0, with a 50% chance when it is 1
		if(pGetFull!=0 || (bb_AppClass.bb_AppClass_FREE_VERSION != 0 || !(bb_random.bb_random_Rnd2(1.0f,100.0f) <85.0f)) && (bb_AppClass.bb_AppClass_FREE_VERSION != 1 || !(bb_random.bb_random_Rnd2(1.0f, 100.0f)<50.0f))){			
			pr = new bb_PRDialog_CPRDialog().init();			
			pr.f_getFull = pGetFull;
			pr.f_showWidget = pShowWidget;
			pr.f_Modal = 1;
			// Centres the dialog on the virtual screen, e.g. a 480-wide screen and a 400-wide
			// image give x = 240 - 200 = 40.
			pr.m_Resize(bb_std.bb_std_VirtualDeviceWidth / 2 - bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_BACK.m_Width() / 2, bb_std.bb_std_VirtualDeviceHeight / 2 - bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_BACK.m_Height() / 2, bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_BACK.m_Width(), bb_ResHelper.bb_ResHelper_IMAGE_PRDIALOG_BACK.m_Height());
			bb_WidgetManager_CWidgetManager.g_AddWidget(pr);
		}
		// Null when the random check skips the dialog, so callers must test the result.
		return pr;
	}
}
