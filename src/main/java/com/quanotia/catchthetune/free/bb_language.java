/*
 * Parses lang.txt into LangText, which must already be allocated with room for every index the
 * file uses.
 */
package com.quanotia.catchthetune.free;

/**
 * The text table. LanguageInit fills it from lang.txt, one "index=text" line per text; the
 * other slots keep the empty string.
 */
class bb_language {
	static int bb_language_LanguageMax;
	static String[] bb_language_LangText;

	public static int bb_language_LanguageInit() {
		for (String t_line : AppModule.bb_app_LoadString("lang.txt").split("\r?\n")) {
			int t_eq = t_line.indexOf('=');
			// Lines without '=', or starting with it, are skipped; the text keeps everything after
			// the first '=', untrimmed.
			if (t_eq > 0) {
				bb_language_LangText[Integer.parseInt(t_line.substring(0, t_eq).trim())] = t_line.substring(t_eq + 1);
			}
		}
		return 0;
	}
}
