package com.quanotia.catchthetune.free;

class ImpulseEffectController {

static EffectList activeEffects;


public static int createImpulse(
bb_ParticleManager_CEffect effect) {
  ImpulseEffect i = ImpulseEffect.create(effect);
  activeEffects.addLast(i);
  return 0;
}


public static int update(float dt) {

  {
    // An effect is dropped from the list as soon as all six of its emitters have stopped.
    EffectIterator enumerator = activeEffects.objectEnumerator();
    while(enumerator.hasNext()) {
      ImpulseEffect i = enumerator.nextObject();
      i.update(dt);
      if (i.dead != 0) {
        activeEffects.remove(i);
      }
    }
  }
  
  return 0;
}
}
