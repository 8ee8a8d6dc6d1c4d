/*
 * In-game menu dialog with resume, exit-to-menu and help buttons. Presses call Game.model or open
 * help, and the dialog removes itself after resume or exit. Each update keeps the mouse cursor
 * shown while it is active.
 */
package com.quanotia.catchthetune.free;

class InGameMenuDialog extends bb_Dialog_CDialog {

int buttonResumeId;
ButtonWidget buttonResume;

int buttonExitToMenuId;
ButtonWidget buttonExitToMenu;

int buttonQuitGameId;

int buttonHelpId;

public InGameMenuDialog()
{
  buttonResumeId = 1;
  buttonResume = null;
  buttonExitToMenuId = 2;
  buttonExitToMenu = null;
  buttonHelpId = 4;
  buttonQuitGameId = 3;
}


@Override
public InGameMenuDialog init()
{
  super.init();
  id = "window_ingamemenu";
  return this;
}



@Override
public int m_AddedToManager() {
  DialogHelper.addLabels(this,"");
  buttonResume = DialogHelper.addButton(this,"resume",buttonResumeId,1);
  buttonExitToMenu = DialogHelper.addButton(this,"exit_to_menu",buttonExitToMenuId,1);
  DialogHelper.addButton(this,"help",buttonHelpId,1);
  // The base hook runs only after this dialog's buttons have been added.
  super.m_AddedToManager();
  return 0;
}

@Override
public int m_Update(float deltaTime)
{
  bb_functions.bb_functions_ShowMouse();
  return 0;
}

@Override
public int m_RemovedFromManager() {
  super.m_RemovedFromManager();
  return 0;
}

@Override
public int m_OnShow()
{
  bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_MENU_DIALOGOPEN);
  return 0;
}

@Override
public int m_DePress(int pid) {
  
  if (pid == buttonResumeId)
  {
    Game.model.resumeGame();
    // Removed only after Game.model has handled the resume.
    bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
  }
  else if (pid == buttonExitToMenuId)
  {
    Game.model.exitToMainMenu();
    bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
  }
  else if (pid == buttonHelpId)
  {
    // Help opens as a separate dialog while this menu stays open.
    HelpFunctions.showHelp();
  }
  else if (pid == buttonQuitGameId)
  {
  }
  return 0;
}

}
