/*
 * One parsed note: timing, pitch, velocity, kind flags and the next note of its line.
 */
package com.quanotia.catchthetune.free;

class bb_Midi_CMidiNote
{
	int f_startTime=0;
	int f_length=0;
	int f_velocity=0;
	int f_note=0;
	int f_single=0;
	int f_starred=0;
	int f_startLine=0;
	bb_Midi_CMidiNote f_next_=null;
	public bb_Midi_CMidiNote g_new(){
		return this;
	}
}
