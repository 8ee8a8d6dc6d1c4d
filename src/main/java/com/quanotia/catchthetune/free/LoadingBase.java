/*
 * Base loading type whose static draw does nothing and returns 0.
 */
package com.quanotia.catchthetune.free;

class LoadingBase {
  public static int draw(float progress) {return 0;}
  public LoadingBase init() {
    
    return this;
  }

}
