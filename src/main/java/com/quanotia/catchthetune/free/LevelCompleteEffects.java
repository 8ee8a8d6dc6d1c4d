package com.quanotia.catchthetune.free;

/**
 * Holds the particle bursts shown when a result counter finishes.
 */
class LevelCompleteEffects extends Widget {
  @Override
  public LevelCompleteEffects g_new() {
    super.init();
    emitters = new List4().init();
    return this;
  }

  /**
   * Adds one emitter at pos, which must not be null.
   */
  public int addPointsEffect(bb_std_CVector pos) {
    
      bb_ParticleManager_CEmitter em = new bb_ParticleManager_CEmitter().g_new(pos.f_x, pos.f_y, bb_ResHelper.bb_ResHelper_EFFECT_COUNTER,  0);
    emitters.addLast(em);
    return 0;
  }

  @Override
  public int m_Draw() {
        Enumerator3 __iEnum = emitters.objectEnumerator();
    while (__iEnum.hasNext()) {
      bb_ParticleManager_CEmitter __curItem = (bb_ParticleManager_CEmitter) __iEnum.nextObject();
      __curItem.draw();
    }
    return 0;
  }

  @Override
  public int m_Update(float dt) {
            Enumerator3 __iEnum = emitters.objectEnumerator();
    while (__iEnum.hasNext()) {
      bb_ParticleManager_CEmitter __curItem = (bb_ParticleManager_CEmitter) __iEnum.nextObject();
            __curItem.update(dt);
      // Emitters are dropped once dead, so the list does not keep growing.
      if (__curItem.f_Death != 0) {
                emitters.remove(__curItem);
            }
        }
    return 0;
  }
}
