package com.quanotia.catchthetune.free;

/**
 * Static link strings; each stays null until something assigns it.
 */
class Links {
  static String rateAndroid;
  static String buyAndroid;
  static String freeAndroid;
  static String freeIOS;
  static String moreGamesAndroid;
  static String facebook;
}
