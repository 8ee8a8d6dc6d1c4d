/*
 * Holds a shared list of impulse effects. createImpulse wraps an effect and appends it, and update
 * advances each effect and drops those marked dead.
 */
package com.quanotia.catchthetune.free;

class ImpulseEffectController {

/**
 * Must be assigned before either method is called.
 */
static bb_list_List15 activeEffects;


public static int createImpulse(
bb_ParticleManager_CEffect effect) {
  bb_Gryph_CImpulseEffect i = bb_Gryph_CImpulseEffect.create(effect);
  activeEffects.m_AddLast16(i);
  return 0;
}


public static int update(float dt) {

  {
    bb_list_Enumerator14 enumerator = activeEffects.m_ObjectEnumerator();
    while(enumerator.hasNext()) {
      bb_Gryph_CImpulseEffect i = enumerator.nextObject();
      i.update(dt);
      if (i.dead != 0) {
        activeEffects.remove(i);
      }
    }
  }
  
  return 0;
}
}
