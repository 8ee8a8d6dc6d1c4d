/*
 * Moves a float in a straight line from startValue to dist over time units of Framework.gameTime,
 * with the clock starting on the first updateValue call, not at create.
 */
package com.quanotia.catchthetune.free;

class LinearValue {
  float value = 0.0f;
  float dist = 0.0f;
  float time = 0.0f;
  float startValue = 0.0f;
  int startTime = 0;

  public LinearValue init() {
    
    return this;
  }

  public static LinearValue create(float pValue, float pDist, float pTime) {
    LinearValue cv = new LinearValue().init();
    cv.value = pValue;
    cv.dist = pDist;
    cv.time = pTime;
    cv.startValue = pValue;
    return cv;
  }

  public int updateValue() {
    if (startTime == 0) {
      startTime = Framework.gameTime;
    }
      if (Framework.gameTime - startTime > time) {
        value = dist;
    } else {
      // With startValue 0, dist 100, time 1000 and 250 elapsed, value is 25.
      value = startValue + ((dist - startValue) * ((Framework.gameTime - startTime) / time));
    }
    return 0;
  }

  /**
   * Also snaps value to dist once time has passed; if updateValue was never called, startTime is
   * still 0, so elapsed is gameTime itself.
   */
  public int valueAchieved() {
    boolean ret = false;
            if (Framework.gameTime - startTime > time) {
        value = dist;
                ret = true;
    }
    return ret ? 1 : 0;
  }
}
