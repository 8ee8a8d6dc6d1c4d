/*
 * Shows the end-of-level results dialog, counting each tally up with LinearValue animations before
 * offering menu, replay or next. m_AddedToManager adds labels, three buttons and an effects layer,
 * and centres the prize row. m_Update steps labelsShowingState from 0 to 7; each stage runs its
 * counter to the end, plays a sound and bursts particles at the label. updateLabels copies the
 * live values into the labels every frame. Pressing next on a non-final level starts a handoff
 * across later frames: update sets loadScreenUpdated, draw shows the loading image and sets
 * loadScreenDrawed, and the following draw removes the dialog and starts the next level.
 */
package com.quanotia.catchthetune.free;

class LevelComplete extends bb_Dialog_CDialog {
  /**
   * Nonzero makes the next button end the story instead of loading another level.
   */
  int finalLevel = 0;
  /**
   * Nonzero shows the hiscore image once labelsShowingState passes 3.
   */
  int isHiScore = 0;
  /**
   * Every LinearValue here starts null and is read in m_Update and updateLabels without a check,
   * so each must be assigned before the first update; this class only reassigns totalScore.
   */
  LinearValue notes = null;
  LinearValue frets = null;
  LinearValue stars = null;
  LinearValue melodies = null;
  LinearValue accuracy = null;
  LinearValue totalScore = null;
  LinearValue starsForLevel = null;
  /**
   * Ids handed to DialogHelper.addButton and matched again in m_DePress.
   */
  int buttonMenuId = 1;
  int buttonReplayId = 2;
  int buttonNextId = 3;
  LevelCompleteEffects effectsLayer = null;
  /**
   * X offset, relative to the dialog, where the next prize widget goes; centred in
   * m_AddedToManager and advanced by addNextPrize.
   */
  int prizesX = 0;
  int waitStartNextLevel = 0;
  int loadScreenUpdated = 0;
  int labelsShowingState = 0;
  /**
   * App.millisecs() when the last prize was added; 0 means none yet, so the first prize appears at
   * once.
   */
  int prizesAddTime = 0;
  int loadScreenDrawed = 0;
  int windowClosed = 0;

  @Override
  public LevelComplete init() {
    super.init();
    id =  "window_levelcomplete";
    return this;
  }

  /**
   * Fills each label's "%s" from its XML template rather than its current text, so the value is
   * replaced fresh each frame instead of stacking; labels with other ids keep their text.
   */
  public int updateLabels() {
    bb_list_Enumerator2 enumerator = f_Widgets.m_ObjectEnumerator();
    while (enumerator.m_HasNext()) {
      Widget widget = enumerator.m_NextObject();
             
      if (widget instanceof Label) {
        Label label = (Label) widget;
        
        String id = label.id;
      
        if (id.compareTo("notes") == 0) {
          label.text = bb_std_lang.replace(label.f_XMLText, "%s", String.valueOf((int)notes.value));
        } else if (id.compareTo("stars") == 0) {
          label.text = bb_std_lang.replace(label.f_XMLText, "%s", String.valueOf((int)stars.value));
        } else if (id.compareTo("frets") == 0) {
                label.text = bb_std_lang.replace(label.f_XMLText, "%s", String.valueOf((int)frets.value));
        } else if (id.compareTo("melodies") == 0) {
                label.text = bb_std_lang.replace(label.f_XMLText, "%s", String.valueOf((int)melodies.value));
        } else if (id.compareTo("accuracy") == 0) {
                // Accuracy is the one value shown rounded to one decimal; the other counters are
                // truncated to int.
                label.text = bb_std_lang.replace(label.f_XMLText, "%s", bb_std.bb_std_Round(accuracy.value, 1));
        } else if (id.compareTo("totalscore") == 0) {
                label.text = bb_std_lang.replace(label.f_XMLText, "%s", String.valueOf((int)totalScore.value));
        }
      }
      
    }
    return 0;
  }

  @Override
  public int m_AddedToManager() {
    DialogHelper.addLabels(this, "");
    DialogHelper.addButton(this, "menu", buttonMenuId, 1);
    DialogHelper.addButton(this, "replay", buttonReplayId, 1);
    DialogHelper.addButton(this, "next", buttonNextId, 1);
    
    // The effects layer covers the whole virtual screen and is registered both with the widget
    // manager and in this dialog's own widget list.
    effectsLayer = new LevelCompleteEffects().init();
    effectsLayer.m_Resize(0,0,bb_std.bb_std_VirtualDeviceWidth,bb_std.bb_std_VirtualDeviceHeight);
    bb_WidgetManager_CWidgetManager.g_AddWidget(effectsLayer);
    f_Widgets.m_AddLast4(effectsLayer);
    
    int widthSumm = 0;
    bb_list_Enumerator9 enumerator = bb_PrizesClass_CPrizesControl.g_Collected.m_ObjectEnumerator();
    while (enumerator.m_HasNext()) {
          bb_PrizesClass_CPrize prize = enumerator.m_NextObject();
          // Each prize takes its image width plus a 10 px gap.
          widthSumm += bb_std.bb_std_ImageWidth(prize.f_image) + 10;
    }
    // Centres the row on x = 320 within the dialog: two 50 px prizes give widthSumm 120 and
    // prizesX 280 - 60 + 40 = 260.
    prizesX = 280 - widthSumm / 2 + 40;
    
    return 0;
  }

  /**
   * Returns a point near the right end of the label's text (one "X" width back) and half a line
   * down, in dialog-relative coordinates; returns null when no label has that id.
   */
  public bb_std_CVector getLabelPos(String labelId) {
    
      bb_list_Enumerator2 enumerator = f_Widgets.m_ObjectEnumerator();
    while (enumerator.m_HasNext()) {
      Widget widget = enumerator.m_NextObject();
                    
      if (widget instanceof Label) {
        Label label = (Label) widget;
        
        if (label.id.compareTo(labelId) != 0)
            continue;
        
        // The font is switched only for measuring, inside a push/pop so the caller's graphics
        // state is restored.
        bb_std.bb_std_PushGraphicsState();
        bb_FontClass.bb_FontClass_SetImageFont(label.font);
        bb_std_CVector ret = new bb_std_CVector().g_new(label.positionX - positionX + bb_FontClass.bb_FontClass_TextWidth(label.text) - bb_FontClass.bb_FontClass_TextWidth("X"), label.positionY - positionY + bb_FontClass.bb_FontClass_TextHeight("30000") / 2);
        bb_std.bb_std_PopGraphicsState();
        return ret;
      }
      
    }
    return null;
  }

  /**
   * Consumes the global collected-prize list from the front, which is how stage 5 of m_Update
   * knows when all prizes are shown; does nothing when the list is empty.
   */
  public int addNextPrize() {
    if (bb_PrizesClass_CPrizesControl.g_Collected.m_Count() == 0)
        return 0;
    bb_PrizesClass_CPrize prize = bb_PrizesClass_CPrizesControl.g_Collected.m_First();
    bb_PrizesClass_CPrizesControl.g_Collected.m_RemoveFirst();
    // Prize widgets sit 185 px below the dialog's top, laid out left to right from prizesX.
    bb_PrizesClass_CPrizeWidget.g_Create(new bb_std_CVector().g_new(prizesX + positionX, 145.0f + 40.0f + positionY), prize.f_image, 0);
    prizesX += bb_std.bb_std_ImageWidth(prize.f_image)  + 10;
    bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_RESULT_ACHIVEMENT);
    return 0;
  }

  @Override
  public int m_Update(float dt) {
    // While waiting after next, this marks the loading screen as ready for m_Draw and makes the
    // dialog visible again after m_DePress hid it.
    if (waitStartNextLevel != 0) {
      loadScreenUpdated = 1;
      m_SetVisible(1);
    } else {
      bb_functions.bb_functions_ShowMouse();

      // Results are revealed step by step: notes, stars, frets, melodies, accuracy, prizes, level stars.
      if (labelsShowingState == 0) {
          totalScore.updateValue();
          notes.updateValue();
            if (notes.valueAchieved()  != 0) {
            bb_std.bb_std_SoundPlay( bb_ResHelper.bb_ResHelper_SOUND_BONUSEAT);
            labelsShowingState = 1;
                effectsLayer.addPointsEffect(getLabelPos("notes"));
            // totalScore restarts from its old target toward notes plus stars over 1000 units of
            // Framework.gameTime; with notes.dist 120 and stars.dist 30 it now heads to 150.
            totalScore = LinearValue.create(totalScore.dist, notes.dist + stars.dist, 1000);
        }
      } else 
        if (labelsShowingState == 1) {
            stars.updateValue();
            totalScore.updateValue();
            if (stars.valueAchieved() != 0) {
            labelsShowingState = 2;
                bb_std.bb_std_SoundPlay( bb_ResHelper.bb_ResHelper_SOUND_BONUSEAT);
            totalScore = LinearValue.create(totalScore.dist, notes.dist + stars.dist + frets.dist, 1000);
                effectsLayer.addPointsEffect(getLabelPos("stars"));
        }
      } else 
        if (labelsShowingState == 2) {
            totalScore.updateValue();
            frets.updateValue();
            if (frets.valueAchieved() != 0) {
            labelsShowingState = 3;
                bb_std.bb_std_SoundPlay( bb_ResHelper.bb_ResHelper_SOUND_BONUSEAT);
            totalScore = LinearValue.create(totalScore.dist, notes.dist + stars.dist + frets.dist + melodies.dist, 1000);
                effectsLayer.addPointsEffect(getLabelPos("frets"));
        }
      } else 
        if (labelsShowingState == 3) {
            totalScore.updateValue();
            melodies.updateValue();
            // Melodies do not rebuild totalScore, so its last target already includes
            // melodies.dist and accuracy is never added to it.
            if (melodies.valueAchieved() != 0) {
            labelsShowingState = 4;
                bb_std.bb_std_SoundPlay( bb_ResHelper.bb_ResHelper_SOUND_BONUSEAT);
                effectsLayer.addPointsEffect(getLabelPos("melodies"));
        }
      } else 
            if (labelsShowingState == 4) {
                accuracy.updateValue();
                totalScore.updateValue();
                if (accuracy.valueAchieved() != 0) {
                labelsShowingState = 5;
                    bb_std.bb_std_SoundPlay( bb_ResHelper.bb_ResHelper_SOUND_BONUSEAT);
                    effectsLayer.addPointsEffect(getLabelPos("accuracy"));
                }
            } else 
                if (labelsShowingState == 5) {
                    // Adds one prize at once, then another every 500 ms while any remain; with an
                    // empty list the addNextPrize call returns at once and the next check moves
                    // on.
                    if (prizesAddTime == 0 || (App.millisecs() - prizesAddTime > 500 && bb_PrizesClass_CPrizesControl.g_Collected.m_Count() > 0)) {
                        addNextPrize();
                        prizesAddTime = App.millisecs();
                    }
                    if (bb_PrizesClass_CPrizesControl.g_Collected.m_Count() == 0) {
                        labelsShowingState = 6;
                    }
                } else 
                    if (labelsShowingState == 6) {
                        // Stage 7 is final: nothing but updateLabels runs after the level stars
                        // finish.
                        starsForLevel.updateValue();
                        if (starsForLevel.valueAchieved() != 0) {
                            labelsShowingState = 7;
                        }
                    }
      updateLabels();
    }
    
    return 0;
  }

  @Override
  public int m_Draw() {
    // Runs on the draw after the loading image was shown, so that image has been drawn in an
    // earlier frame before startNextLevel runs.
    if (loadScreenDrawed != 0) {
      bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
      Game.model.startNextLevel();
      waitStartNextLevel = 0;
      // With waitStartNextLevel cleared, this same call falls to the else branch, where
      // windowClosed (set by next) stops any drawing.
      loadScreenDrawed = 0;
    }
    
      if (loadScreenUpdated != 0 && waitStartNextLevel != 0) {
        bb_list_Enumerator2 enumerator = f_Widgets.m_ObjectEnumerator();
      while (enumerator.m_HasNext()) {
      Widget widget = enumerator.m_NextObject();
        
          // Child widgets are hidden so only the loading image shows.
          widget.m_SetHided(1);
      }
      LoadingWindow.draw(bb_std.bb_std_Rand2(15, 35));
      loadScreenDrawed = 1;
    } else {
      if (windowClosed == 0) {
            super.m_Draw();
            if (this.labelsShowingState > 3 && this.isHiScore != 0) {
                bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_RESULT_HISCORE, 275, 321 - 40, 0);
            }
        // Each star fills once the animated value reaches its threshold; at 2.4 the first two are
        // full and the third empty.
        if (this.starsForLevel.value >= 1) {
          bb_std.bb_std_ImageDraw( bb_ResHelper.bb_ResHelper_IMAGE_RESULT_STAR ,158 , 366 - 40, 0);
        } else {
              bb_std.bb_std_ImageDraw( bb_ResHelper.bb_ResHelper_IMAGE_RESULT_STAR_EMPTHY , 158 , 366 - 40, 0);
        }
        if (this.starsForLevel.value >= 2) {
          bb_std.bb_std_ImageDraw( bb_ResHelper.bb_ResHelper_IMAGE_RESULT_STAR ,192 , 364 - 40, 0);
        } else {
          bb_std.bb_std_ImageDraw( bb_ResHelper.bb_ResHelper_IMAGE_RESULT_STAR_EMPTHY , 192 , 364 - 40, 0);
        }
        if (this.starsForLevel.value >= 3) {
          bb_std.bb_std_ImageDraw( bb_ResHelper.bb_ResHelper_IMAGE_RESULT_STAR ,226 , 368 - 40, 0);
        } else {
          bb_std.bb_std_ImageDraw( bb_ResHelper.bb_ResHelper_IMAGE_RESULT_STAR_EMPTHY , 226 , 368 - 40, 0);
        }
      }
    }
    
    return 0;
  }

  @Override
  public int m_OnShow() {
    bb_std.bb_std_SoundPlay( bb_ResHelper.bb_ResHelper_SOUND_MENU_DIALOGOPEN);
    return 0;
  }

  @Override
  public int m_DePress(int id) {
    
      if (id == buttonMenuId) {
      bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
      Game.model.stopGame(0);
      bb_MainMenuClass_CMainMenu.g_StoryMenu.m_SetHided(0);
    } else 
        if (id == buttonReplayId) {
          bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
          Game.model.replayGame();
    } else 
        if (id == buttonNextId) {
          bb_PrizesClass_CPrizeWidget.g_RemoveAll();
          windowClosed = 1;
          // Hiding here pairs with m_Update, which makes the dialog visible again while
          // waitStartNextLevel is set.
          m_SetVisible(0);
          if (finalLevel != 0) {
            bb_WidgetManager_CWidgetManager.g_RemoveWidget(this);
            // Both branches open the same dialog on the story menu; only when FREE_VERSION is 0 is
            // showGameOver also called first.
            if (bb_AppClass.bb_AppClass_FREE_VERSION== 0) {
              GameOverModule.showGameOver();
              bb_PRDialog_CPRDialog.g_Open(1, bb_MainMenuClass_CMainMenu.g_StoryMenu);
            } else {
              bb_PRDialog_CPRDialog.g_Open(1, bb_MainMenuClass_CMainMenu.g_StoryMenu);
          }
        } else {
          bb_PRDialog_CPRDialog.g_Open(0, null);
          // Starts the loading handoff that m_Update and m_Draw finish over the next frames.
          waitStartNextLevel = 1;
        }
    }
    return 0;
  }
}
