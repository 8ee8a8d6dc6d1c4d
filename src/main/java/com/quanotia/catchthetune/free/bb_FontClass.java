/*
 * Keeps one shared current bitmap font and routes all text measuring and drawing through it.
 * Callers load a font with LoadFont, install it with SetImageFont, and then measure or draw. Every
 * call reads the single static currentFont, so the font set last is the one used.
 */
package com.quanotia.catchthetune.free;

//Holds the current bitmap font and draws text with it
class bb_FontClass {
    static bb_bitmapfont_BitmapFont currentFont;


//----------------------------------
	static public int bb_FontClass_SetImageFont(bb_bitmapfont_BitmapFont font) {
		currentFont = font;
        return 0;
    }

    //----------------------------------
    static public bb_bitmapfont_BitmapFont bb_FontClass_GetImageFont()
        {
            return currentFont;
        }

    //----------------------------------
    static public bb_bitmapfont_BitmapFont bb_FontClass_LoadFont(String filename)
        {   bb_bitmapfont_BitmapFont f;
            // ".txt" is appended, so pass the name without an extension.
            f = new bb_bitmapfont_BitmapFont().initFromFile(filename+".txt");
            // Null when the font file or its page image is missing, because initFromFile returns
            // null then.
            return f;
        }

    //----------------------------------
    static public int bb_FontClass_TextWidth(String text)
    {
        // With no font set, width is 0 and textDraw draws nothing.
        return (currentFont == null) ? 0 : currentFont.getTxtWidth(text);
    }

    //----------------------------------
    static public int bb_FontClass_TextDraw(String text, float x, float y)
    {
        // Does nothing while no font is set, so a missing font only makes text vanish.
        if (currentFont != null) currentFont.drawText(text, x, y);
    return 0;
    }

    //----------------------------------
    static public int bb_FontClass_TextHeight(String text)
    {
        // The height is the font's height; the text argument is ignored.
        return (currentFont == null) ? 0 : currentFont.getFontHeight();
    }

    //------------------------------------
}
