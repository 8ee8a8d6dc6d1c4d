/*
 * Shows a dialog that lays out every prize as an image widget in a grid, dims the ones the current
 * user has not won, names the prize under the pointer and closes on its OK button.
 * m_AddedToManager builds the widgets once. Each frame, m_Update picks the hovered prize's text
 * into prizeLabel, and m_Draw renders it centred.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesWindow_CPrizesWindow extends bb_Dialog_CDialog
{
	String prizeLabel;
	/**
	 * The same id is given to the OK button in m_AddedToManager and checked in m_DePress, so the
	 * two must stay in step.
	 */
	int buttonOkId;
	
	public bb_PrizesWindow_CPrizesWindow()
	{
		super();
		prizeLabel = "";
		buttonOkId = 1;
	}
	
	public bb_PrizesWindow_CPrizesWindow init()
	{
		super.init();
		this.id="window_prizes";
		return this;
	}
	
	public int m_AddedToManager()
	{
		String labels;
		labels="";
		DialogHelper.addLabels(this,String.valueOf(labels));
		DialogHelper.addButton(this,"ok",this.buttonOkId,1);
		bb_list_List11 prizes;
		prizes=new bb_list_List11().g_new();
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_10STARS().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_20STARS().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_10LINES().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_20LINES().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_10MELODY().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_20MELODY().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_30MELODY().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_25SERIES().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_50SERIES().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_75SERIES().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_100SERIES().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_X2().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_X4().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_ALLNOTES().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_NOTES().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_LINES().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_MELODY().g_new());
		prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_LONG().g_new());
		bb_list_StringList userPrizes;
		userPrizes=bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_Prizes;
		int x;
		// The grid starts at (70,100). x advances by each prize image's width and wraps back to 70
		// once it passes 420, moving y down by that image's height. With images 80 wide, widgets
		// land at x 70, 150, 230, 310 and 390; x then becomes 470 and the next row begins, so five
		// fit per row.
		x=70;
		int y;
		y=100;
		for(bb_list_Enumerator9 enumerator=prizes.m_ObjectEnumerator();enumerator.m_HasNext();){
			bb_PrizesClass_CPrize t_prize=enumerator.m_NextObject();
			bb_PrizesClass_CPrizeWidget t_widget;
			t_widget=bb_PrizesClass_CPrizeWidget.g_Create(new bb_std_CVector().g_new(x,y),t_prize.f_image,0);
			t_widget.f_Label=t_prize.f_Label;
			// Prizes the user has not won yet are shown dimmed
			if(!userPrizes.m_Contains2(String.valueOf(t_prize.f_Label))){
				t_widget.f_Alpha=0.5f;
			}
			this.f_Widgets.m_AddLast4(t_widget);
			x+=bb_std.bb_std_ImageWidth(t_prize.f_image);
			if(x>420){
				x=70;
				y+=bb_std.bb_std_ImageHeight(t_prize.f_image);
			}
		}
		return 0;
	}
	
	public int m_OnShow()
	{
		bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_MENU_DIALOGOPEN);
		return 0;
	}
	
	public int m_Update(float t_dt)
	{
		// This is cleared every frame, so text shows only while a prize widget is hovered. The
		// first hovered prize widget with a positive label wins and ends the scan, and its label
		// number indexes the language text table.
		prizeLabel="";
		for(bb_list_Enumerator2 enumerator=this.f_Widgets.m_ObjectEnumerator();enumerator.m_HasNext();){
			Widget t_widget=enumerator.m_NextObject();
			if(t_widget.isOver==0){
				continue;
			}
			if(((t_widget instanceof bb_PrizesClass_CPrizeWidget)?(bb_PrizesClass_CPrizeWidget)t_widget:null)==null){
				continue;
			}
			if(((t_widget instanceof bb_PrizesClass_CPrizeWidget)?(bb_PrizesClass_CPrizeWidget)t_widget:null).f_Label<=0){
				continue;
			}
			this.prizeLabel=bb_language.bb_language_LangText[((t_widget instanceof bb_PrizesClass_CPrizeWidget)?(bb_PrizesClass_CPrizeWidget)t_widget:null).f_Label];
			break;
		}
		return 0;
	}
	
	public int m_Draw()
	{
		super.m_Draw();
		// compareTo("")>0 holds for any non-empty string, so drawing is skipped only when nothing
		// is hovered. The text is centred on the dialog width at a fixed y of 255.
		if(this.prizeLabel.compareTo("")>0){
			bb_FontClass.bb_FontClass_SetImageFont(bb_ResHelper.bb_ResHelper_FONT_MAIN);
			float t_w;
			t_w=bb_FontClass.bb_FontClass_TextWidth(this.prizeLabel);
			bb_FontClass.bb_FontClass_TextDraw(this.prizeLabel,this.width/2-t_w/2.0f,255.0f);
		}
		return 0;
	}
	
	public int m_DePress(int t_id)
	{
		if(t_id==this.buttonOkId){
			// Removing the dialog from the widget manager is what closes it; other button ids are
			// ignored.
			bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
		}
		return 0;
	}
}
