/*
 * Animates one impulse. create places six emitters at the starts of six shared screen paths,
 * registers them with the model and plays a sound picked by the effect type. Each update moves
 * every live emitter along its path by elapsed game time over that lane's own duration, scaling
 * and fading it as it goes. When an emitter reaches the end of its path it is stopped, and dead
 * turns 1 once all six are stopped.
 */
package com.quanotia.catchthetune.free;

/**
 * Flies six particle emitters along fixed paths, one per lane, and reports itself finished once
 * every emitter has stopped.
 */
class bb_Gryph_CImpulseEffect {

/**
 * Game time taken at init; every lane measures its progress from this one moment.
 */
int startTime = 0;
static bb_std_CLine[] lines;
Emitter[] emitters = new Emitter[6];
/**
 * Travel time of each lane, filled by create and used as the divisor in update.
 */
float[] lineTimes = new float[6];
/**
 * 1 once every emitter is dead, else 0; only stop changes it.
 */
int dead = 0;

public  bb_Gryph_CImpulseEffect init() {
  
  startTime = Framework.gameTime;
  
  // The paths are static and shared, so they are built only by the first effect ever created.
  if (lines[0] == null) {
    // Shared paths the six emitters travel along, built once
    lines[0] = new bb_std_CLine().g_new(new bb_std_CVector().g_new(147,465), new bb_std_CVector().g_new(285,200));
    lines[1] = new bb_std_CLine().g_new(new bb_std_CVector().g_new(217,463), new bb_std_CVector().g_new(301,200));
    lines[2] = new bb_std_CLine().g_new(new bb_std_CVector().g_new(292,460), new bb_std_CVector().g_new(313,200));
    lines[3] = new bb_std_CLine().g_new(new bb_std_CVector().g_new(362,458), new bb_std_CVector().g_new(330,200));
    lines[4] = new bb_std_CLine().g_new(new bb_std_CVector().g_new(431,456), new bb_std_CVector().g_new(344,200));
    lines[5] = new bb_std_CLine().g_new(new bb_std_CVector().g_new(496,453), new bb_std_CVector().g_new(356,200));
  }
  return this ;
}

public static bb_Gryph_CImpulseEffect create (bb_ParticleManager_CEffect effect)
 {
  bb_Gryph_CImpulseEffect i = new bb_Gryph_CImpulseEffect().init();
  
  // Aims at the middle of the bat's lane so lane times grow with distance from it.
  float center = Gryph.bat.lineNum+0.5f;
  
  for (int n=0; n<=5; n++) {
    // Each emitter starts at its lane's start point, and update moves it from there.
    i.emitters[n] = new Emitter().init(lines[n].f_Start.f_x,lines[n].f_Start.f_y, effect, 0);
    // Kept both in emitters for steering and in the model's back emitter list.
    Gryph.model.emittersBack.addLast(i.emitters[n] );
    // With lineNum 2 the center is 2.5, so lanes 2 and 3 take 375 ms and lane 0 takes 475 ms.
    i.lineTimes[n]=(int)(350+MathUtil.abs2(n-center)*50);
  }
  
  if (effect == bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_LONGNOTE) {
    bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_GRYPH_LONG);
    // Long notes also raise the light effect to full alpha.
    Gryph.model.lightSfxAlpha.value=1;
  }
  
  if (effect == bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_MELODY) {
    bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_GRYPH_MELODY);
  }
  
  if (effect == bb_ResHelper.bb_ResHelper_EFFECT_IMPULSE_STAR) {
    bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_GRYPH_CLICK);
  }
  
  return i;
}

/**
 * Sets dead only when none of the six emitters is still alive.
 */
public int stop(int j) {
  emitters[j].m_SetDeath(1);
  dead = 1;
  for (int n=0; n<=5; n++) {
    if (emitters[n].death==0) {
      dead=0;
    }
  }
  return 0;
}

public int update(float dt)
 {
  for (int n=0; n<=5; n++) {
    if (emitters[n].death==0) {
      // Progress from 0 to 1 along this emitter's path; past 1 the emitter is stopped.
      float time =  (Framework.gameTime-startTime) / lineTimes[n];
      
      if (time>1) {
        // A stopped emitter keeps its last position and is skipped on every later update.
        stop(n);
      } else {
        bb_std_CVector v = lines[n].m_GetPoint(time);
        emitters[n].f_x = v.f_x;
        emitters[n].f_y = v.f_y;
        // Shrinks from 1.5 to 1.0 while the alpha fades from 1 to 0.
        emitters[n].f_ScaleMult=1-time*0.5f+0.5f;
        emitters[n].f_AlphaMult=(1-time);
      }
    }
  }
  return 0;
}

}
