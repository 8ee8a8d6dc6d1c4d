/*
 * Holds one user's progress: the current level, prize names, and per-level scores and stars, with
 * 1-based level n stored at index n - 1. m_Save and m_Load4 must use the same order: current
 * level, prize count, prizes, then f_CurrentLevel scores and f_CurrentLevel stars.
 */
package com.quanotia.catchthetune.free;

class bb_UserOptions_CGameData
{
	int f_CurrentLevel = 1;
	bb_list_StringList f_Prizes = (new bb_list_StringList()).g_new();
	/**
	 * Both arrays have 50 slots, so valid levels are 1 to 50.
	 */
	int[] f_Scores = new int[50];
	int[] f_Stars = new int[50];
	public bb_UserOptions_CGameData g_new() {
		return this;
	}
	public int m_Load4(bb_Midi_CStream f) {
		f_CurrentLevel = bb_Midi.bb_Midi_ReadInt(f);
		int count = bb_Midi.bb_Midi_ReadInt(f);
		// Prizes are cleared first, so a reload replaces the list instead of appending to it.
		f_Prizes.m_Clear();
		for (int i = 1; i <= count; i = i + 1) {
			String str = bb_Midi.bb_Midi_ReadString(f);
			f_Prizes.m_AddLast3(str);
		}
		// Only the first f_CurrentLevel entries are read; later slots keep their previous values.
		for (int i = 0; i <= f_CurrentLevel - 1; i = i + 1) {
			int score = bb_Midi.bb_Midi_ReadInt(f);
			f_Scores[i] = score;
		}
		for (int i = 0; i <= f_CurrentLevel - 1; i = i + 1) {
			int star = bb_Midi.bb_Midi_ReadInt(f);
			f_Stars[i] = star;
		}
		return 0;
	}
	public int m_SetLevelStars(int level, int starsCount) {
		// Keeps the best star count. With 2 stored, a new count of 2 is written and returns 1,
		// while a new count of 1 returns 0.
		if (f_Stars[level - 1] > starsCount) {
			return 0;
		} else {
			f_Stars[level - 1] = starsCount;
			return 1;
		}
	}
	public int m_SetHiScore(int levelId, int score) {
		// A tie overwrites and returns 1; a score of 0 is never recorded.
		if (f_Scores[levelId - 1] <= score && score != 0) {
			f_Scores[levelId - 1] = score;
			return 1;
		} else {
			return 0;
		}
	}
	public int m_Save(bb_Midi_CStream f) {
		bb_Midi.bb_Midi_WriteInt(f, f_CurrentLevel);
		bb_Midi.bb_Midi_WriteInt(f, f_Prizes.m_Count());
		bb_list_Enumerator12 enumerator = f_Prizes.m_ObjectEnumerator();
		while (enumerator.m_HasNext()) {
			String prize = enumerator.m_NextObject();
			bb_Midi.bb_Midi_WriteString(f, prize);
		}
		// Entries above f_CurrentLevel are not written.
		for (int i = 0; i <= f_CurrentLevel - 1; i = i + 1) {
			bb_Midi.bb_Midi_WriteInt(f, f_Scores[i]);
		}
		for (int i = 0; i <= f_CurrentLevel - 1; i = i + 1) {
			bb_Midi.bb_Midi_WriteInt(f, f_Stars[i]);
		}
		return 0;
	}
	public int m_GetLevelStars(int level) {
		// Levels past the current level report 0 stars, whatever the array holds.
		if (level > f_CurrentLevel) {
			return 0;
		} else {
			return f_Stars[level - 1];
		}
	}
}
