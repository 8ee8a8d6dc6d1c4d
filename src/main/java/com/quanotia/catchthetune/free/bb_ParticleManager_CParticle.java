/*
 * A particle that moves, rotates, scales, animates and draws itself, and can carry a child Emitter
 * that travels with it. m_Update advances the position from the straight SpeedX/SpeedY velocity
 * plus the polar Speed/Dir velocity, adds gravitation to the speed and sets scale from the
 * particle's age. With Trajectory 1 it also writes a sideways wobble into the _x/_y offset. m_Draw
 * reads that state to draw a glow, a shadow and the image or animation frame, then draws the
 * child. g_new raises the shared g_ParticlesCount and m_Delete lowers it, so each created particle
 * should be deleted exactly once.
 */
package com.quanotia.catchthetune.free;

class bb_ParticleManager_CParticle {
    int f_Glowing = 0;
    int f_Hidden = 0;
    /**
     * Taken when the object is built; age for color, scale and the glow delay is measured from it.
     */
    int f_TimeStart = App.millisecs();
    float f_GlowingAlpha = 0.2f;
    float f_x = 0.0f;
    /**
     * Offsets added to x/y only at draw time; the Trajectory 1 wobble sets them and they are
     * copied to the child.
     */
    float f__x = 0.0f;
    float f_y = 0.0f;
    float f__y = 0.0f;
    float f_ScaleX = 0.0f;
    float f_scale = 0.0f;
    float f_ScaleY = 0.0f;
    int f_Lifetime = 0;
    Color f_color = null;
    Object f_image = null;
    int f_updTime = 0;
    int f_AnimSpeed = 0;
    int f_AnimDir = 0;
    int f_Frame = 0;
    int f_Shadow = 0;
    int f_ShadowOffcet = 0;
    Emitter f_Child = null;
    int f_ToDraw = 0;
    /**
     * One glow image shared by every particle.
     */
    static bb_graphics_Image g_GlowImage;
    int f_Smoke = 0;
    float f_SpeedX = 0.0f;
    float f_SpeedY = 0.0f;
    float f_angleSpeed = 0.0f;
    float f_Speed = 0.0f;
    float f_Dir = 0.0f;
    int f_Trajectory = 0;
    int f_Salute = 0;
    String f_SaluteEmitter = "";
    float f_StartScale = 0.0f;
    float f_EndScale = 0.0f;
    float f_GravitationX = 0.0f;
    float f_GravitationY = 0.0f;
    int f_TrajectoryAngle = 0;
    float f_angle = 0.0f;
    /**
     * Live particle count, raised in g_new and lowered in m_Delete.
     */
    static int g_ParticlesCount;

    public int m_Draw() {
        if(this.f_Hidden == 0) {
            // Glow appears only after 180 ms of age, drawn at triple scale; alpha drops 0.001 per
            // draw call, so from 0.2 it reaches zero after 200 draws, whatever the frame rate.
            if(this.f_Glowing != 0 && App.millisecs() > this.f_TimeStart + 180) {
                bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
                bb_std.bb_std_SetScale(3.0f, 3.0f);
                bb_graphics.bb_graphics_SetAlpha(this.f_GlowingAlpha);
                bb_std.bb_std_ImageDraw(g_GlowImage, this.f_x + this.f__x, this.f_y + this.f__y, 0);
                this.f_GlowingAlpha -= 0.001f;
            }
            bb_std.bb_std_SetScale(this.f_ScaleX * this.f_scale, this.f_ScaleY * this.f_scale);
            // Color is computed from the current age against Lifetime.
            this.f_color.setCalcColor(App.millisecs() - this.f_TimeStart, this.f_Lifetime);
            bb_AnimImage_CAnimImage t_animimage = null;
            if(this.f_image instanceof bb_AnimImage_CAnimImage) {
                t_animimage = (bb_AnimImage_CAnimImage)this.f_image;
            }
            // Advance the animation frame once the frame delay has elapsed
            if(t_animimage != null && App.millisecs() >= this.f_updTime + this.f_AnimSpeed) {
                // A nonzero AnimDir steps backward. A frame below 0 is held at 0, and stepping
                // past the last frame wraps to 0.
                if(this.f_AnimDir != 0) {
                    this.f_Frame -= 1;
                } else {
                    this.f_Frame += 1;
                }
                if(this.f_Frame < 0) {
                    this.f_Frame = 0;
                }
                if(this.f_Frame >= t_animimage.f_Frames) {
                    this.f_Frame = 0;
                }
                this.f_updTime = App.millisecs();
            }
            if(this.f_Shadow != 0) {
                // Push/pop keeps the shadow color, blend and alpha from leaking into the main draw
                // below.
                bb_std.bb_std_PushGraphicsState();
                ColorUtil.shadowColor.set();
                bb_graphics.bb_graphics_SetBlend(0);
                bb_graphics.bb_graphics_SetAlpha(0.2f);
                if(this.f_image instanceof bb_graphics_Image) {
                    bb_std.bb_std_ImageDraw((bb_graphics_Image)this.f_image, this.f_x + (float)this.f_ShadowOffcet + this.f__x, this.f_y + (float)this.f_ShadowOffcet + this.f__y, 0);
                }
                if(t_animimage != null) {
                    bb_std.bb_std_ImageDraw(t_animimage.f_image, this.f_x + (float)this.f_ShadowOffcet + this.f__x, this.f_y + (float)this.f_ShadowOffcet + this.f__y, this.f_Frame);
                }
                bb_std.bb_std_PopGraphicsState();
            }
            if(this.f_image instanceof bb_graphics_Image) {
                bb_std.bb_std_ImageDraw((bb_graphics_Image)this.f_image, this.f_x + this.f__x, this.f_y + this.f__y, 0);
            }
            if(t_animimage != null) {
                bb_std.bb_std_ImageDraw(t_animimage.f_image, this.f_x + this.f__x, this.f_y + this.f__y, this.f_Frame);
            }
        }
        // The child is drawn even while the particle is hidden.
        if(this.f_Child != null) {
            this.f_Child.draw();
        }
        return 0;
    }

    public bb_ParticleManager_CParticle g_new() {
        g_ParticlesCount++;
        return this;
    }

    public int m_Update(float t_dt) {
        if(this.f_Trajectory == 1) {
            // Example: TrajectoryAngle 90 gives distance 30, placed along Dir-90, across the
            // direction of travel. The angle step is cut to an int, so a step under 1 (dt below
            // 0.2) leaves it unchanged.
            float t_distance = (float)Math.sin(this.f_TrajectoryAngle * bb_std_lang.D2R) * 30.0f;
            this.f__x = (float)Math.sin((this.f_Dir - 90.0f) * bb_std_lang.D2R) * t_distance;
            this.f__y = (float)Math.cos((this.f_Dir - 90.0f) * bb_std_lang.D2R) * t_distance;
            this.f_TrajectoryAngle = (int)(this.f_TrajectoryAngle + 5.0f * t_dt);
            if(this.f_TrajectoryAngle > 360) {
                this.f_TrajectoryAngle = 0;
            }
        }
        this.f_x += this.f_SpeedX * t_dt;
        this.f_y += this.f_SpeedY * t_dt;
        // Polar motion: Dir 0 moves along +y, since it uses cos, and Dir 90 moves along +x.
        this.f_x += this.f_Speed * (float)Math.sin(this.f_Dir * bb_std_lang.D2R) * t_dt;
        this.f_y += this.f_Speed * (float)Math.cos(this.f_Dir * bb_std_lang.D2R) * t_dt;
        this.f_angle += this.f_angleSpeed * t_dt;
        // Keeps the angle between -360 and 360 when each step turns it by less than a full circle.
        if(this.f_angle >= 360.0f) {
            this.f_angle -= 360.0f;
        }
        if(this.f_angle <= -360.0f) {
            this.f_angle += 360.0f;
        }
        // Gravitation changes speed after the move, so it only affects the next update.
        this.f_SpeedX += this.f_GravitationX * t_dt;
        this.f_SpeedY += this.f_GravitationY * t_dt;
        // Linear from StartScale to EndScale over Lifetime and not clamped. Example: start 1, end
        // 0, lifetime 1000, age 500 gives 0.5.
        this.f_scale = ((float)(App.millisecs() - this.f_TimeStart) * (this.f_EndScale - this.f_StartScale)) / (float)(this.f_Lifetime) + this.f_StartScale;
        if(this.f_Child != null) {
            // Moves the child emitter by the particle's velocity and copies the wobble offset, so
            // it follows the particle.
            this.f_Child.f_x = this.f_Child.f_x + this.f_SpeedX * t_dt;
            this.f_Child.f_y = this.f_Child.f_y + this.f_SpeedY * t_dt;
            this.f_Child.f_x = this.f_Child.f_x + this.f_Speed * (float)Math.sin(this.f_Dir * bb_std_lang.D2R) * t_dt;
            this.f_Child.f_y = this.f_Child.f_y + this.f_Speed * (float)Math.cos(this.f_Dir * bb_std_lang.D2R) * t_dt;
            this.f_Child.f__x = this.f__x;
            this.f_Child.f__y = this.f__y;
            this.f_Child.update(t_dt);
            // The child is dropped once it has stopped generating and has no particles left.
            if(this.f_Child.f_Particles.m_IsEmpty() && this.f_Child.f_GenerationStop != 0) {
                this.f_Child=null;
            }
        }
        return 0;
    }

    public int m_Delete() {
        g_ParticlesCount--;
        if(this.f_Child != null) {
            // Tells the child emitter to die instead of cutting it off, so it can finish on its
            // own.
            this.f_Child.m_SetDeath(1);
        }
        return 0;
    }
}
