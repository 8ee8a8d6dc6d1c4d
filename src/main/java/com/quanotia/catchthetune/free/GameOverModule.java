package com.quanotia.catchthetune.free;

//creates the game over dialog and shows it
class GameOverModule //module

{

/**
 * Builds the game-over dialog and registers it through DialogHelper.
 */
public static GameOverDialog showGameOver()
	{
		GameOverDialog m = new GameOverDialog().init(); //local pointer
		DialogHelper.addDialog(m);
		return m;
	}
//---------------------------------
}
