package com.quanotia.catchthetune.free;

class Fret extends bb_Item_CItem {



//------------------------------------
//constructor
	@Override
	public Fret init()
	{
		super.init();
        return this;
	}
//---------------------------------
//dynamic type constructor
	public static Fret create()
	{
		Fret item = new Fret().init(); //local pointer
		item.f_image=bb_ResHelper.bb_ResHelper_IMAGE_ITEM_FRET;
		item.lineNum = 2;
		return item;
	}
//---------------------------------

	//---Calls when item catched by user---
	@Override
	public int pickUp()
	{

        // Nothing happens unless the base pickUp returns nonzero.
        if (super.pickUp()!=0) {

            float y=g_LineY(time);
            int i;

            Gryph.levelStat.notesCount++;

            //---create and emit particles---
            for (i=0;i<=4;i++) { //loop
                // i runs from 0 to 4, so one emitter is placed at each of the five line positions.
                float x=g_LineX(i);
                // y is negated and time is advanced by 17 before projecting, so the particles
                // appear where the item will be one step ahead.
                bb_std_CVector f_pos=g_to2d(x,-y,time+17,null);

                Emitter em1 = new Emitter().init(f_pos.f_x,f_pos.f_y,bb_ResHelper.bb_ResHelper_EFFECT_LINE,0);
                // The start and end colors both use the item's RGB. Only the alpha changes, taken
                // from the emitter's first and second configured alpha values.
                em1.f_Config.f_color = new Color().initRgba(color.r,color.g,color.b,em1.f_Config.f_alpha[0]);
                em1.f_Config.f_color.endColor(color.r,color.g,color.b,em1.f_Config.f_alpha[1]);
                owner.emitters.addLast(em1);
            }
        }
        return 0;
    }

//---------------------------------


}
