/*
 * Runs one particle effect. update can move the emitter around a zigzag circle, spawns particles
 * at a fixed millisecond interval taken from the config's GenSpeed, fills each particle from
 * random ranges in the config, and ages and removes expired particles. Once generation has stopped
 * and the list is empty, update marks the emitter dead. draw renders glowing particles first with
 * additive blend, then the rest with the config blend. init must set Config before update or draw
 * runs. Any non-zero death makes the next update call m_SetDeath(1), which deletes every particle
 * and empties the list.
 */
package com.quanotia.catchthetune.free;

/**
 * One emitter spawns particles from its effect config and updates and draws them. Each spawned
 * particle may carry its own child emitter.
 */
class Emitter {
    /**
     * Non-zero stops spawning and resets the spawn clock, but existing particles still update and
     * expire.
     */
    int pause = 0;
    bb_list_List9 f_Particles = new bb_list_List9().g_new();
    bb_ParticleManager_CEffect f_Config = null;
    float f_x = 0.0f;
    float f_y = 0.0f;
    float f_oldX = 0.0f;
    float f_oldY = 0.0f;
    /**
     * Starts at ZigZag_Radius_min and grows by ZigZag_Radius_dt per unit of dt, so the orbit
     * spirals outward when that value is positive.
     */
    float f_zigzag_radius = 0.0f;
    /**
     * Milliseconds of generation left. It only drops by whole spawn intervals inside the spawn
     * loop, so paused time is not counted.
     */
    int f_TimeLeft = 0;
    int f_DrawUnder = 0;
    float f_t = 0.0f;
    /**
     * Time of the last counted spawn interval; 0 means the clock has not started.
     */
    int f_OldTime = 0;
    /**
     * Once set to 1, no further particles are spawned; only m_SetDeath clears the particles
     * afterwards.
     */
    int f_GenerationStop = 0;
    /**
     * Taken when the object is built, so TimeDelay counts from construction, not from init.
     */
    int f_TimeStart = App.millisecs();
    /**
     * Extra offsets added to the position of every particle spawned after they are set.
     */
    float f__x = 0.0f;
    float f__y = 0.0f;
    /**
     * Multiplies the random ScaleX of each new particle; particles already spawned keep their
     * scale.
     */
    float f_ScaleMult = 1.0f;
    bb_ParticleManager_CEffect f_Parent = null;
    /**
     * Multiplies both alpha ends of each new particle's colour.
     */
    float f_AlphaMult = 1.0f;
    /**
     * Non-zero ends the emitter: the next update deletes all particles.
     */
    int death = 0;

    /**
     * Two passes over the same list. Push/PopGraphicsState restores the caller's blend afterwards,
     * so t_original is only used to skip redundant SetBlend calls.
     */
    public int draw() {
        bb_std.bb_std_PushGraphicsState();
        int t_original = bb_graphics.bb_graphics_GetBlend();
        // Glowing particles are drawn first with additive blending, the rest are marked for the second pass
        bb_list_Enumerator6 t_partIt=this.f_Particles.m_ObjectEnumerator();
        while(t_partIt.m_HasNext()){
            bb_ParticleManager_CParticle t_pPart=t_partIt.m_NextObject();
            if(t_pPart.f_Glowing != 0){
                if(t_original != 1) {
                    bb_graphics.bb_graphics_SetBlend(1);
                }
                t_pPart.m_Draw();
            }
            if(t_pPart.f_Glowing == 0) {
                t_pPart.f_ToDraw = 1;
            }
        }
        bb_list_Enumerator6 t_markedIt=this.f_Particles.m_ObjectEnumerator();
        while(t_markedIt.m_HasNext()){
            bb_ParticleManager_CParticle t_pPart=t_markedIt.m_NextObject();
            if(t_pPart.f_ToDraw != 0){
                // Restores the config blend before each non-glowing particle, so a smoke
                // particle's forced blend does not carry over to the next one.
                if(bb_graphics.bb_graphics_GetBlend() != this.f_Config.f_Blend) {
                    bb_graphics.bb_graphics_SetBlend(this.f_Config.f_Blend);
                }
                // Must come after the config blend check, or that check would undo it.
                if(t_pPart.f_Smoke != 0 && this.f_Config.f_Blend != 1) {
                    bb_graphics.bb_graphics_SetBlend(1);
                }
                t_pPart.m_Draw();
            }
            // Cleared for every particle so the flag never carries into the next draw call.
            t_pPart.f_ToDraw = 0;
        }
        bb_std.bb_std_PopGraphicsState();
        return 0;
    }

    /**
     * Config must be non-null, since it is dereferenced here. oldX/oldY stay as the centre that
     * the zigzag orbits.
     */
    public Emitter init(float t_x, float t_y, bb_ParticleManager_CEffect t_config, int t_drawunder) {
        this.f_Config = t_config;
        this.f_x = t_x;
        this.f_y = t_y;
        this.f_oldX = t_x;
        this.f_oldY = t_y;
        if(this.f_Config.f_ZigZag != 0) {
            this.f_zigzag_radius = this.f_Config.f_ZigZag_Radius_min;
        }
        // TimeLeft starts at the full TimeOut and is counted down in update.
        this.f_TimeLeft = t_config.f_TimeOut;
        this.f_DrawUnder = t_drawunder;
        return this;
    }

    /**
     * Leaves Config null; it has to be set before m_Update or m_Draw, which both dereference it.
     */
    public Emitter g_new2() {
        return this;
    }

    /**
     * Only state 1 deletes the particles, which decrements the global count and kills their
     * children. Other values are just stored.
     */
    public int m_SetDeath(int t_state) {
        this.death = t_state;
        if(this.death == 1) {
            bb_list_Enumerator6 t_partIt=this.f_Particles.m_ObjectEnumerator();
            while(t_partIt.m_HasNext()){
                bb_ParticleManager_CParticle t_pPart=t_partIt.m_NextObject();
                t_pPart.m_Delete();
            }
            this.f_Particles.m_Clear();
        }
        return 0;
    }

    public int update(float t_dt) {
        if(this.f_Config.f_ZigZag != 0) {
            // Zigzag places the emitter on a circle around oldX/oldY; f_t is an angle in degrees.
            // With ZigZag_speed 90 and dt 1, each update moves a quarter turn.
            this.f_x = this.f_oldX + this.f_zigzag_radius * (float)Math.sin(this.f_t * bb_std_lang.D2R);
            this.f_y = this.f_oldY + this.f_zigzag_radius * (float)Math.cos(this.f_t * bb_std_lang.D2R);
            // f_t advances after the position is computed. With f_t at 0, sin gives 0 and cos
            // gives 1, so the first update puts the emitter at (oldX, oldY + radius).
            this.f_t = this.f_t + this.f_Config.f_ZigZag_speed * t_dt;
            // Reset to 0 instead of wrapping, so the part past 360 is dropped.
            if(this.f_t > 360.0f) {
                this.f_t = 0.0f;
            }
            this.f_zigzag_radius = this.f_zigzag_radius + this.f_Config.f_ZigZag_Radius_dt * t_dt;
        }
        // Zeroing OldTime makes the spawn clock restart on resume instead of emitting a burst for
        // the paused time.
        if(this.pause != 0) {
            this.f_OldTime = 0;
        }
        // Nothing is spawned until TimeDelay ms have passed since the emitter was built.
        if(this.pause == 0 && this.f_GenerationStop == 0 && this.f_TimeStart + this.f_Config.f_TimeDelay < App.millisecs()) {
            // A TimeOut of 0 or less means no limit, so this class never stops generation for it.
            if(this.f_Config.f_TimeOut > 0 && this.f_TimeLeft <= 0) {
                this.f_GenerationStop = 1;
            }
            // Spawn interval in ms; a GenSpeed of 20 gives 50. Above 1000 it stays at 1 ms.
            int t_NewpartTime = Math.max(1, (int)(1000.0f / this.f_Config.f_GenSpeed));
            // Starting the clock here means the first particle appears only after more than one
            // full interval has passed.
            if(this.f_OldTime == 0) {
                this.f_OldTime = App.millisecs();
            }
            // Catch-up loop that spawns one particle per elapsed interval. OldTime advances by the
            // interval rather than to now, so the remainder is kept: with an interval of 50 and
            // 130 ms elapsed, two particles spawn and 30 ms carry over.
            while(this.f_OldTime + t_NewpartTime < App.millisecs()) {
                this.f_OldTime += t_NewpartTime;
                // Each spawn takes one interval off TimeLeft, and the check comes before the
                // particle is built. A TimeOut of 1000 with an interval of 50 therefore spawns 19
                // particles, then stops on the 20th pass.
                this.f_TimeLeft -= t_NewpartTime;
                if(this.f_Config.f_TimeOut > 0 && this.f_TimeLeft <= 0) {
                    this.f_GenerationStop = 1;
                    break;
                }
                bb_ParticleManager_CParticle t_pPart = new bb_ParticleManager_CParticle().g_new();
                t_pPart.f_x = this.f_x + bb_random.bb_random_Rnd2(this.f_Config.f_PosX[0], this.f_Config.f_PosX[1]) + this.f__x;
                t_pPart.f_y = this.f_y + bb_random.bb_random_Rnd2(this.f_Config.f_PosY[0], this.f_Config.f_PosY[1]) + this.f__y;
                t_pPart.f_SpeedX = bb_random.bb_random_Rnd2(this.f_Config.f_SpeedX[0], this.f_Config.f_SpeedX[1]);
                t_pPart.f_SpeedY = bb_random.bb_random_Rnd2(this.f_Config.f_SpeedY[0], this.f_Config.f_SpeedY[1]);
                t_pPart.f_angleSpeed = bb_random.bb_random_Rnd2(this.f_Config.f_Rotation[0], this.f_Config.f_Rotation[1]);
                t_pPart.f_Speed = bb_random.bb_random_Rnd2(this.f_Config.f_Speed[0], this.f_Config.f_Speed[1]);
                t_pPart.f_Dir = bb_random.bb_random_Rnd2(this.f_Config.f_Dir[0], this.f_Config.f_Dir[1]);
                t_pPart.f_ScaleX = bb_random.bb_random_Rnd2(this.f_Config.f_ScaleX[0], this.f_Config.f_ScaleX[1]) * this.f_ScaleMult;
                // ScaleY copies ScaleX, so particles keep the image's aspect ratio.
                t_pPart.f_ScaleY = t_pPart.f_ScaleX;
                t_pPart.f_Trajectory = this.f_Config.f_Trajectory;
                // Any non-empty ChildName gives each particle its own child emitter, started at
                // the particle's spawn point with drawUnder 0.
                if(this.f_Config.f_ChildName.compareTo("") > 0) {
                    bb_ParticleManager_CEffect t_eff = bb_ResManager_CResManager.g_GetEffect(this.f_Config.f_ChildName);
                    t_pPart.f_Child = new Emitter().init(t_pPart.f_x, t_pPart.f_y, t_eff, 0);
                    // Parent is the spawning effect; the Heritage block reads its colour, so
                    // Heritage only works on an emitter whose Parent is set.
                    t_pPart.f_Child.f_Parent = this.f_Config;
                }
                t_pPart.f_Salute = this.f_Config.f_Salute;
                t_pPart.f_SaluteEmitter = this.f_Config.f_SaluteEmitter;
                t_pPart.f_Glowing = this.f_Config.f_Glowing;
                // Start scale is drawn from Scale[0]..Scale[2] and end scale from
                // Scale[1]..Scale[3].
                t_pPart.f_StartScale = bb_random.bb_random_Rnd2(this.f_Config.f_Scale[0], this.f_Config.f_Scale[2]);
                t_pPart.f_EndScale = bb_random.bb_random_Rnd2(this.f_Config.f_Scale[1], this.f_Config.f_Scale[3]);
                // The int cast truncates the random value, so AnimSpeed, Lifetime and the shadow
                // offset are whole numbers.
                t_pPart.f_AnimSpeed = (int)bb_random.bb_random_Rnd2(this.f_Config.f_AnimSpeed[0], this.f_Config.f_AnimSpeed[1]);
                if(this.f_Config.f_AnimDir != 0) {
                    t_pPart.f_AnimDir = (int)bb_random.bb_random_Rnd2(0.0f, 2.0f);
                }
                // Lifetime is in milliseconds and is compared against App.millisecs below.
                t_pPart.f_Lifetime = (int)bb_random.bb_random_Rnd2(this.f_Config.f_Lifetime[0], this.f_Config.f_Lifetime[1]);
                if(this.f_Config.f_ShadowEnabled != 0) {
                    t_pPart.f_Shadow = 1;
                    t_pPart.f_ShadowOffcet = (int)bb_random.bb_random_Rnd2(this.f_Config.f_Shadow[0], this.f_Config.f_Shadow[1]);
                }
                t_pPart.f_GravitationX = this.f_Config.f_GravitationX;
                t_pPart.f_GravitationY = this.f_Config.f_GravitationY;
                t_pPart.f_image = this.f_Config.f_image;
                // A named anim image resource replaces the config image.
                if(this.f_Config.f_animImageRes.compareTo("") > 0) {
                    t_pPart.f_image = bb_AnimImage_CAnimImage.g_Load2(this.f_Config.f_animImageRes, -1);
                }
                // Cloned so AlphaMult does not change the config's shared colour.
                t_pPart.f_color = this.f_Config.f_color.copy();
                t_pPart.f_color.a0 *= this.f_AlphaMult;
                t_pPart.f_color.a1 *= this.f_AlphaMult;
                bb_AnimImage_CAnimImage t_animimage = null;
                // Only an anim image gets a start frame; a plain image leaves Frame at the
                // particle's default.
                if(t_pPart.f_image instanceof bb_AnimImage_CAnimImage) {
                    t_animimage = (bb_AnimImage_CAnimImage)t_pPart.f_image;
                }
                if(t_animimage != null) {
                    if(t_pPart.f_AnimDir != 0) {
                        t_pPart.f_Frame = (int)bb_random.bb_random_Rnd2(this.f_Config.f_Frame[0], this.f_Config.f_Frame[1]);
                    } else {
                        // With AnimDir 0, frames count back from the end: with 10 frames and Frame
                        // [1,3], the start lies between 7 and 9.
                        t_pPart.f_Frame = (int)bb_random.bb_random_Rnd2((float)(t_animimage.f_Frames) - this.f_Config.f_Frame[0], (float)(t_animimage.f_Frames) - this.f_Config.f_Frame[1]);
                    }
                }
                if(this.f_Config.f_Heritage != null) {
                    // Each heritage entry copies one colour channel, with its start and end
                    // values, from the parent effect. This overwrites what was copied from this
                    // config and ignores AlphaMult, because only r, g and b are touched.
                    bb_list_Enumerator12 t_heritageIt=this.f_Config.f_Heritage.m_ObjectEnumerator();
                    while(t_heritageIt.m_HasNext()){
                        String t_str=t_heritageIt.m_NextObject();
                        // Names are matched case-insensitively; unknown names are ignored.
                        String t_type = t_str.toLowerCase();
                        if(t_type.compareTo("colorred") == 0) {
                            t_pPart.f_color.r = this.f_Parent.f_color.r;
                            t_pPart.f_color.r0 = this.f_Parent.f_color.r0;
                            t_pPart.f_color.r1 = this.f_Parent.f_color.r1;
                        } else if(t_type.compareTo("colorblue") == 0) {
                            t_pPart.f_color.b = this.f_Parent.f_color.b;
                            t_pPart.f_color.b0 = this.f_Parent.f_color.b0;
                            t_pPart.f_color.b1 = this.f_Parent.f_color.b1;
                        } else if(t_type.compareTo("colorgreen") == 0) {
                            t_pPart.f_color.g = this.f_Parent.f_color.g;
                            t_pPart.f_color.g0 = this.f_Parent.f_color.g0;
                            t_pPart.f_color.g1 = this.f_Parent.f_color.g1;
                        }
                    }
                }
                this.f_Particles.m_AddLast10(t_pPart);
            }
        }
        // Every particle is updated, including ones spawned during this call.
        bb_list_Enumerator6 t_partIt=this.f_Particles.m_ObjectEnumerator();
        while(t_partIt.m_HasNext()){
            bb_ParticleManager_CParticle t_pPart=t_partIt.m_NextObject();
            t_pPart.m_Update(t_dt);
            // A particle is removed once Lifetime ms have passed since it was created.
            if(t_pPart.f_TimeStart + t_pPart.f_Lifetime < App.millisecs()) {
                t_pPart.m_Delete();
                this.f_Particles.m_Remove5(t_pPart);
            }
        }
        // Dies only after generation has stopped and every particle has expired.
        if(this.f_Particles.m_IsEmpty() && this.f_GenerationStop != 0) {
            this.death = 1;
        }
        // Also applies a Death flag set from outside, clearing any remaining particles.
        if(this.death != 0) {
            m_SetDeath(1);
        }
        return 0;
    }
}
