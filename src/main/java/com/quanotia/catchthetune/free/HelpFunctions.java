/*
 * Opens help by building, initializing and handing a HelpDialog to DialogHelper.
 */
package com.quanotia.catchthetune.free;

class HelpFunctions
 {

public static int showHelp()
 {
  HelpDialog d = new HelpDialog().init();
  DialogHelper.addDialog(d);
  return 0;
}

}
