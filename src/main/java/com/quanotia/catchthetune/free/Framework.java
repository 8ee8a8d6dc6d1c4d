/*
 * Runs each frame's update and render for the app: update measures the elapsed milliseconds, adds
 * them to the game clock, and passes a scaled step to the widget manager. While resources are
 * loading, both update and render hand control to the resource manager instead of the widgets.
 */
package com.quanotia.catchthetune.free;

//Per-frame update and render entry points

class Framework {
    static int updateTime;
    static int gameTime;
    static float deltaTime;

//--------------------
    public static int onUpdate() {
        float dt;
        updateTime = App.millisecs();
        gameTime += App.millisecs()-FrameworkState.gameTimeOld;
        // The elapsed milliseconds are divided by 17, so a 17 ms frame gives a step of 1.0 and a
        // 34 ms frame gives 2.0.
        dt = (App.millisecs() - FrameworkState.gameTimeOld) / 17.0f;
        deltaTime = dt;

        FrameworkState.gameTimeOld = App.millisecs();
        if(bb_ResManager_CResManager.g_LoadingProcess==0) {
            bb_WidgetManager_CWidgetManager.update(dt);
        } else {
            bb_ResManager_CResManager.g_DoLoading(0);
        }
        // updateTime now holds how long this update took rather than its start stamp.
        updateTime = App.millisecs()-updateTime;
        return 0;
    }
//--------------------
    public static int onRender() {
        bb_graphics.bb_graphics_Cls(0,0,0);
        if(bb_ResManager_CResManager.g_LoadingProcess==0) {
            bb_WidgetManager_CWidgetManager.draw();
        } else {
            bb_ResManager_CResManager.g_DrawLoading();
        }
        return 0;
    }
}
