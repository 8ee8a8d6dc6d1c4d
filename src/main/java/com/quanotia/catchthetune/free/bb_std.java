/*
 * Static helpers for a game layer: string functions that use 1-based positions, conversion between
 * device pixels and a virtual screen size, a shared scale and rotation used when drawing images, a
 * stack of saved graphics states, word-wrapped text, and rotation between two sound channels.
 * bb_std_VirtualDeviceWidth and bb_std_VirtualDeviceHeight must be set to nonzero values before
 * any fit-scale, touch or viewport method is used, since every one of them divides by these
 * fields. PushGraphicsState and PopGraphicsState must be paired so that the saved matrix, scissor,
 * scale and font come back in reverse order.
 */
package com.quanotia.catchthetune.free;

class bb_std {
    static int bb_std_VirtualDeviceWidth;
    static int bb_std_VirtualDeviceHeight;
    static float bb_std_ScaleX;
    static float bb_std_ScaleY;
    static float bb_std_RotateAngle;
    static int bb_std_LastSoundPlayChannel;

    public static String bb_std_Chr(int t_charCode) {
        return String.valueOf((char) t_charCode);
    }

    /**
     * Adds each character's digit value to the running total times 16; '0'-'9' subtract 48 and
     * every other character subtracts 55, so "1F" gives 1*16 + (70-55) = 31.
     */
    public static int bb_std_HexToDecimal(String t_token) {
        int t_val = 0;
        String t_hex = t_token.toUpperCase();
        for (int t_i = 0; t_i < t_hex.length(); t_i++) {
            t_val *= 16;
            if (t_hex.charAt(t_i) >= 48 && t_hex.charAt(t_i) <= 57) {
                t_val += t_hex.charAt(t_i) - 48;
            } else {
                t_val += (t_hex.charAt(t_i) - 55);
            }
        }
        return t_val;
    }

    /**
     * Returns the first n characters, with n clamped to the string length.
     */
    public static String bb_std_Left(String t_str, int t_n) {
        return bb_std_lang.slice(t_str, 0, t_n > t_str.length() ? t_str.length() : t_n);
    }

    /**
     * Position is 1-based; a negative size returns everything from pos. A pos below 1 shortens
     * size by the deficit, so Mid("hello",0,3) gives "he", and the end is clamped, so
     * Mid("hello",4,5) gives "lo".
     */
    public static String bb_std_Mid(String t_str, int t_pos, int t_size) {
        if (t_pos > t_str.length()) {
            return "";
        }
        int i = t_pos - 1;
        if (t_size < 0) {
            return bb_std_lang.slice(t_str, i);
        }
        if (i < 0) {
            t_size += i;
            i = 0;
        }
        return bb_std_lang.slice(t_str, i, i + (i + t_size > t_str.length() ? t_str.length() - i : t_size));
    }

    /**
     * Trims the string, then replaces each doubled delimiter with a single one until no doubled
     * delimiter is found past the first character.
     */
    public static String bb_std_PrepareString(String t_s, String t_del) {
        String t_r = t_s.trim();
        while (t_r.indexOf(t_del + t_del, 0) > 0) {
            t_r = bb_std_lang.replace(t_r, t_del + t_del, t_del);
        }
        return t_r;
    }

    /**
     * Returns the 1-based field number param between delimiters, and the last field runs to the
     * end of the string. For GetParam(2,"a,b,c",","), the loop moves oldc to 2 and c to 3, which
     * slices "b".
     */
    public static String bb_std_GetParam(int t_param, String t_s, String t_del) {
        int t_c = t_s.indexOf(t_del, 0);
        int t_oldc = 0;
        for (int t_n = 1; t_n < t_param; t_n++) {
            t_oldc = t_c + 1;
            t_c = t_s.indexOf(t_del, t_c + 1);
        }
        if (t_c == -1) {
            t_c = t_s.length();
        }
        return bb_std_lang.slice(t_s, t_oldc, t_c);
    }

    public static float bb_std_GetFitScaleX() {
        return ((float) bb_graphics.bb_graphics_DeviceWidth()) / ((float) bb_std_VirtualDeviceWidth);
    }

    /**
     * Converts a device touch position to virtual units; with a device width of 960 and a virtual
     * width of 480 the scale is 2, so a touch at 100 maps to 50.
     */
    public static float bb_std_VirtualTouchX(int t_index) {
        float t_FitScaleX = bb_std_GetFitScaleX();
        return bb_input.bb_input_TouchX(t_index) / t_FitScaleX;
    }

    public static float bb_std_GetFitScaleY() {
        return ((float) bb_graphics.bb_graphics_DeviceHeight()) / ((float) bb_std_VirtualDeviceHeight);
    }

    public static float bb_std_VirtualTouchY(int t_index) {
        float t_FitScaleY = bb_std_GetFitScaleY();
        return bb_input.bb_input_TouchY(t_index) / t_FitScaleY;
    }

    /**
     * Takes a rectangle in virtual units and sets the device scissor to it; GetViewport does the
     * inverse.
     */
    public static int bb_std_SetViewport(float t_x, float t_y, float t_width, float t_height) {
        float t_FitScaleX = bb_std_GetFitScaleX();
        float t_FitScaleY = bb_std_GetFitScaleY();
        bb_graphics.bb_graphics_SetScissor(t_FitScaleX * t_x, t_FitScaleY * t_y, t_FitScaleX * t_width, t_FitScaleY * t_height);
        return 0;
    }

    public static int bb_std_SetViewport2(float[] t_viewport) {
        bb_std_SetViewport(t_viewport[0], t_viewport[1], t_viewport[2], t_viewport[3]);
        return 0;
    }

    /**
     * Divides the current translation by the diagonal scale terms so the translate first cancels
     * the existing offset and then moves to (x,y); matrix[0] and matrix[3] must be nonzero.
     */
    public static int bb_std_SetOrigin(float t_x, float t_y) {
        float[] t_matrix = bb_graphics.bb_graphics_GetMatrix();
        bb_graphics.bb_graphics_Translate(((-t_matrix[4]) / t_matrix[0]) + t_x, ((-t_matrix[5]) / t_matrix[3]) + t_y);
        return 0;
    }

    /**
     * Snapshots blend, alpha, colour, scissor, matrix, image font and this class's scale and
     * rotation onto the stack shared by all states, and counts the push in g_Depth.
     */
    public static int bb_std_PushGraphicsState() {
        bb_std_CGraphicsState t_state = new bb_std_CGraphicsState().g_new();
        t_state.f_blend = bb_graphics.bb_graphics_GetBlend();
        t_state.f_alpha = bb_graphics.bb_graphics_GetAlpha();
        t_state.f_color = bb_graphics.bb_graphics_GetColor();
        t_state.f_viewport = bb_graphics.bb_graphics_GetScissor();
        t_state.f_matrix = bb_graphics.bb_graphics_GetMatrix();
        t_state.f_font = bb_FontClass.bb_FontClass_GetImageFont();
        t_state.f_ScaleX = bb_std_ScaleX;
        t_state.f_ScaleY = bb_std_ScaleY;
        t_state.f_RotateAngle = bb_std_RotateAngle;
        bb_std_CGraphicsState.g_stack.m_Push(t_state);
        bb_std_CGraphicsState.g_Depth++;
        return 0;
    }

    public static int bb_std_SetScale(float t_pScaleX, float t_pScaleY) {
        bb_std_ScaleX = t_pScaleX;
        bb_std_ScaleY = t_pScaleY;
        return 0;
    }

    public static int bb_std_SetRotation(float t_pAngle) {
        bb_std_RotateAngle = t_pAngle;
        return 0;
    }

    /**
     * On an empty stack m_Pop yields null and nothing is restored, so g_Depth only falls for a pop
     * that actually restored a state.
     */
    public static int bb_std_PopGraphicsState() {
        bb_std_CGraphicsState t_state = bb_std_CGraphicsState.g_stack.m_Pop();
        if (t_state != null) {
            bb_graphics.bb_graphics_SetAlpha(t_state.f_alpha);
            bb_graphics.bb_graphics_SetBlend(t_state.f_blend);
            bb_graphics.bb_graphics_SetColor(t_state.f_color[0], t_state.f_color[1], t_state.f_color[2]);
            bb_graphics.bb_graphics_SetScissor(t_state.f_viewport[0], t_state.f_viewport[1], t_state.f_viewport[2], t_state.f_viewport[3]);
            bb_graphics.bb_graphics_SetMatrix2(t_state.f_matrix);
            bb_std_ScaleX = t_state.f_ScaleX;
            bb_std_ScaleY = t_state.f_ScaleY;
            bb_std_RotateAngle = t_state.f_RotateAngle;
            bb_FontClass.bb_FontClass_SetImageFont(t_state.f_font);
            bb_std_CGraphicsState.g_Depth--;
        }
        return 0;
    }

    public static int bb_std_MidHandleImage(bb_graphics_Image t_image) {
        t_image.m_SetHandle((float) (t_image.m_Width() / 2), (float) (t_image.m_Height() / 2));
        return 0;
    }

    public static int bb_std_ResetMatrix() {
        bb_graphics.bb_graphics_SetMatrix(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        return 0;
    }

    /**
     * Draws nothing while alpha is zero or below. Alpha above 1 is set to 1 and left there, and
     * the image takes the scale and angle last set by SetScale and SetRotation or restored by a
     * pop.
     */
    public static int bb_std_ImageDraw(bb_graphics_Image t_image, float t_x, float t_y, int t_frame) {
        float t_alpha = bb_graphics.bb_graphics_GetAlpha();
        if (t_alpha <= 0.0f) {
            return 0;
        }
        if (t_alpha > 1.0f) {
            bb_graphics.bb_graphics_SetAlpha(1.0f);
        }
        bb_graphics.bb_graphics_DrawImage2(t_image, t_x, t_y, bb_std_RotateAngle, bb_std_ScaleX, bb_std_ScaleY, t_frame);
        return 0;
    }

    public static float[] bb_std_GetViewport() {
        float t_FitScaleX = bb_std_GetFitScaleX();
        float t_FitScaleY = bb_std_GetFitScaleY();
        float[] t_res = bb_graphics.bb_graphics_GetScissor();
        t_res[0] = t_res[0] / t_FitScaleX;
        t_res[2] = t_res[2] / t_FitScaleX;
        t_res[1] = t_res[1] / t_FitScaleY;
        t_res[3] = t_res[3] / t_FitScaleY;
        return t_res;
    }

    /**
     * Tiles only rightward and downward from (x,y) until the viewport's right and bottom edges in
     * virtual units; the image width and height must be positive, or the loops never advance.
     */
    public static int bb_std_TileImage(bb_graphics_Image t_image, float t_x, float t_y, int t_frame) {
        int t_w = t_image.m_Width();
        int t_h = t_image.m_Height();
        float[] t_viewport = bb_std_GetViewport();
        int t_vr = (int) (t_viewport[0] + t_viewport[2]);
        int t_vb = (int) (t_viewport[1] + t_viewport[3]);
        for (int t_iy = (int) t_y; t_iy < t_vb; t_iy += t_h) {
            for (int t_ix = (int) t_x; t_ix < t_vr; t_ix += t_w) {
                bb_std_ImageDraw(t_image, (float) t_ix, (float) t_iy, t_frame);
            }
        }
        return 0;
    }

    /**
     * Returns the 1-based match position, or 0 when the text is absent; start goes to indexOf
     * unchanged.
     */
    public static int bb_std_Instr(String t_s, String t_str, int t_start) {
        return t_s.indexOf(t_str, t_start) + 1;
    }

    public static int bb_std_Asc(String t_char) {
        return t_char.charAt(0);
    }

    public static int bb_std_Len(String t_s) {
        return t_s.length();
    }

    /**
     * Returns the last n characters, with n clamped to the string length.
     */
    public static String bb_std_Right(String t_str, int t_n) {
        int i = t_n > t_str.length() ? t_str.length() : t_n;
        return bb_std_lang.slice(t_str, t_str.length() - i, t_str.length());
    }

    /**
     * Lays out text in two passes and returns its total height in pixels, starting at one line's
     * height; with t_Draw at 0 it only measures. A nonzero t_h_align centres each line on x +
     * width/2, using integer halving.
     */
    public static int bb_std_WriteWordWrapped(float t_x, float t_y, String t_txt, int t_width, int t_h_align, int t_Draw) {
        int t_i = 0;
        int t_j = 0;
        int t_a = 0;
        int t_ww = 0;
        int t_w = 0;
        // A literal backslash-n becomes character 13, which is used as the line break, and a space
        // is appended so the last word also ends at a space.
        String s = bb_std_lang.replace(t_txt, "\\n", bb_std_Chr(13)) + " ";
        if (t_h_align != 0) {
            t_x += (float) (t_width / 2);
        }
        int t_flines = bb_FontClass.bb_FontClass_TextHeight("");
        // First pass: measures each word up to its space, and a 13 starts a new line and resets
        // the width.
        while (bb_std_Instr(s, " ", t_i + 1) > 0) {
            t_j = t_i + 1;
            while (t_j <= bb_std_Instr(s, " ", t_i + 1)) {
                t_a = bb_std_Asc(bb_std_Mid(s, t_j, 1));
                if (t_a >= bb_std_Asc(" ")) {
                    t_ww += bb_FontClass.bb_FontClass_TextWidth(bb_std_Chr(t_a));
                } else if (t_a == 13) {
                    t_j++;
                    t_flines += bb_FontClass.bb_FontClass_TextHeight("");
                    t_ww = 0;
                    break;
                }
                // When the running width reaches the limit and the line already holds a word, the
                // space ending that word (1-based position t_i) becomes a 13, and j restarts so
                // the current word is measured again on the new line.
                if (bb_FontClass.bb_FontClass_TextWidth(bb_std_Chr(t_a)) + t_ww >= t_width && t_w > 0) {
                    s = bb_std_Left(s, t_i - 1) + bb_std_Chr(13) + bb_std_Right(s, bb_std_Len(s) - t_i);
                    t_ww = 0;
                    t_w = 0;
                    t_flines += bb_FontClass.bb_FontClass_TextHeight("");
                    t_j = t_i + 1;
                }
                t_j++;
            }
            t_i = t_j - 1;
            t_w = t_ww;
        }
        t_i = 0;
        // Second pass: the trailing space is swapped for a final 13, and each run before a 13 is
        // drawn one line height lower than the one before.
        String s1 = bb_std_Left(s, bb_std_Len(s) - 1) + bb_std_Chr(13);
        int t_xx = (int) t_x;
        int t_yy = (int) t_y;
        while (bb_std_Instr(s1, bb_std_Chr(13), t_i + 1) > 0) {
            String t_s_ = "";
            t_j = t_i + 1;
            while (t_j <= bb_std_Instr(s1, bb_std_Chr(13), t_i + 1) - 1) {
                t_s_ += bb_std_Mid(s1, t_j, 1);
                t_j++;
            }
            if (t_h_align != 0) {
                t_xx = (int) (((float) t_xx) - (((float) bb_FontClass.bb_FontClass_TextWidth(t_s_)) * 0.5f));
            }
            if (t_Draw != 0) {
                bb_FontClass.bb_FontClass_TextDraw(t_s_, (float) t_xx, (float) t_yy);
            }
            t_xx += bb_FontClass.bb_FontClass_TextWidth(t_s_);
            t_i = t_j;
            t_yy += bb_FontClass.bb_FontClass_TextHeight("");
            t_xx = (int) t_x;
        }
        return t_flines;
    }

    public static int bb_std_ImageWidth(bb_graphics_Image t_image) {
        return t_image.m_Width();
    }

    public static int bb_std_ImageHeight(bb_graphics_Image t_image) {
        return t_image.m_Height();
    }

    /**
     * Alternates between channels 4 and 5: last+1 is reset to 4 when it falls outside 4..5, so the
     * last channel 0 gives 4, 4 gives 5, and 5 gives 4.
     */
    public static int bb_std_SoundPlay(bb_audio_Sound t_sound) {
        int t_channel = bb_std_LastSoundPlayChannel + 1;
        if (t_channel < 4) {
            t_channel = 4;
        }
        if (t_channel > 5) {
            t_channel = 4;
        }
        bb_audio.bb_audio_PlaySound(t_sound, t_channel, 0);
        bb_std_LastSoundPlayChannel = t_channel;
        return t_channel;
    }

    /**
     * Moves 1/curve of the remaining distance; a current of 0, a destination of 100 and a curve of
     * 4 give 25. The Dt variant scales that step by dt.
     */
    public static float bb_std_CurveValue(float t_Current, float t_destination, float t_curve) {
        return t_Current + ((t_destination - t_Current) / t_curve);
    }

    public static float bb_std_CurveValueDt(float t_Current, float t_destination, float t_curve, float t_dt) {
        return t_Current + (((t_destination - t_Current) / t_curve) * t_dt);
    }

    /**
     * Rounds by editing the float's text: carry is 1 only when the digit after the kept ones
     * compares at or above "9". Round(2.349,2) takes "349", sees "9", adds 1 to 34 and gives
     * "2.35"; with n at 0 the integer part plus the carry is returned.
     */
    public static String bb_std_Round(float t_a, int t_n) {
        int t_c = 0;
        if (t_n < 0) {
            t_n = 0;
        }
        String t_s = String.valueOf(t_a);
        int t_p = t_s.indexOf(".", 0);
        String t_u = bb_std_Mid(t_s, t_p + 2, t_n + 1);
        if (bb_std_Mid(t_u, t_n + 1, 1).compareTo("9") >= 0) {
            t_c = 1;
        }
        String t_d = bb_std_Mid(t_u, 1, t_n);
        int t_b = Integer.parseInt(("0" + t_d).trim()) + t_c;
        if (t_n > 0) {
            return bb_std_Mid(t_s, 1, t_p) + "." + String.format("%0" + t_d.length() + "d", t_b);
        } else {
            return String.valueOf(Integer.parseInt((bb_std_Mid(t_s, 1, t_p)).trim()) + t_c);
        }
    }

    /**
     * The scale factors stretch the image to width by height, and the drawing happens after Scale,
     * so the position goes through the scaled matrix too; Push/PopMatrix keep the caller's matrix.
     */
    public static int bb_std_DrawImageRect(bb_graphics_Image t_image, float t_x, float t_y, float t_width, float t_height) {
        float t_ScaleX = t_width / ((float) t_image.m_Width());
        float t_ScaleY = t_height / ((float) t_image.m_Height());
        bb_graphics.bb_graphics_PushMatrix();
        bb_graphics.bb_graphics_Scale(t_ScaleX, t_ScaleY);
        bb_graphics.bb_graphics_DrawImage(t_image, t_x, t_y, 0);
        bb_graphics.bb_graphics_PopMatrix();
        return 0;
    }

    /**
     * Always emits 8 digits, taking the low nibble each step; values over 9 add 7 to step from '9'
     * to 'A', so 255 gives "000000FF".
     */
    public static String bb_std_Hex(int t_val) {
        String t_buf = "";
        for (int t_k = 7; t_k >= 0; t_k--) {
            int t_n = (t_val & 15) + bb_std_Asc("0");
            if (t_n > bb_std_Asc("9")) {
                t_n += (bb_std_Asc("A") - bb_std_Asc("9")) - 1;
            }
            t_buf = String.valueOf((char) t_n) + t_buf;
            t_val = t_val >> 4;
        }
        return t_buf;
    }

    public static int bb_std_Rand2(int t_a, int t_b) {
        return (int) ((float) Math.floor(bb_random.bb_random_Rnd2(t_a, t_b)));
    }

    public static float bb_std_LineLength(float t_AStartX, float t_AStartY, float t_ATargetX, float t_ATargetY) {
        float t_sum1 = t_AStartX - t_ATargetX;
        float t_sum2 = t_AStartY - t_ATargetY;
        return (float) Math.sqrt((t_sum1 * t_sum1) + (t_sum2 * t_sum2));
    }
}
