/*
 * Resets viewport and origin to the full virtual screen and draws the loading backdrop image at
 * (167, 50).
 */
package com.quanotia.catchthetune.free;

class LoadingWindow extends LoadingBase {
  @Override
  public LoadingWindow init() {
    super.init();
    return this;
  }

  /**
   * Being static, this hides LoadingBase.draw rather than overriding it, so the class named in the
   * call decides which runs.
   */
  public static int draw(float progress) {
      bb_std.bb_std_SetViewport(0, 0, bb_std.bb_std_VirtualDeviceWidth, bb_std.bb_std_VirtualDeviceHeight);
      bb_std.bb_std_SetOrigin(0, 0);
      bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_LOADING_BACK, 167.0f, 100.0f / 2.0f, 0);
      return 0;
  }
}
