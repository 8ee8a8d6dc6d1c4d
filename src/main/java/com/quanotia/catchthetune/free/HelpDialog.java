/*
 * Shows a paged help dialog with six images. When added to the manager it creates an ok button (id
 * 1) and left and right arrows (ids 2 and 3). Presses close the dialog or step currentScreen,
 * hiding each arrow at its end. m_Draw picks the image for the current page.
 */
package com.quanotia.catchthetune.free;

class HelpDialog extends bb_Dialog_CDialog {

ButtonWidget buttonLeft;
ButtonWidget buttonRight;
/**
 * Page number from 1 to 6, starting at 1.
 */
int currentScreen;

public HelpDialog()
{
  buttonLeft = null;
  buttonRight = null;
  currentScreen = 1;
}

@Override
public HelpDialog init()
{
  super.init();
  id = "window_help";
  return this;
}

@Override
public int m_AddedToManager() {
  DialogHelper.addLabels(this,"");
  DialogHelper.addButton(this,"ok", 1,1);
  buttonLeft = DialogHelper.addButton(this,"left",2,1);
  // Hidden at first because the dialog opens on page 1.
  buttonLeft.m_SetHided(1);
  buttonRight = DialogHelper.addButton(this,"right",3,1);
  return 0;
}


@Override
public int m_DePress(int buttonId) {
  if ((buttonId == 1))
  {
    bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
  }
  else if ((buttonId == 2))
  {
    currentScreen--;
    if (currentScreen < 2) {
      buttonLeft.m_SetHided(1);
    }
    buttonRight.m_SetHided(0);
  }
  else if ((buttonId == 3))
  {
    currentScreen++;
    buttonLeft.m_SetHided(0);
    // Going from 5 to 6 hides the right arrow, since page 6 is the last image drawn.
    if (currentScreen  > 5) {
      buttonRight.m_SetHided(1);
    }
  }
  return 0;
}

@Override
public int m_OnShow() {
  bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_MENU_DIALOGOPEN);
  return 0;
}

@Override
public int m_Draw() {
  super.m_Draw();
  // Every page is centered using the width of the first image.
  int x = (width - bb_std.bb_std_ImageWidth(bb_ResHelper.bb_ResHelper_IMAGE_HELP_01))/2;
  int y = 30;
  
  if (currentScreen == 1)
  {
    bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_HELP_01,x,y,0);
  }
  else if (currentScreen == 2)
  {
    bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_HELP_02,x,y,0);
  }
  else if (currentScreen == 3)
  {
    bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_HELP_03,x,y,0);
  }
  else if (currentScreen == 4)
  {
    bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_HELP_04,x,y,0);
  }
  else if (currentScreen == 5)
  {
    bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_HELP_05,x,y,0);
  }
  else if (currentScreen == 6)
  {
    bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_HELP_06,x,y,0);
  }
  return 0;
}





}
