package com.quanotia.catchthetune.free;

//Support storage for global variables like time etc

class FrameworkState {
    static int gameTimeOld;

//--------------------
    public static int frameWorkResetTime() {
        Framework.gameTime = 0;
        gameTimeOld = App.millisecs();
        return 0;
    }
//--------------------
}
