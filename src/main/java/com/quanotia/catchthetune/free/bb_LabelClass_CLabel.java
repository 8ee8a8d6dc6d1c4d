package com.quanotia.catchthetune.free;

class bb_LabelClass_CLabel extends Widget {
    Color f_LabelColor = null;
    @Override
    public bb_LabelClass_CLabel g_new() {
        // Labels default to grey 200,200,200 with clipping off.
        super.g_new();
        this.f_LabelColor = new Color().g_new2(200, 200, 200);
        this.f_Clip = 0;
        return this;
    }
    String f_text = "";
    bb_bitmapfont_BitmapFont f_Font = null;
    @Override
    public int m_Draw() {
        // Resets scale so a scale left by earlier draws does not stretch the text.
        bb_graphics.bb_graphics_Scale(1.0f,1.0f);
        // Without its own font, the label uses whichever image font was set last.
        if (this.f_Font != null) {
            FontClass.setImageFont(this.f_Font);
        }
        ColorUtil.bb_Color_SetColorV(this.f_LabelColor);
        FontClass.textDraw(this.f_text,this.positionX,this.positionY);
        return 0;
    }
    String f_XMLText = "";
    String f_id = "";
}
