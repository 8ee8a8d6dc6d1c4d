/*
 * Opens the prizes window by building and initialising the dialog, then passing it to
 * DialogHelper.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesWindow
{
	
	public static int bb_PrizesWindow_ShowPrizesWindow(){
		final bb_PrizesWindow_CPrizesWindow dlg=new bb_PrizesWindow_CPrizesWindow().init();
		DialogHelper.addDialog(dlg);
		return 0;
	}
}
