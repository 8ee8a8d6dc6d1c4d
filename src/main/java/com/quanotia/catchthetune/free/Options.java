/*
 * Holds the shared sound volume that notes scale their loop volume by.
 */
package com.quanotia.catchthetune.free;

class Options extends bb_Dialog_CDialog {
static float soundVolume;
}
