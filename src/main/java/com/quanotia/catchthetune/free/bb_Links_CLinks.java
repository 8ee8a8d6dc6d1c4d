/*
 * Holds the rating, purchase, free-version, more-games and social link strings as shared static
 * fields that other code sets and reads.
 */
package com.quanotia.catchthetune.free;

/**
 * Static link strings; each stays null until something assigns it.
 */
class bb_Links_CLinks {
  static String g_Rate_Android;
  static String g_Buy_Android;
  static String g_Free_Android;
  static String g_Free_iOS;
  static String g_More_games_Android;
  static String g_Facebook;
}
