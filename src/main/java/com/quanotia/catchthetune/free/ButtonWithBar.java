/*
 * Adds a timed bar below a button. The button reports a press to its listener on release over it,
 * or after being held longer than 150 ms. pressDown starts draining the bar from its current fill,
 * and pressUp, reached when the bar empties, stops the magnet loop sound. The fill is a percentage
 * drawn by clipping the lit bar image, and createMagnetButton sizes the button and registers it
 * with the widget manager.
 */
package com.quanotia.catchthetune.free;

//////////////////////////////////
class ButtonWithBar extends ButtonWidget
{
	int pressed=0;
	float barPosition=0.0f;
	int barMaxTime=14000;
	int barTime=0;
	int pressedTime=0;
	Emitter barEffect=null;
	/**
	 * This field hides the inherited emitters list. drawEffect and super.m_Update work on the list
	 * made by ButtonWidget.init, while this one holds barEffect.
	 */
	EmitterList emitters;

	public ButtonWithBar()
	{
		emitters=new EmitterList().init();
	}

	@Override
	public int m_MouseDown_(int button)
	{
		if( button==1 )
		{
			// downTime is recorded only on the first press, so a held button keeps its original
			// start time.
			if(isDown==0)
			{
				isDown=1;
				downTime=App.millisecs();
			}
		}
		return 0;
	}

	int downTime=0;

	public int pressDown()
	{
		if(pressed==0)
		{
			pressed=1;
			pressedTime=Framework.gameTime;
			// The countdown starts from the current fill: barPosition 50 gives barTime 7000 of the
			// 14000 maximum.
			barTime=(int)((float)barMaxTime*(barPosition/100));
		}
		return 0;
	}

	public int pressUp()
	{
		bb_audio.bb_audio_StopChannel(Gryph.magnetLoopChannel);
		pressed=0;
		bb_audio.bb_audio_SetChannelVolume(bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_GRYPH_MAGNET_END),0.6f);
		return 0;
	}

	@Override
	public ButtonWithBar init()
	{
		super.init();
		return this;
	}

	public int init(int x,int y)
	{
		translateX=0;
		translateY=0;
		// The height covers the button image, a 5-pixel gap and the bar; the width is the bar
		// image's width.
		m_Resize(x,y,bb_std.bb_std_ImageWidth(bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_BAR_ON),bb_std.bb_std_ImageHeight(buttonImage)+bb_std.bb_std_ImageHeight(bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_BAR_ON)+5);

		barEffect=new Emitter().init(150,150,bb_ResHelper.bb_ResHelper_EFFECT_MAGNET_BAR,0);
		emitters.addLast(barEffect);

		bb_WidgetManager_CWidgetManager.g_AddWidget(this);
		return 0;
	}

	public static ButtonWithBar createMagnetButton(Widget widget, int buttId, int x, int y)
	{
		ButtonWithBar button=new ButtonWithBar().init();
		button.listener=widget;
		button.id=buttId;
		button.buttonImage=bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_MAGNET;
		button.overImage=bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_MAGNET_OVER;
		button.downImage=bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_MAGNET_ON;
		button.init(x,y);
		return button;
	}

	@Override
	public int m_Update(float dt)
	{
		super.m_Update(dt);

		if( isDown!=0 && listener!=null)
			if( App.millisecs()-downTime>150 && downTime>0)
			{//drzali dost dlho
				overAlpha=0.0f;
				listener.m_DePress(id);
				downTime=0;
			}

		EmitterEnumerator enumerator=emitters.iterator();
		while(enumerator.hasNext())
		{
			Emitter into=enumerator.nextObject();
			into.update(dt);
			if(into.death!=0)
				emitters.remove(into);
		}

		if( pressed!=0 )
		{
			// For example, barTime 7000 with 3500 units elapsed gives (7000 - 3500) / 14000 * 100
			// = 25 percent.
			barPosition=(float)(barTime-(Framework.gameTime-pressedTime))/barMaxTime*100.0f;
			if( barPosition<=0 )
			{
				pressUp();
			}
		}

		return 0;
	}

	public int drawEffect2()
	{
		bb_std.bb_std_PushGraphicsState();
		bb_std.bb_std_SetViewport(0,0,bb_std.bb_std_VirtualDeviceWidth,bb_std.bb_std_VirtualDeviceHeight);
		bb_std.bb_std_SetOrigin(0,0);
		bb_graphics.bb_graphics_SetColor(255,255,255);
		EmitterEnumerator enumerator=emitters.iterator();
		while(enumerator.hasNext())
		{
			Emitter into=enumerator.nextObject();
			into.draw();
		}

		bb_std.bb_std_PopGraphicsState();

		return 0;
	}

	@Override
	public int m_Draw()
	{
		drawEffect();

		bb_graphics.bb_graphics_SetBlend(0);
		bb_graphics.bb_graphics_SetColor(255,255,255);
		bb_std.bb_std_ImageDraw(buttonImage,0,0,0);

		if(pressed!=0)
		{
			bb_graphics.bb_graphics_SetAlpha(1.0f);
			if(downImage!=null)
				bb_std.bb_std_ImageDraw(downImage,0,0,0);
		}

		bb_graphics.bb_graphics_SetAlpha(1.0f);
		bb_graphics.bb_graphics_DrawImage(bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_BAR_OFF,width/2-bb_std.bb_std_ImageWidth(bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_BAR_ON)/2,bb_std.bb_std_ImageHeight(buttonImage)+5,0);
		if(barPosition>0.0f)
		{
			// Clipping the viewport to the fill fraction shows only that part of the lit bar; for
			// example, width 120 at 25 percent shows 30 pixels. The effect sits at the clip edge.
			bb_std.bb_std_SetViewport(positionX,positionY,width*(barPosition/100.0f),height);
			barEffect.f_x=(positionX+width*(barPosition/100.0f));
			barEffect.f_y=(positionY+bb_std.bb_std_ImageHeight(buttonImage)+bb_std.bb_std_ImageHeight(bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_BAR_ON)/2);
			bb_graphics.bb_graphics_DrawImage(bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_BAR_ON,width/2-bb_std.bb_std_ImageWidth(bb_ResHelper.bb_ResHelper_IMAGE_GAMEPLAY_BAR_ON)/2,bb_std.bb_std_ImageHeight(buttonImage)+5,0);
			drawEffect2();
		}

		return 0;
	}

	@Override
	public int m_MouseUp(int button)
	{
		if(isOver!=0 && listener!=null)
			listener.m_DePress(id);
		isDown=0;
		downTime=0;
		return 0;
	}

	@Override
	public int m_SetHided(int state)
	{
		super.m_SetHided(state);
		if(state==1)
		{
			bb_audio.bb_audio_StopChannel(Gryph.magnetLoopChannel);
		}

		return 0;
	}

	public int resume()
	{
		EmitterEnumerator enumerator=emitters.iterator();
		while(enumerator.hasNext())
		{
			Emitter into=enumerator.nextObject();
			into.f_OldTime=App.millisecs();
		}

		return 0;
	}
}
