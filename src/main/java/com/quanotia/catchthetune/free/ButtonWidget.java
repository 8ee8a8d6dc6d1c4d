/*
 * Implements a clickable button. Update fades an over highlight in or out and ticks hover particle
 * emitters, and draw layers the base, over and down images plus an optional label. The mouse
 * callbacks report enter, leave, hover and release to a listener by id. While the button is
 * pressed and hovered, drawing is shifted by translateX and translateY.
 */
package com.quanotia.catchthetune.free;

class ButtonWidget extends Widget {
	
	/**
	 * Change of overAlpha per unit of dt. At 0.1 with dt 1, the highlight takes 10 updates to go
	 * fully in or out.
	 */
	float overAlphaSpeed = 0.0f;
	int labelJustify = 0;
	int translateX = 0;
	int translateY = 0;
	bb_graphics_Image buttonImage = null;
	Widget listener = null;
	int id = 0;
	String label = "";
	bb_graphics_Image overImage = null;
	bb_graphics_Image downImage = null;
	bb_ParticleManager_CEffect effectOver = null;
	float overAlpha = 0.0f;
	int isDown = 0;
	bb_bitmapfont_BitmapFont font = null;
	int labelYDef = 0;
	
	@Override
	public ButtonWidget init() {
		super.init();
		overAlphaSpeed = 0.1f;
		labelJustify = 2;
		translateX = 0;
		translateY = 0;
		emitters = new EmitterList().init();
		return this;
	}
	
	@Override
	public int m_Update(float dt) {
		if (isOver != 0) {
			overAlpha += overAlphaSpeed * dt;
			if (overAlpha > 1.0f) {
				overAlpha = 1.0f;
			}
		} else {
			overAlpha -= overAlphaSpeed * dt;
			if (overAlpha < 0.0f) {
				overAlpha = 0.0f;
			}
		}
		if (isOver != 0 && listener != null) {
			// The listener is told on every update while the pointer stays over the button, not
			// just once.
			listener.m_EventMouseOver(id);
		}
		for (EmitterEnumerator i=emitters.iterator(); i.hasNext();) {
			Emitter emitter = i.nextObject();
			emitter.update(dt);
			if (emitter.death != 0) {
				emitters.remove(emitter);
			}
		}
		return 0;
	}
	
	public int drawEffect() {
		bb_std.bb_std_PushGraphicsState();
		// Emitters are spawned at absolute screen coordinates, so the viewport and origin are
		// reset to the full virtual screen while they are drawn.
		bb_std.bb_std_SetViewport(0.0f, 0.0f, bb_std.bb_std_VirtualDeviceWidth, bb_std.bb_std_VirtualDeviceHeight);
		bb_std.bb_std_SetOrigin(0.0f, 0.0f);
		for (EmitterEnumerator i=emitters.iterator(); i.hasNext();) {
			Emitter emitter = i.nextObject();
			emitter.draw();
		}
		bb_std.bb_std_PopGraphicsState();
		return 0;
	}
	
	@Override
	public int m_Draw() {
		drawEffect();
		float[] viewport = new float[0];
		// The viewport saved here is restored at the end under the same condition; otherwise the
		// array stays empty and is never read.
		if (isDown != 0 && isOver != 0) {
			viewport = bb_std.bb_std_GetViewport();
			bb_std.bb_std_SetViewport(viewport[0] + translateX, viewport[1] + translateY, viewport[2], viewport[3]);
			bb_std.bb_std_SetOrigin(viewport[0] + translateX, viewport[1] + translateY);
		}
		bb_graphics.bb_graphics_SetBlend(0);
		bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
		if (buttonImage != null) {
			bb_std.bb_std_DrawImageRect(buttonImage, 0.0f, 0.0f, width, height);
		}
		if (overAlpha > 0.0f) {
			bb_graphics.bb_graphics_SetAlpha(overAlpha);
			if (overImage != null) {
				bb_std.bb_std_DrawImageRect(overImage, 0.0f, 0.0f, width, height);
			}
		}
		if (isDown != 0 && isOver != 0) {
			bb_graphics.bb_graphics_SetAlpha(1.0f);
			if (downImage != null) {
				bb_std.bb_std_DrawImageRect(downImage, 0.0f, 0.0f, width, height);
			}
		}
		if (font != null) {
			bb_FontClass.bb_FontClass_SetImageFont(font);
		} else {
			bb_FontClass.bb_FontClass_SetImageFont(defaultFont);
		}
		// compareTo above 0 holds for any non-empty label.
		if (label.compareTo("") > 0) {
			bb_graphics.bb_graphics_SetAlpha(1.0f);
			bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
			int x = 0;
			float textWidth = bb_FontClass.bb_FontClass_TextWidth(label);
			int y = height / 2 - bb_FontClass.bb_FontClass_TextHeight(label) / 2;
			int justify = labelJustify;
			// Justify 1 is left, 2 is centred and 3 is right. For example, width 200 and text
			// width 80 give x 60 centred or 120 right.
			if (justify == 1) {
				x = 0;
			} else if (justify == 2) {
				x = (int)((width / 2) - textWidth / 2.0f);
			} else if (justify == 3) {
				x = (int)(width - textWidth);
			}
			bb_FontClass.bb_FontClass_TextDraw(label, x, labelYDef + y);
		}
		if (isDown != 0 && isOver != 0) {
			bb_std.bb_std_SetViewport2(viewport);
			bb_std.bb_std_SetOrigin(viewport[0], viewport[1]);
		}
		return 0;
	}
	
	@Override
	public int m_MouseUp(int button) {
		// Releasing outside the button cancels the press, since DePress only fires while the
		// pointer is still over it.
		if (isOver != 0 && listener != null) {
			overAlpha = 0.0f;
			listener.m_DePress(id);
		}
		isDown = 0;
		return 0;
	}
	
	@Override
	public int m_MouseDown_(int button) {
		if (button == 1) {
			isDown = 1;
		}
		return 0;
	}
	
	@Override
	public int m_MouseLeave() {
		if (listener != null) {
			listener.m_EventMouseLeave(id);
		}
		return 0;
	}
	
	@Override
	public int m_MouseEnter() {
		if (listener != null) {
			listener.m_EventMouseEnter(id);
		}
		if (effectOver != null) {
			Emitter em1 = new Emitter().init(positionX + width / 2, positionY + height / 2, effectOver, 0);
			emitters.addLast(em1);
		}
		return 0;
	}
	
	@Override
	public int m_SetHided(int state) {
		// Hover state is cleared before hiding, so a hidden button leaves no highlight behind.
		overAlpha = 0.0f;
		isOver = 0;
		super.m_SetHided(state);
		return 0;
	}
	
	static bb_bitmapfont_BitmapFont defaultFont;
}
