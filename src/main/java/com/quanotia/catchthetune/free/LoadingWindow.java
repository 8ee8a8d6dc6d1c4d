package com.quanotia.catchthetune.free;

class LoadingWindow extends LoadingBase {
  @Override
  public LoadingWindow init() {
    super.init();
    return this;
  }

  public static int draw(float progress) {
      // Resets the viewport and origin to the whole virtual screen, so the image is placed in
      // screen coordinates.
      StdModule.setViewport(0, 0, StdModule.virtualDeviceWidth, StdModule.virtualDeviceHeight);
      StdModule.setOrigin(0, 0);
      StdModule.imageDraw(ResHelper.IMAGE_LOADING_BACK, 167.0f, 100.0f / 2.0f, 0);
      return 0;
  }
}
