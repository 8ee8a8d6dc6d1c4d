/*
 * Keeps a list of particle emitters that addPointsEffect spawns at a given point, updating each
 * one every frame, dropping those whose death flag is set, and drawing the rest.
 */
package com.quanotia.catchthetune.free;

class LevelCompleteEffects extends Widget {
  @Override
  public LevelCompleteEffects init() {
    super.init();
    // init must run before addPointsEffect, m_Update or m_Draw, since all use this list.
    emitters = new EmitterList().init();
    return this;
  }

  public int addPointsEffect(bb_std_CVector pos) {
    
      Emitter em = new Emitter().init(pos.f_x, pos.f_y, bb_ResHelper.bb_ResHelper_EFFECT_COUNTER,  0);
    emitters.addLast(em);
    return 0;
  }

  @Override
  public int m_Draw() {
        EmitterEnumerator enumerator = emitters.iterator();
    while (enumerator.hasNext()) {
      Emitter emitter = enumerator.nextObject();
      emitter.draw();
    }
    return 0;
  }

  @Override
  public int m_Update(float dt) {
            EmitterEnumerator enumerator = emitters.iterator();
    while (enumerator.hasNext()) {
      Emitter emitter = enumerator.nextObject();
            emitter.update(dt);
      if (emitter.death != 0) {
                // A dead emitter is removed right after its last update, so m_Draw never shows it
                // again.
                emitters.remove(emitter);
            }
        }
    return 0;
  }
}
