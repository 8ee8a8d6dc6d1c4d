/*
 * initWith places the widget, sizes it from the image, and adds it to the widget manager when
 * addToManager is 1. m_Draw applies color first when set.
 */
package com.quanotia.catchthetune.free;

// Widget that draws a single image
class ImageWidget extends Widget {

bb_graphics_Image image = null;
String id = "";
Color color = null;

@Override
public ImageWidget init() {
  super.init();
  f_MouseSensetive = 0;
  return this ;
}

public ImageWidget initWith(bb_graphics_Image image, int xi
  , int yi , int addToManager ) {

  super.init() ;

  this.image = image;

  f_x = xi;
  y = yi;

  // image must be non-null here, since its size is read.
  width = image.m_Width() ;
  height = image.m_Height() ;

  if ( addToManager == 1 ) bb_WidgetManager_CWidgetManager.g_AddWidget ( this ) ;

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
