/*
 * g_Create makes a white score label and measures it with the points font at its scale. It then
 * centres the label on the given point, registers it with the widget manager and the static list,
 * and adds the points to the model's score. Each update lifts the label and re-applies its bounds.
 * Once more than lifeTime of game time has passed, the label removes itself from both the manager
 * and the list. Drawing fades its alpha by elapsed game time. The static list is never assigned
 * here, so it must exist before the first g_Create or removeAll.
 */
package com.quanotia.catchthetune.free;

/**
 * Floating "+N" score label that rises and fades out. Every instance is tracked in the static list
 * so that removeAll can clear them when a level stops.
 */
class bb_FloatPoints_CFloatPoints extends Widget {
    static bb_list_List14 list; //all active float points



    Color color=null;
    /**
     * Game time at creation; both the fade and the expiry are measured from it.
     */
    int startTime=0;
    String text = "";
    bb_std_CVector pos = null; //screen position
    int preset = 0;
    //0 - default
    //1 - lifetime 500, scale 0.9
    int lifeTime = 800; // will be removed in this time
    /**
     * Text scale, used both to measure the text in g_Create and to draw it.
     */
    float scale = 1;
    /**
     * Measured text size, set once in g_Create and reused on every resize.
     */
    float width=0;
    float height=0;

//------------------------------------
//constructor
    @Override
    public bb_FloatPoints_CFloatPoints init() {
        super.init();
        color = new Color().init();
        // The start and end colours differ only in alpha, so over lifeTime the text goes from
        // opaque white to fully transparent.
        color.startColor(255, 255, 255, 1.0f);
        color.endColor(255, 255, 255, 0.0f);
        color.useAlpha = 1;
        startTime = Framework.gameTime;
        return this;
    }
//creates a floatpoints object, adds it to widget manager and also to the list
//pos - position where to create FloatPoints on screen
//preset - one of the presets
    public static bb_FloatPoints_CFloatPoints g_Create(int points, bb_std_CVector pos, int preset) {
        bb_FloatPoints_CFloatPoints fp = new bb_FloatPoints_CFloatPoints().init(); //local pointer

        // For example, 50 points gives "+50". Zero or negative points still get a leading plus.
        fp.text = "+" + String.valueOf(points);
        // The caller's vector is stored, not copied, so the centring below also shifts the
        // caller's StdVector.
        fp.pos = pos;
        fp.preset = preset;
        if (fp.preset == 1) {
            fp.lifeTime = 500;
            fp.scale = 0.9f;
        }

//set points width and height
        bb_std.bb_std_PushGraphicsState();
        bb_FontClass.bb_FontClass_SetImageFont(bb_ResHelper.bb_ResHelper_FONT_POINTS);
        bb_std.bb_std_SetScale(fp.scale, fp.scale);
        fp.width = bb_ResHelper.bb_ResHelper_FONT_POINTS.getTxtWidth(fp.text);
        fp.height = bb_ResHelper.bb_ResHelper_FONT_POINTS.getFontHeight();

        // center the text on the given position

        fp.pos.f_x -= fp.width / 2;
        // For example, a 40x20 label at (100,100) ends up at (80,90).
        fp.pos.f_y -= fp.height / 2;

        bb_std.bb_std_PopGraphicsState();

//proceed
        fp.m_Resize((int) fp.pos.f_x, (int) fp.pos.f_y, (int) fp.width, (int) fp.height);

        bb_WidgetManager_CWidgetManager.g_AddWidget(fp);
        // Creating a label also adds the points to the game score, so call this once per award.
        Game.model.points = Game.model.points + points;

        list.m_AddLast15(fp); //add to list
        return fp;
    }
//---------------------------------




//--removes this object from the widget manager and the list
    public int remove() {
        bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
        list.remove(this);
        return 0;
    }



//removes all objects
    public static int removeAll() {


        bb_list_Enumerator16 e = list.m_ObjectEnumerator();
        while (e.hasNext()) //loop
        {
            bb_FloatPoints_CFloatPoints fp = e.nextObject();
            // Each label removes itself from the list while the walk is still running.
            fp.remove();
        }
        return 0;
    }
//---------------------------------



//--called by engine at rendering
    @Override
    public int m_Draw() {

        bb_FontClass.bb_FontClass_SetImageFont(bb_ResHelper.bb_ResHelper_FONT_POINTS);
        // The scale is set again on every draw, because the push/pop in g_Create undid the one set
        // there.
        bb_std.bb_std_SetScale(scale, scale);
        // Elapsed time over lifeTime drives the fade. With the default 800, the label is half
        // faded at 400 ms.
        color.setCalcColor(Framework.gameTime - startTime, lifeTime);
        bb_FontClass.bb_FontClass_TextDraw(text, 0, 0);
        return 0;
    }
//---------------------------------

//--called by engine at updating
    @Override
    public int m_Update(float dt) {
        // The label's y decreases by dt every update.
        pos.f_y -= dt;
        m_Resize((int) pos.f_x, (int) pos.f_y, (int) width,(
                int) height);
        //---check if dead---
        if (Framework.gameTime - startTime > lifeTime) {
            remove();
        }
        return 0;
    }
//---------------------------------

}
