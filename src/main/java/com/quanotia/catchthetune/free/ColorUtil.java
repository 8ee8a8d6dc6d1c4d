/*
 * Static helpers that build Color objects in the same way as Color's init overloads and apply one
 * to bb_graphics.
 */
package com.quanotia.catchthetune.free;

class ColorUtil
{
	static Color ambientColor=null;
	static Color shadowColor=null;

	public static Color colorRgb(int r,int g,int b)
	{
		Color color=new Color().init();
		color.r=r;
		color.g=g;
		color.b=b;
		color.r0=r;
		color.g0=g;
		color.b0=b;
		color.useAlpha=0;
		return color;
	}

	public static Color colorRgba(int r,int g,int b,float a)
	{
		Color color=new Color().init();
		color.r=r;
		color.g=g;
		color.b=b;
		color.a=a;
		color.r0=r;
		color.g0=g;
		color.b0=b;
		color.a0=a;
		color.useAlpha=1;
		return color;
	}

	/**
	 * A null color is ignored, and the method always returns 0.
	 */
	public static int setColorV(Color color)
	{
		if(color!=null)
		{
			color.set();
		}
		return 0;
	}
}
