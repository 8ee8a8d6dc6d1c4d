/*
 * Builds a ButtonWidget sized to its image and wired to a listener and id. buttonImage must be
 * non-null, because its size is read first.
 */
package com.quanotia.catchthetune.free;

class ButtonWidgetFactory {
	
	public static ButtonWidget createButton(int x, int y, bb_graphics_Image buttonImage, String label, int id, Widget listener, int translateX, int translateY) {
		ButtonWidget b = new ButtonWidget().init();
		b.m_Resize(x, y, buttonImage.m_Width(), buttonImage.m_Height());
		b.buttonImage = buttonImage;
		b.listener = listener;
		b.id = id;
		b.translateX = translateX;
		b.translateY = translateY;
		b.label = label;
		return b;
	}
}
