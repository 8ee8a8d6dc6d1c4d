/*
 * Static wrappers that forward MIDI stream reads, writes, position queries and seeks to a
 * bb_Midi_CStream; the write wrappers always return 0.
 */
package com.quanotia.catchthetune.free;

class bb_Midi
{
	public static int bb_Midi_ReadInt(bb_Midi_CStream t_f){
		return t_f.m_ReadInt();
	}
	public static String bb_Midi_ReadString(bb_Midi_CStream t_f){
		return t_f.m_ReadString();
	}
	public static int bb_Midi_ReadByte(bb_Midi_CStream t_f){
		return t_f.m_ReadByte();
	}
	public static int bb_Midi_WriteInt(bb_Midi_CStream t_f,int t_x){
		t_f.m_WriteInt(t_x);
		return 0;
	}
	public static int bb_Midi_WriteString(bb_Midi_CStream t_f,String t_s){
		t_f.m_WriteString(t_s);
		return 0;
	}
	public static int bb_Midi_WriteByte(bb_Midi_CStream t_f,int t_x){
		t_f.m_WriteByte(t_x);
		return 0;
	}
	// Logging is disabled; messages are discarded
	public static int bb_Midi_Log(String t_s){
		return 0;
	}
	public static int bb_Midi_StreamPos(bb_Midi_CStream t_f){
		return t_f.m_Pos();
	}
	/**
	 * Returns whatever the stream's seek reports.
	 */
	public static int bb_Midi_SeekStream(bb_Midi_CStream t_f,int t_pPos){
		return t_f.m_Seek(t_pPos);
	}
}
