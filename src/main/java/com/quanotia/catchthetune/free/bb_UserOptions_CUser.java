/*
 * Represents a named user whose save record is the name, a byte 1 if this is the current user
 * (otherwise 0), then a byte 2 followed by game data (otherwise 0). m_Load4 reads the same layout
 * back.
 */
package com.quanotia.catchthetune.free;

class bb_UserOptions_CUser
{
	bb_UserOptions_CGameData f_GameData = null;
	int f_id = 0;
	String f_name = "";
	public bb_UserOptions_CUser g_new() {
		f_GameData = (new bb_UserOptions_CGameData()).g_new();
		return this;
	}
	public int m_Load4(bb_Midi_CStream f) {
		f_name = bb_Midi.bb_Midi_ReadString(f);
		// A flag byte of 1 makes this user g_CurrentUser. The two byte reads must stay in this
		// order to match m_Save.
		if (bb_Midi.bb_Midi_ReadByte(f) == 1) {
			bb_UserOptions_CUserOptions.g_CurrentUser = this;
		}
		// Without the 2 marker, the existing f_GameData is kept and no game data is read.
		if (bb_Midi.bb_Midi_ReadByte(f) == 2) {
			f_GameData = (new bb_UserOptions_CGameData()).g_new();
			f_GameData.m_Load4(f);
		}
		return 0;
	}
	public int m_Save(bb_Midi_CStream f) {
		bb_Midi.bb_Midi_WriteString(f, f_name);
		if (bb_UserOptions_CUserOptions.g_CurrentUser == this) {
			bb_Midi.bb_Midi_WriteByte(f, 1);
		} else {
			bb_Midi.bb_Midi_WriteByte(f, 0);
		}
		if (f_GameData != null) {
			bb_Midi.bb_Midi_WriteByte(f, 2);
			f_GameData.m_Save(f);
		} else {
			bb_Midi.bb_Midi_WriteByte(f, 0);
		}
		return 0;
	}
}
