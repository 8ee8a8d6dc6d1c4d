package com.quanotia.catchthetune.free;

class GameOverDialog extends Dialog {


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
	public int addedToManager()
	{
            // Labels and the ok button are created once the dialog is in the manager.
            DialogHelper.addLabels(this, "");
            DialogHelper.addButton(this, "ok",buttonOkId,1);
        return 0;
	}

//---------------------------------
    //---Call on dialogue show---
    @Override
    public int onShow()
    {
        StdModule.soundPlay(ResHelper.SOUND_MENU_DIALOGOPEN);
        return 0;
    }


	//---Call on button press---
	@Override
	public int dePress(int pId)
	{

	    // Any button closes the dialog. Only the ok id returns to the story menu.
	    WidgetManager.removeWidget(this);

	    int buttonId = pId;

        if (buttonId==buttonOkId) //back to menu
        {
            //---reset level---
            Game.model.stopGame(0); //0 - hide the game
            //---return to menu---
            MainMenu.storyMenu.setHided(0); //0 - shown
        }
        return 0;
	}


//---------------------------------


}
