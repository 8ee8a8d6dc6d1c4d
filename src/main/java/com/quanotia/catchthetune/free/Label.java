/*
 * A text widget: init gives it grey colour and turns clipping off. m_Draw renders the text at the
 * absolute positionX and positionY, not at the relative x and y, with its own font if one is set
 * and its labelColor.
 */
package com.quanotia.catchthetune.free;

class Label extends Widget {
    Color labelColor = null;
    @Override
    public Label init() {
        // Labels default to grey 200,200,200 with clipping off.
        super.init();
        this.labelColor = new Color().init(200, 200, 200);
        this.f_Clip = 0;
        return this;
    }
    String text = "";
    bb_bitmapfont_BitmapFont font = null;
    @Override
    public int m_Draw() {
        // Resets scale so a scale left by earlier draws does not stretch the text.
        bb_graphics.bb_graphics_Scale(1.0f,1.0f);
        // Without its own font, the label uses whichever image font was set last.
        if (this.font != null) {
            bb_FontClass.bb_FontClass_SetImageFont(this.font);
        }
        ColorUtil.setColorV(this.labelColor);
        bb_FontClass.bb_FontClass_TextDraw(this.text,this.positionX,this.positionY);
        return 0;
    }
    String f_XMLText = "";
    String id = "";
}
