/*
 * Line segment stored as a start point plus the offset to its end.
 */
package com.quanotia.catchthetune.free;

class bb_std_CLine {
    bb_std_CVector f_Start = null;
    bb_std_CVector f_Line = null;

    public bb_std_CLine g_new(bb_std_CVector t_pStart, bb_std_CVector t_pEnd) {
        this.f_Start = t_pStart;
        this.f_Line = new bb_std_CVector().g_new(t_pEnd.f_x - t_pStart.f_x, t_pEnd.f_y - t_pStart.f_y);
        return this;
    }

    public bb_std_CLine g_new2() {
        return this;
    }

    /**
     * Position 0 gives the start and 1 gives the end, truncated to whole numbers; start (10,10),
     * end (20,30) at 0.5 gives (15,20).
     */
    public bb_std_CVector m_GetPoint(float t_position) {
        int t_x = (int) (f_Start.f_x + (f_Line.f_x * t_position));
        int t_y = (int) (f_Start.f_y + (f_Line.f_y * t_position));
        return new bb_std_CVector().g_new((float) t_x, (float) t_y);
    }
}
