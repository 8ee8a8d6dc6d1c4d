/*
 * Builds the level-complete dialog from a level's statistics. Each shown value counts up from 0
 * over 600 time units, or over 800 for starsForLevel, before the labels are refreshed.
 */
package com.quanotia.catchthetune.free;

class bb_LevelCompleteClass {
    public static LevelComplete bb_LevelCompleteClass_ShowLevelComplete(LevelStat t_LevelStat,int t_FinalLevel) {
        LevelComplete t_dialog = new LevelComplete().init();
        DialogHelper.addDialog(t_dialog);
        t_dialog.finalLevel = t_FinalLevel;
        t_dialog.isHiScore = t_LevelStat.isHiScore;
        t_dialog.notes = LinearValue.create(0.0f,t_LevelStat.notes,600.0f);
        t_dialog.frets = LinearValue.create(0.0f,t_LevelStat.frets,600.0f);
        t_dialog.stars = LinearValue.create(0.0f,t_LevelStat.stars,600.0f);
        t_dialog.melodies = LinearValue.create(0.0f,t_LevelStat.melodies,600.0f);
        // Clamps accuracy to 0..100 by writing into the passed LevelStat, so the caller's object
        // changes too.
        if (t_LevelStat.f_Accuracy < 0) {
            t_LevelStat.f_Accuracy = 0;
        }
        if (t_LevelStat.f_Accuracy > 100) {
            t_LevelStat.f_Accuracy = 100;
        }
        t_dialog.accuracy = LinearValue.create(0.0f,t_LevelStat.f_Accuracy,600.0f);
        // The total score counts up to the notes value, the same target as notes.
        t_dialog.totalScore = LinearValue.create(0.0f,t_LevelStat.notes,600.0f);
        t_dialog.starsForLevel = LinearValue.create(0.0f,t_LevelStat.starsForLevel,800.0f);
        t_dialog.updateLabels();
        return t_dialog;
    }
}
