/*
 * Holds an RGB color with optional alpha, plus start and end values to blend between. endColor and
 * startColor set the blend bounds. setCalcColor interpolates by elapsed time and then calls set,
 * which clamps the channels and passes them to bb_graphics.
 */
package com.quanotia.catchthetune.free;

class Color
{
	int r=0,g=0,b=0;
	int r0=0,g0=0,b0=0,useAlpha=0;
	float a=0,a0=0;
	int r1=0,g1=0,b1=0;
	float a1=0;

	public Color init()
	{

		return this;
	}

	public int set()
	{
		// Clamping writes back into the fields, so channels stay within 0..254 and alpha within
		// 0..1 after this call.
		if( r>254 ) r=254;
		if( g>254 ) g=254;
		if( b>254 ) b=254;
		if( r<0 ) r=0;
		if( g<0 ) g=0;
		if( b<0 ) b=0;

		if( a>1.0f ) a=1.0f;
		if( a<0.0f ) a=0.0f;

		bb_graphics.bb_graphics_SetColor(r,g,b);

		// Alpha is sent only for colors built with initRgba or copied from one, where useAlpha is
		// 1.
		if(useAlpha!=0)
		{
			bb_graphics.bb_graphics_SetAlpha(a);
		}
		return 0;
	}

	/**
	 * Example: with r0=0, r1=200, ctime=50 and endtime=100, r=0+200*50/100=100. A ctime past
	 * endtime holds the end color, and an endtime of 0 changes nothing and skips set.
	 */
	public int setCalcColor(int ctime,int endtime)
	{
		if(endtime!=0)
		{
			if(ctime>endtime)
				ctime=endtime;
	        r=r0+(r1-r0)*ctime/endtime;
	        g=g0+(g1-g0)*ctime/endtime;
	        b=b0+(b1-b0)*ctime/endtime;
	        a=a0+(a1-a0)*ctime/endtime;
			set();
		}

		return 0;
	}

	public Color init(int r,int g,int b)
	{
		this.r=r;
		this.g=g;
		this.b=b;
		this.r0=r;
		this.g0=g;
		this.b0=b;
		this.useAlpha=0;
		return this;
	}

	public Color initRgba(int r,int g,int b,float a)
	{
		this.r=r;
		this.g=g;
		this.b=b;
		this.a=a;
		this.r0=r;
		this.g0=g;
		this.b0=b;
		this.a0=a;
		this.useAlpha=1;
		return this;
	}

	public int endColor(int r,int g,int b,float a)
	{
		this.r1=r;
		this.g1=g;
		this.b1=b;
		this.a1=a;
		return 0;
	}

	public int startColor(int r0,int g0,int b0,float a0)
	{
		this.r0=r0;
		this.g0=g0;
		this.b0=b0;
		this.a0=a0;
		return 0;
	}

	public Color copy()
	{
		Color color=new Color().init();
		color.r=r;
		color.g=g;
		color.b=b;
		color.r0=r0;
		color.g0=g0;
		color.b0=b0;
		color.r1=r1;
		color.g1=g1;
		color.b1=b1;
		color.a=a;
		color.a0=a0;
		color.a1=a1;
		color.useAlpha=useAlpha;
		return color;
	}
}
