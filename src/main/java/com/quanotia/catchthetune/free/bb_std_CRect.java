/*
 * Plain rectangle holder; g_new2 leaves all four fields at zero.
 */
package com.quanotia.catchthetune.free;

class bb_std_CRect {
    float f_x = 0.0f;
    float f_y = 0.0f;
    float f_width = 0.0f;
    float f_height = 0.0f;

    public bb_std_CRect g_new(float t_pX, float t_pY, float t_pWidth, float t_pHeight) {
        this.f_x = t_pX;
        this.f_y = t_pY;
        this.f_width = t_pWidth;
        this.f_height = t_pHeight;
        return this;
    }

    public bb_std_CRect g_new2() {
        return this;
    }
}
