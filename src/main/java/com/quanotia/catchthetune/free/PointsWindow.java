/*
 * Each update eases the shown points toward the current game's points and ticks the widget's
 * emitters, removing any that report death. Drawing prints the shown value rounded up, then the
 * emitters. counterChanged marks a large gap between the shown and real points. When the gap
 * closes to 1 or less, it triggers a font reset.
 */
package com.quanotia.catchthetune.free;

//Shows the game points counter and its emitters
class PointsWindow extends Widget {
    /**
     * The displayed value, kept as a float so it can move gradually toward Game.model.points.
     */
    float points = 0;
    int counterChanged=0;

    @Override
    public PointsWindow init()
    {
        super.init();
        emitters = new EmitterList().init();
        return this;
    }
    @Override
    public int m_Update(float dt)
    {
        float originalPoints;
        //change number
        originalPoints = Game.model.points;
        // A gap over 10 sets the flag. It is cleared only once the gap falls to 1 or less, so a
        // jump from 0 to 50 sets it and clears it near 49.
        if(originalPoints-points>10)
            counterChanged=1;
        if(originalPoints-points<=1 && counterChanged==1) {
            bb_std.bb_std_PushGraphicsState();
            bb_FontClass.bb_FontClass_SetImageFont(bb_ResHelper.bb_ResHelper_FONT_POINTS);
            bb_std.bb_std_PopGraphicsState();
            counterChanged = 0;
        }
        // Moves the shown value toward the real points, scaled by the frame step dt.
        points = bb_std.bb_std_CurveValueDt(points, originalPoints, 6,dt);

        EmitterEnumerator e = emitters.iterator();
        while (e.hasNext())//loop
        {
            Emitter emitter = e.nextObject();
            emitter.update(dt);
            if (emitter.death!=0) emitters.remove(emitter);
        }
        return 0;
    }
    @Override
    public int m_Draw() {
        //---draw points---
        bb_FontClass.bb_FontClass_SetImageFont(bb_ResHelper.bb_ResHelper_FONT_POINTS);

        // Rounded up, so a shown value of 99.2 displays as 100.
        bb_FontClass.bb_FontClass_TextDraw(String.valueOf((int)(float) Math.ceil(points)), 0, 0);

        //---draw emitters---
        bb_std.bb_std_SetViewport(0,0,bb_std.bb_std_VirtualDeviceWidth,bb_std.bb_std_VirtualDeviceHeight);
        // The viewport and origin are reset to the whole virtual screen before the emitters draw,
        // not left at this widget's box.
        bb_std.bb_std_SetOrigin(0,0);
        EmitterEnumerator e = emitters.iterator();
        while (e.hasNext())//loop
        {
            Emitter emitter = e.nextObject();
            emitter.draw();
        }
        return 0;
    }
}
