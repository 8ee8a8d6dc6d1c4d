/*
 * Shows a timed hint image after repeated failures. sendEvent counts consecutive star, fret and
 * melody failures, and a matching success resets each count. m_Update clears an expired hint and,
 * once a count passes four, activates hint 3, 2 or 1, each at most once until reset. m_Draw fades
 * the image out over its last 1000 time units. init stores the instance in model.
 */
package com.quanotia.catchthetune.free;

class HintWindow extends Widget { 

static HintWindow model;

int starsFailed = 0;
int fretsFailed = 0;
int melodiesFailed = 0;

/**
 * Used flags for hints 1 to 3; index 0 is unused.
 */
int[] hintsActivated = new int[4];
int activeHint = 0;

int activateTime = 0;
int showTime = 7000;

@Override
public HintWindow init() { 
  super.init();
  model = this ;
  return this ;
}

public int sendEvent(String ev) {
  if (ev.compareTo("starpick") == 0) {
    starsFailed=0;
  }
  else if (ev.compareTo("starfail") == 0) {
    starsFailed++;
  }
  else if (ev.compareTo("fretpick") == 0) {
    fretsFailed=0;
  }
  else if (ev.compareTo("fretfail") == 0) {
    fretsFailed++;
  }
  else if (ev.compareTo("melodycomplete") == 0) {
    melodiesFailed=0;
  }
  else if (ev.compareTo("melodyfail") == 0) {
    melodiesFailed++;
  }
  return 0;
}

public int reset() {
  for (int n=1; n<=3; n++) {
    hintsActivated[n]=0;
  }
  activeHint=0;
  starsFailed=0;
  return 0;
}

@Override
public int m_Draw() {
  
  if (activeHint > 0)
  {
    // Remaining time divided by 1000. For example, 6500 after activation 500 remains, so alpha is
    // 0.5; earlier than that it clamps to 1.
    float alpha = ((float) (activateTime + showTime - Framework.gameTime) / 1000.0f);
    if (alpha > 1) {
      alpha = 1;
    }
    bb_graphics.bb_graphics_SetAlpha(alpha);
  }
  
  int hint = activeHint;
  if ((hint == 1))
  {
    bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_HINT_1,0,0,0);
  }
  else if ((hint == 2))
  {
    bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_HINT_2,0,0,0);
  }
  else if ((hint == 3))
  {
    bb_std.bb_std_ImageDraw(bb_ResHelper.bb_ResHelper_IMAGE_HINT_3,0,0,0);
  }
  
  return 0;
}

public int activateHint(int n) {
  int success = 1;
  if (hintsActivated[n]==0) {
  
    activateTime = Framework.gameTime;
    activeHint=n;
    hintsActivated[n]=1;
  
    success=0;
  }
  
  return success;
}

@Override
public int m_Update(float dt) {
  
  if (Framework.gameTime - activateTime > showTime)
  {
    activeHint = 0;
  }
  
  
  // The fifth straight failure qualifies. A hint already used returns 1 without setting
  // activeHint, so the later checks still run.
  if (activeHint == 0 && (Gryph.model.razogrev < 10) && (starsFailed>4))
  {
    activateHint(3);
  }
  if (activeHint == 0 && (Gryph.model.razogrev < 10) && (fretsFailed>4))
  {
    activateHint(2);
  }
  if (activeHint == 0 && (melodiesFailed>4))
  {
    activateHint(1);
  }
  return 0;
}
} ;
