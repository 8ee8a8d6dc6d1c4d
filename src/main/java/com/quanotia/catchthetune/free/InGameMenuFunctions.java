package com.quanotia.catchthetune.free;

class InGameMenuFunctions
 {

/**
 * The game is paused before the menu opens; only the resume button resumes it.
 */
public static int showInGameMenu()
 {
  InGameMenuDialog d = new InGameMenuDialog().g_new();
  Game.model.pauseGame();
  bb_DialogHelper.addDialog(d);
  return 0;
}

}
