/*
 * Two-dimensional vector whose length is its distance from the origin, worked out by
 * bb_std_LineLength.
 */
package com.quanotia.catchthetune.free;

class bb_std_CVector {
    float f_x = 0.0f;
    float f_y = 0.0f;
    int f_lengthCalculated = 0;
    float f_length = 0.0f;

    public bb_std_CVector g_new(float t_pX, float t_pY) {
        this.f_x = t_pX;
        this.f_y = t_pY;
        return this;
    }

    public bb_std_CVector g_new2() {
        return this;
    }

    public float m_GetLength() {
        if (this.f_lengthCalculated == 0) {
            this.f_length = bb_std.bb_std_LineLength(0.0f, 0.0f, this.f_x, this.f_y);
        }
        return this.f_length;
    }

    /**
     * x is passed to atan2 first, so the angle is measured from the +y axis toward +x: (0,1) gives
     * 0 and (1,0) gives pi/2 before the multiplication by R2D.
     */
    public float m_GetAngle() {
        return (float) (Math.atan2((double) this.f_x, (double) this.f_y) * bb_std_lang.R2D);
    }
}
