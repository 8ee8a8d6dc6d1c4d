package com.quanotia.catchthetune.free;

//Shows the game points counter and its emitters
class PointsWindow extends Widget {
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
    public int update(float dt)
    {
        float originalPoints;
        //change number
        originalPoints = Game.model.points;
        // The flag is set once the shown value trails the real score by more than 10. It is
        // cleared when the gap closes to 1 or less.
        if(originalPoints-points>10)
            counterChanged=1;
        if(originalPoints-points<=1 && counterChanged==1) {
            StdModule.pushGraphicsState();
            FontClass.setImageFont(ResHelper.FONT_POINTS);
            StdModule.popGraphicsState();
            counterChanged = 0;
        }
        // The shown value is re-curved toward the model score each update, so it can hold
        // fractions between frames.
        points = StdModule.curveValueDt(points, originalPoints, 6,dt);

        EmitterEnumerator e = emitters.objectEnumerator();
        while (e.hasNext())//loop
        {
            ParticleEmitter emitter = e.nextObject();
            emitter.update(dt);
            // An emitter leaves the list as soon as its death flag is non-zero, after its last
            // update.
            if (emitter.death!=0) emitters.remove(emitter);
        }
        return 0;
    }
    @Override
    public int draw() {
        //---draw points---
        FontClass.setImageFont(ResHelper.FONT_POINTS);

        // The counter is rounded up, so 99.2 shows as 100.
        FontClass.textDraw(String.valueOf((int)(float) Math.ceil(points)), 0, 0);

        //---draw emitters---
        StdModule.setViewport(0,0,StdModule.virtualDeviceWidth,StdModule.virtualDeviceHeight);
        StdModule.setOrigin(0,0);
        EmitterEnumerator e = emitters.objectEnumerator();
        while (e.hasNext())//loop
        {
            ParticleEmitter emitter = e.nextObject();
            emitter.draw();
        }
        return 0;
    }
}
