/*
 * Saved snapshot of drawing settings for PushGraphicsState and PopGraphicsState; the static stack
 * and g_Depth, which counts pushes minus restoring pops, are shared by all instances.
 */
package com.quanotia.catchthetune.free;

class bb_std_CGraphicsState {
    static int g_Depth;
    static bb_stack_Stack g_stack;
    int f_blend = 0;
    float f_alpha = 0.0f;
    float[] f_color = new float[0];
    float[] f_viewport = new float[0];
    float[] f_matrix = new float[0];
    bb_bitmapfont_BitmapFont f_font = null;
    float f_ScaleX = 0.0f;
    float f_ScaleY = 0.0f;
    float f_RotateAngle = 0.0f;

    public bb_std_CGraphicsState g_new() {
        return this;
    }
}
