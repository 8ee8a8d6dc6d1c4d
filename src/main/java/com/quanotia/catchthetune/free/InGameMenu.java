/*
 * Opens the in-game menu by pausing the model, then building the menu dialog from the layout.
 */
package com.quanotia.catchthetune.free;

class InGameMenu
 {

/**
 * The game is paused before the menu opens; only the resume button resumes it.
 */
public static int showInGameMenu()
 {
  InGameMenuDialog d = new InGameMenuDialog().init();
  Game.model.pauseGame();
  DialogHelper.addDialog(d);
  return 0;
}

}
