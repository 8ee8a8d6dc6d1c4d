package com.quanotia.catchthetune.free;

class bb_LevelCompleteClass {
    /**
     * Creates and registers the dialog. Each stat counts up from 0 over 600, and stars for the
     * level over 800.
     */
    public static LevelComplete bb_LevelCompleteClass_ShowLevelComplete(LevelStat t_LevelStat,int t_FinalLevel) {
        LevelComplete t_dialog = new LevelComplete().g_new();
        bb_DialogHelper.bb_DialogHelper_AddDialog(t_dialog);
        t_dialog.f_FinalLevel = t_FinalLevel;
        t_dialog.f_IsHiScore = t_LevelStat.f_IsHiScore;
        t_dialog.f_Notes = LinearValue.g_Create(0.0f,t_LevelStat.f_Notes,600.0f);
        t_dialog.f_Frets = LinearValue.g_Create(0.0f,t_LevelStat.f_Frets,600.0f);
        t_dialog.f_Stars = LinearValue.g_Create(0.0f,t_LevelStat.f_Stars,600.0f);
        t_dialog.f_Melodies = LinearValue.g_Create(0.0f,t_LevelStat.f_Melodies,600.0f);
        // The clamp into 0 to 100 is written back into t_LevelStat, so the caller sees it too.
        if (t_LevelStat.f_Accuracy < 0) {
            t_LevelStat.f_Accuracy = 0;
        }
        if (t_LevelStat.f_Accuracy > 100) {
            t_LevelStat.f_Accuracy = 100;
        }
        t_dialog.f_Accuracy = LinearValue.g_Create(0.0f,t_LevelStat.f_Accuracy,600.0f);
        t_dialog.f_TotalScore = LinearValue.g_Create(0.0f,t_LevelStat.f_Notes,600.0f);
        t_dialog.f_StarsForLevel = LinearValue.g_Create(0.0f,t_LevelStat.f_StarsForLevel,800.0f);
        // Runs after all counters are assigned, so the labels read complete values.
        t_dialog.m_UpdateLabels();
        return t_dialog;
    }
}
