package com.quanotia.catchthetune.free;

class GameOverDialog extends bb_Dialog_CDialog {


    int buttonOkId = 1;
//constructor
	@Override
	public GameOverDialog init()
	{
        super.init();
        id = "window_gameover";

		return this;
	}



//---------------------------------
	@Override
	public int m_AddedToManager()
	{
            // Labels and the ok button are created once the dialog is in the manager.
            DialogHelper.addLabels(this, "");
            DialogHelper.addButton(this, "ok",buttonOkId,1);
        return 0;
	}

//---------------------------------
    //---Call on dialogue show---
    @Override
    public int m_OnShow()
    {
        bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_MENU_DIALOGOPEN);
        return 0;
    }


	//---Call on button press---
	@Override
	public int m_DePress(int buttonId)
	{

	    // Any button closes the dialog. Only the ok id returns to the story menu.
	    bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);


        if (buttonId==buttonOkId) //back to menu
        {
            //---reset level---
            Game.model.stopGame(0); //0 - hide the game
            //---return to menu---
            bb_MainMenuClass_CMainMenu.g_StoryMenu.m_SetHided(0); //0 - shown
        }
        return 0;
	}


//---------------------------------


}
