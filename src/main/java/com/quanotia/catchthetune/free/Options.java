package com.quanotia.catchthetune.free;

class Options extends Dialog {
/**
 * Long-note channel volumes in Note are multiplied by this value.
 */
static float soundVolume;
}
