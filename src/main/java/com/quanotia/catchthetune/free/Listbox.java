/*
 * Draws a list of strings as centred rows 1.8 text-heights tall, shading the selected row, and a
 * left click picks a row from the mouse's Y position.
 */
package com.quanotia.catchthetune.free;

class Listbox extends Widget {
  bb_bitmapfont_BitmapFont font = null;
  bb_list_StringList list = null;
  /**
   * One-based row index; 0 or a value past the list's end highlights nothing.
   */
  int selected = 1;

  @Override
  public int m_Draw() {
        bb_FontClass.bb_FontClass_SetImageFont(font);
    float h = bb_FontClass.bb_FontClass_TextHeight("X") * 1.8f;
    
    float y = 0.0f;
      int counter = 0;
    bb_list_Enumerator12 enumerator = list.m_ObjectEnumerator();
    while (enumerator.m_HasNext()) {
      String item = enumerator.m_NextObject();
            counter++;
      if (counter == selected) {
        bb_graphics.bb_graphics_SetAlpha(0.2f);
        bb_graphics.bb_graphics_DrawRect(0.0f, y, width, h);
        bb_graphics.bb_graphics_SetAlpha(1.0f);
      }
      // Centres each item both across the width and within its row.
      bb_FontClass.bb_FontClass_TextDraw(item, width / 2 - bb_FontClass.bb_FontClass_TextWidth(item) / 2, h / 2 + y - bb_FontClass.bb_FontClass_TextHeight(item) / 2);
      y += h;
        }
    return 0;
  }

  @Override
  public int m_MouseDown_(int button) {
    if (button == 1) {
      // The font is set only for measuring the row height, then the graphics state is restored.
      bb_std.bb_std_PushGraphicsState();
      bb_FontClass.bb_FontClass_SetImageFont(font);
      int my = (int)bb_input.bb_input_MouseY();
      float h = bb_FontClass.bb_FontClass_TextHeight("X") * 1.8f;
      // With rows 18 px tall, a click 40 px below the top gives 40/18 + 1 = 3.2, so row 3; a click
      // just above the top gives 0.
      int sel = (int)((my - positionY) / h + 1);
      // Clicks below the last row leave the selection unchanged.
      if (sel < list.m_Count() + 1) {
        selected = sel;
            }
      bb_std.bb_std_PopGraphicsState();
    }
    return 0;
  }

}
