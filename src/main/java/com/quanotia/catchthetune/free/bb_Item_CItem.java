/*
 * A falling item that travels down one of five lanes toward the player, is drawn with perspective,
 * and is scored when caught. Each update advances the item's time from elapsed game time, projects
 * its lane position to the screen, and sizes it from the projected width of one unit. pickUp marks
 * the item as caught. Scoring happens once, in m_PickUpEnd, either when the bat leaves the item's
 * lane or when the item goes out. An item is out after time 100, or after time 74 once caught, and
 * draw stops drawing it at the same limits.
 */
package com.quanotia.catchthetune.free;

class bb_Item_CItem {
    bb_std_CVector f_pos = new bb_std_CVector().g_new(0.0f,0.0f);
    float time = 0.0f;
    int pickUpStarted = 0;
    float f_scale = 0.0f;
    static float g_gSpeedCoef;
    /**
     * Lane 0 to 4 maps to a fixed x offset; any other number falls through and gives 0.
     */
    public static float g_LineX(int t_num) {
        float t_x = 0.0f;
        if (t_num == 0) {
            t_x = -25.0f;
        } else if (t_num == 1) {
            t_x = -12.0f;
        } else if (t_num == 2) {
            t_x = 1.0f;
        } else if (t_num == 3) {
            t_x = 14.0f;
        } else if (t_num == 4) {
            t_x = 26.5f;
        }
        return t_x;
    }
    /**
     * Linear in z: z 0 gives 15 and z 100 gives 58, so z 50 gives 36.5.
     */
    public static float g_LineY(float t_z) {
        return 15.0f + (t_z / 100.0f) * 43.0f;
    }
    // Perspective projection of a 3D lane point onto the screen, scaled by 0.8
    public static bb_std_CVector g_to2d(float t_x,float t_y,float t_z,bb_std_CVector t_v) {
        // The denominator (t_dist + t_z) reaches zero at z 120. Update passes time + 17, and
        // items go out by time 100.
        int t_dist = -120;
        float t_xx = 0.0f;
        float t_yy = 0.0f;
        // The factor dist/(dist+z) is 1 at z 0 and 2 at z 60, so points move away from the centre
        // (401, 220) as z grows.
        t_yy = 220.0f - t_dist * t_y / (t_dist + t_z);
        t_xx = 401.0f + t_dist * t_x / (t_dist + t_z);
        // With a null vector a new one is allocated; otherwise the given vector is overwritten in
        // place, which lets update reuse f_pos and f_pos2 each frame.
        if (t_v == null) {
            t_v = new bb_std_CVector().g_new(t_xx * 0.8f, t_yy * 0.8f);
        } else {
            t_v.f_x = t_xx * 0.8f;
            t_v.f_y = t_yy * 0.8f;
        }
        return t_v;
    }
    Color color = null;
    bb_graphics_Image f_image = null;
    bb_AnimImage_CAnimImage f_AnimImage = null;
    int lineNum = 0;
    int songError = 0;
    int single = 0;
    /**
     * Captures the static coefficient when the item is created, so later changes to g_gSpeedCoef
     * don't affect items that already exist.
     */
    float speedCoef = 1.0f * bb_Item_CItem.g_gSpeedCoef;
    bb_Item_CItem prev = null;
    int points = 100;
    bb_Midi_CMidiNote midiNote = null;
    Widget owner = null;
    float f_UpdTime = 0.0f;
    bb_std_CVector f_pos2 = new bb_std_CVector().g_new(0.0f,0.0f);
    int pickUpEnded = 0;
    public int draw() {
        // Uses the same out limits as m_IsOutCheck, so an out item is never drawn.
        if ((f_pos != null) && !(time > 100.0f) && !((pickUpStarted != 0) && (time > 74.0f))) {
            bb_std.bb_std_SetScale(f_scale,f_scale);
            bb_graphics.bb_graphics_SetBlend(0);
            bb_graphics.bb_graphics_SetAlpha(1.0f);
            // Passes time minus 15, so the colour argument runs from 0 at time 15 to 20 at time
            // 35; after that the last colour stays.
            if (time <= 35.0f) {
                color.setCalcColor((int)(time - 15.0f), 7);
            }
            // Until time 15 alpha is 0, so the item is drawn but invisible.
            if (time <= 15.0f) {
                bb_graphics.bb_graphics_SetAlpha(0.0f);
            }
            if (f_image != null) {
                bb_std.bb_std_ImageDraw(f_image,f_pos.f_x,f_pos.f_y,0);
            }
            bb_graphics.bb_graphics_SetBlend(0);
            if (f_AnimImage != null) {
                f_AnimImage.m_Draw2((int)f_pos.f_x, (int)f_pos.f_y);
            }
            // Restores white and full alpha so that later drawing is not tinted.
            bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
            bb_graphics.bb_graphics_SetAlpha(1.0f);
        }
        return 0;
    }
    /**
     * Must run before draw, which uses color without a null check.
     */
    public bb_Item_CItem init() {
        this.time = 0.0f;
        this.color = new Color().init();
        this.color.startColor(254, 212, 48, 0.0f);
        this.color.endColor(255, 255, 255, 1.0f);
        this.color.useAlpha = 1;
        return this;
    }
    public int setPrevious(bb_Item_CItem t_Previous) {
        this.prev = t_Previous;
        return 0;
    }
    public int m_PickUpEnd() {
        int t_preset = 0;
        // The flag makes scoring happen once, although both update and m_IsOutCheck call this.
        if (pickUpEnded == 0) {
            pickUpEnded = 1;
            bb_Item_CItem.g_to2d(bb_Item_CItem.g_LineX(this.lineNum),-(bb_Item_CItem.g_LineY(74.0f)),91.0f,null);
            t_preset = 0;
            // The preset is chosen before the multiplier: 100 points with a multiplier of 2 gives
            // preset 1 and adds 200.
            if (points == 100) {
                t_preset = 1;
            }
            points *= Game.model.getPointsMult();
            // The item's class chooses the stat: a Fret adds to frets, a starred Note to stars,
            // and any other Note or a Bonus50Item to notes.
            if (this instanceof Fret) {
                Gryph.levelStat.frets = Gryph.levelStat.frets + points;
            }
            if (this instanceof Note) {
                if (((Note)this).starred != 0) {
                    Gryph.levelStat.stars = Gryph.levelStat.stars + points;
                } else {
                    Gryph.levelStat.notes = Gryph.levelStat.notes + points;
                }
            }
            if (this instanceof Bonus50Item) {
                Gryph.levelStat.notes = Gryph.levelStat.notes + points;
            }
            bb_FloatPoints_CFloatPoints.g_Create(points,new bb_std_CVector().g_new(320.0f,240.0f), t_preset);
        }
        return 0;
    }
    int isOut = 0;
    int f_IsOutTime = 0;
    public int m_IsOutCheck() {
        // isOut latches, so f_IsOutTime records the game time only once.
        if (isOut == 0) {
            if (pickUpStarted != 0) {
                if (time > 74.0f) {
                    isOut = 1;
                }
            } else if (time > 100.0f) {
                isOut = 1;
            }
            if (isOut != 0) {
                f_IsOutTime = Framework.gameTime;
                // An item that was caught but not yet scored is scored when it goes out.
                if ((pickUpStarted != 0) && (pickUpEnded == 0)) {
                    this.m_PickUpEnd();
                }
            }
        }
        return 0;
    }
    public int update(float t_dt) {
        float t_x = 0.0f;
        float t_y = 0.0f;
        // A zero timestamp marks the first update, whose time step is therefore zero.
        if (f_UpdTime == 0.0f) {
            f_UpdTime = Framework.gameTime;
        }
        // Example: 300 game-time units at coefficient 1 advance time by 10.
        time += (Framework.gameTime - f_UpdTime) / 30.0f * speedCoef;
        t_x = bb_Item_CItem.g_LineX(lineNum);
        t_y = bb_Item_CItem.g_LineY(time);
        f_pos = bb_Item_CItem.g_to2d(t_x,-t_y,time + 17.0f,f_pos);
        f_pos2 = bb_Item_CItem.g_to2d(t_x + 1.0f,-t_y,time + 17.0f,f_pos2);
        // The scale follows the projected width of one unit, so items grow as they approach.
        f_scale = (f_pos2.f_x - f_pos.f_x) * 0.45f;
        f_UpdTime = Framework.gameTime;
        // With the magnet active, scoring waits until the bat is more than one lane away, and an
        // item in lane 2 is never scored here.
        if (pickUpStarted != 0) {
            if (Gryph.magnetIsActive() == 0) {
                if (Gryph.bat.lineNum != this.lineNum) {
                    this.m_PickUpEnd();
                }
            } else {
                if (MathUtil.abs(Gryph.bat.lineNum - lineNum) > 1) {
                    if ((((Gryph.bat.lineNum != 0) && (Gryph.bat.lineNum != 4)) || (lineNum != 2))) {
                        this.m_PickUpEnd();
                    }
                }
            }
        }
        this.m_IsOutCheck();
        return 0;
    }
    /**
     * Returns 1 only on the first call. owner must be a Gryph.
     */
    public int pickUp() {
        if (pickUpStarted != 0) {
            return 0;
        }
        ((Gryph)owner).gryphLightNoteAlpha = ((Gryph)owner).gryphLightNoteAlpha + 1.0f;
        Bat.batScale.dist = 1.1f;
        Bat.batScale.curve = 2.0f;
        pickUpStarted = 1;
        return 1;
    }
    public int remove() {
        return 0;
    }
}
