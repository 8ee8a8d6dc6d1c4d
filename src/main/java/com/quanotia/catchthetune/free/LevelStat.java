package com.quanotia.catchthetune.free;

/**
 * Plain holder of per-level counts and results; init sets nothing and returns itself.
 */
class LevelStat {

int notesAll = 0;
int frets = 0;
int stars = 0;
int notes = 0;
int melodies = 0;
int notesCount = 0;
int f_Accuracy = 0;
int starsForLevel = 0;
int isHiScore = 0;

public  LevelStat init() {
  return this ;
}

}
