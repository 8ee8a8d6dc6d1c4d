package com.quanotia.catchthetune.free;

// Widget that draws a single image
class ImageWidget extends Widget {

Image image = null;
String id = "";
Color color = null;

@Override
public ImageWidget g_new() {
  super.init();
  mouseSensetive = 0;
  return this ;
}

/**
 * Calls Widget.init rather than this class's init, so mouseSensetive is not cleared here.
 */
public ImageWidget initWith(Image image, int xi
  , int yi , int addToManager ) {

  super.init() ;

  this.image = image;

  x = xi;
  y = yi;

  // Takes its size from the image.
  width = image.width() ;
  height = image.height() ;

  // Only 1 registers the widget with the manager.
  if ( addToManager == 1 ) WidgetManager.addWidget ( this ) ;

  return this;
}

@Override
public int m_Draw() {

  if (color!=null)
    color.set();
  
  bb_std.bb_std_ImageDraw(image, 0,0,0);

  return 0;
}


} ;
