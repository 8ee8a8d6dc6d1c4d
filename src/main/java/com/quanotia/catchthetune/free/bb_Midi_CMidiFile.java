/*
 * Parses a MIDI file into game notes. m_Load5 walks the chunks and m_readtrackdata decodes each
 * track's events into bb_Midi_CMidiNote objects with tick times; both use helper readers that pull
 * big-endian and variable-length integers from the shared stream f_f. Afterwards m_Load5 converts
 * ticks to game time, moves marker notes to f_Messages, and filters out unwanted notes. It then
 * sets each note's kind flags and links from its velocity. f_RunningStatusCommand carries the last
 * channel command between events, so events must be read in stream order.
 */
package com.quanotia.catchthetune.free;

class bb_Midi_CMidiFile
{
	/**
	 * Holds notes numbered 90, taken out of f_notes by m_Load5, with their lengths scaled back up.
	 */
	bb_list_List10 f_Messages=null;
	bb_list_List10 f_notes=null;
	bb_Midi_CStream f_f=null;
	/**
	 * Length of the chunk being read; m_readtrackdata uses it to find where the track ends.
	 */
	int f_l=0;
	float f_PPQN=0.0f;
	/**
	 * High nibble of the last channel event, reused when a running-status byte appears.
	 */
	int f_RunningStatusCommand=0;
	float f_tempo=0.0f;
	float f_BPM=0.0f;
	int f_StarredCount=0;
	int f_FretsCount=0;
	public bb_Midi_CMidiFile g_new(){
		return this;
	}
	public int m_get32(){
		int t_a=bb_Midi.bb_Midi_ReadByte(f_f);
		int t_b=bb_Midi.bb_Midi_ReadByte(f_f);
		int t_c=bb_Midi.bb_Midi_ReadByte(f_f);
		int t_d=bb_Midi.bb_Midi_ReadByte(f_f);
		// Big-endian: the bytes 00 00 01 E0 give 480.
		return (t_c<<8)+t_d+(t_b<<16)+(t_a<<24);
	}
	public int m_get16(){
		int t_a=bb_Midi.bb_Midi_ReadByte(f_f);
		int t_b=bb_Midi.bb_Midi_ReadByte(f_f);
		// Big-endian 16-bit value read from two bytes.
		return (t_a<<8)+t_b;
	}
	public int m_ReadVarLen(){
		int t_c=0;
		int t_value=bb_Midi.bb_Midi_ReadByte(f_f);
		// Each byte adds seven bits, and a set top bit means another byte follows: 81 00 gives
		// 128, while a single 40 gives 64.
		if((t_value&128)!=0){
			t_value=t_value&127;
			do{
				t_c=bb_Midi.bb_Midi_ReadByte(f_f);
				t_value=(t_value<<7)+(t_c&127);
			}while(!((t_c&128)==0));
		}
		return t_value;
	}
	/**
	 * Reads a variable-length count and then that many bytes, building "$XX " hex pairs; the
	 * callers here use it only to step past event bodies.
	 */
	public String m_ReadEventData(){
		int t_n=0;
		int t_length=m_ReadVarLen();
		bb_Midi.bb_Midi_Log("   Data Length = "+String.valueOf(t_length));
		String t_Txt="";
		{
			t_n=1;
			while(t_n<=t_length){
				t_Txt=t_Txt+("$"+bb_std.bb_std_Right(bb_std.bb_std_Hex(bb_Midi.bb_Midi_ReadByte(f_f)),2)+" ");
				t_n=t_n+1;
			}
		}
		return t_Txt;
	}
	// Text characters are stored shifted up by 3
	public static String g_ReadString2(bb_Midi_CStream t_f,int t_l){
		// Reads t_l bytes, one character per byte; in this class it only advances the stream past
		// text events.
		String t_s="";
		{
			int t_i=1;
			while(t_i<=t_l){
				t_s=t_s+String.valueOf((char)(bb_Midi.bb_Midi_ReadByte(t_f)-3));
				t_i=t_i+1;
			}
		}
		return t_s;
	}
	public int m_readtrackdata(){
		int t_cl=0;
		int t_size=0;
		int t_ms=0;
		f_l=m_get32();
		// Position just after the length field; the loop stops once the stream reaches this
		// position plus f_l.
		int t_startpos=bb_Midi.bb_Midi_StreamPos(f_f);
		bb_Midi.bb_Midi_Log("chunk length "+String.valueOf(f_l));
		int t_channel=0;
		do{
			t_cl=f_l;
			int t_event=0;
			int t_command=0;
			int t_a=0;
			int t_b=0;
			int t_c=0;
			int t_length2=0;
			int t_length3=0;
			int t_length4=0;
			int t_length5=0;
			String t_Val="";
			bb_Midi_CMidiNote t_finded=null;
			bb_Midi_CMidiNote t_n2=null;
			bb_Midi_CMidiNote t_n3=null;
			int t_metatype=0;
			int t_commandCase=0;
			int t_channelCase=0;
			int t_metaCase=0;
			int t_lv=m_ReadVarLen();
			t_cl=t_cl-f_l;
			t_size=t_size+t_cl;
			bb_Midi.bb_Midi_Log("TimeStamp = "+String.valueOf(t_lv));
			// t_ms holds three times the running tick total, so t_ms/3 is the absolute tick:
			// deltas of 96 and then 48 give t_ms 432 and time 144.
			t_ms=t_ms+t_lv*3;
			t_event=bb_Midi.bb_Midi_ReadByte(f_f);
			// High nibble of the status byte is the command, low nibble the channel
			t_command=bb_std.bb_std_HexToDecimal(bb_std.bb_std_Left(bb_std.bb_std_Right(bb_std.bb_std_Hex(t_event),2),1));
			bb_Midi.bb_Midi_Log(String.valueOf(t_command));
			// A first byte below 0x80 is a data byte under running status. The stream steps back
			// one byte so it is read again as data, and the channel from the previous status byte
			// is kept.
			if(t_command<8){
				bb_Midi.bb_Midi_Log("   Running Status Detected $"+bb_std.bb_std_Hex(t_command));
				t_command=f_RunningStatusCommand;
				bb_Midi.bb_Midi_SeekStream(f_f,bb_Midi.bb_Midi_StreamPos(f_f)-1);
			}else{
				t_channel=bb_std.bb_std_HexToDecimal(bb_std.bb_std_Right(bb_std.bb_std_Hex(t_event),1));
			}
			t_commandCase=t_command;
			if(t_commandCase==8){
				t_a=bb_Midi.bb_Midi_ReadByte(f_f);
				t_b=bb_Midi.bb_Midi_ReadByte(f_f);
				bb_Midi.bb_Midi_Log("   Event Command $"+bb_std.bb_std_Right(bb_std.bb_std_Hex(t_command),1)+" = Note off");
				bb_Midi.bb_Midi_Log("   Channel = "+String.valueOf(t_channel));
				bb_Midi.bb_Midi_Log("   note number = "+String.valueOf(t_a));
				bb_Midi.bb_Midi_Log("   note velocity = "+String.valueOf(t_b));
				// Note off closes the last note in f_notes with the same number, setting its
				// length in ticks from its start.
				t_finded=null;
				bb_list_Enumerator7 t_noteEnum=f_notes.m_ObjectEnumerator();
				while(t_noteEnum.m_HasNext()){
					t_n2=t_noteEnum.m_NextObject();
					if(t_n2.f_note==t_a){
						t_finded=t_n2;
					}
				}
				if(t_finded!=null){
					t_finded.f_length=t_ms/3-t_finded.f_startTime;
				}
				f_RunningStatusCommand=t_command;
			}else{
				if(t_commandCase==9){
					t_a=bb_Midi.bb_Midi_ReadByte(f_f);
					t_b=bb_Midi.bb_Midi_ReadByte(f_f);
					bb_Midi.bb_Midi_Log("   Event Command $"+bb_std.bb_std_Right(bb_std.bb_std_Hex(t_command),1)+" = Note on");
					bb_Midi.bb_Midi_Log("   Channel = "+String.valueOf(t_channel));
					bb_Midi.bb_Midi_Log("   note number = "+String.valueOf(t_a));
					bb_Midi.bb_Midi_Log("   note velocity = "+String.valueOf(t_b));
					// Note on appends a note stamped with the current tick; its velocity is kept
					// because m_Load5 reads the note kind from it.
					t_n3=new bb_Midi_CMidiNote().g_new();
					t_n3.f_note=t_a;
					t_n3.f_velocity=t_b;
					t_n3.f_startTime=t_ms/3;
					f_notes.m_AddLast11(t_n3);
					bb_Midi.bb_Midi_Log(String.valueOf(t_n3.f_startTime)+" "+String.valueOf(t_n3.f_note));
					f_RunningStatusCommand=t_command;
				}else{
					// The remaining channel commands are skipped by their data byte counts: two,
					// two, one, one and two.
					if(t_commandCase==10){
						bb_Midi.bb_Midi_ReadByte(f_f);
						bb_Midi.bb_Midi_ReadByte(f_f);
						f_RunningStatusCommand=t_command;
					}else{
						if(t_commandCase==11){
							bb_Midi.bb_Midi_ReadByte(f_f);
							bb_Midi.bb_Midi_ReadByte(f_f);
							f_RunningStatusCommand=t_command;
						}else{
							if(t_commandCase==12){
								bb_Midi.bb_Midi_ReadByte(f_f);
								f_RunningStatusCommand=t_command;
							}else{
								if(t_commandCase==13){
									bb_Midi.bb_Midi_ReadByte(f_f);
									f_RunningStatusCommand=t_command;
								}else{
									if(t_commandCase==14){
										bb_Midi.bb_Midi_ReadByte(f_f);
										bb_Midi.bb_Midi_ReadByte(f_f);
										f_RunningStatusCommand=t_command;
									}else{
										if(t_commandCase==15){
											t_channelCase=t_channel;
											// Only status 0xFF reads further bytes; the other
											// system statuses consume nothing here.
											if(t_channelCase==8 || t_channelCase==10 || t_channelCase==11 || t_channelCase==12){
											}else{
												if(t_channelCase==15){
													// Meta event
													t_metatype=bb_Midi.bb_Midi_ReadByte(f_f);
													t_metaCase=t_metatype;
													if(t_metaCase==0){
														m_ReadEventData();
													}else{
														if(t_metaCase==1){
															// Text meta types 1 to 4 are read only to advance
															// the stream.
															t_length2=m_ReadVarLen();
															g_ReadString2(f_f,t_length2);
														}else{
															if(t_metaCase==2){
																t_length3=m_ReadVarLen();
																g_ReadString2(f_f,t_length3);
															}else{
																if(t_metaCase==3){
																	t_length4=m_ReadVarLen();
																	g_ReadString2(f_f,t_length4);
																}else{
																	if(t_metaCase==4){
																		t_length5=m_ReadVarLen();
																		g_ReadString2(f_f,t_length5);
																	}else{
																		if(t_metaCase==5){
																			m_ReadEventData();
																		}else{
																			if(t_metaCase==6){
																				m_ReadEventData();
																			}else{
																				if(t_metaCase==7){
																					m_ReadEventData();
																				}else{
																					if(t_metaCase==33){
																						m_ReadEventData();
																					}else{
																						if(t_metaCase==47){
																							// End of track reads just its length value.
																							m_ReadVarLen();
																						}else{
																							if(t_metaCase==81){
																								// Tempo: three bytes, microseconds per quarter note
																								bb_Midi.bb_Midi_ReadByte(f_f);
																								t_Val="";
																								{
																									t_c=0;
																									while(t_c<=2){
																										t_Val=t_Val+bb_std.bb_std_Right(bb_std.bb_std_Hex(bb_Midi.bb_Midi_ReadByte(f_f)),2);
																										t_c=t_c+1;
																									}
																								}
																								f_tempo=(float)bb_std.bb_std_HexToDecimal(t_Val);
																							}else{
																								if(t_metaCase==84){
																									m_ReadEventData();
																								}else{
																									if(t_metaCase==88){
																										// After the length, the third of four data bytes is
																										// stored in f_BPM.
																										m_ReadVarLen();
																										bb_Midi.bb_Midi_ReadByte(f_f);
																										bb_Midi.bb_Midi_ReadByte(f_f);
																										f_BPM=(float)bb_Midi.bb_Midi_ReadByte(f_f);
																										bb_Midi.bb_Midi_ReadByte(f_f);
																									}else{
																										if(t_metaCase==89){
																											m_ReadEventData();
																										}else{
																											if(t_metaCase==127){
																												m_ReadEventData();
																											}else{
																												// Any other meta type is skipped by its length.
																												m_ReadEventData();
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}while(!(bb_Midi.bb_Midi_StreamPos(f_f)>=f_l+t_startpos));
		bb_Midi.bb_Midi_Log("Chunk end");
		return 0;
	}
	public int m_Load5(String t_filename,int t_complexity){
		f_f=bb_Midi_CStream.g_ReadFile(t_filename);
		// The flag is set before the first read, so every read of this file uses it.
		f_f.f_HexEncoded=1;
		f_notes=new bb_list_List10().g_new();
		f_Messages=new bb_list_List10().g_new();
		int t_v=0;
		bb_Midi_CMidiNote t_prev=null;
		bb_Midi_CMidiNote t_n=null;
		bb_Midi_CMidiNote t_n2=null;
		bb_Midi_CMidiNote t_n3=null;
		bb_Midi_CMidiNote t_n4=null;
		int t_i=0;
		int t_j=1;
		// Each pass reads one chunk tag. Header, track and unknown chunks each consume their full
		// length, so the next pass starts on a tag.
		while(f_f.m_Eof()==0){
			t_j+=1;
			t_v=m_get32();
			// "MThd" header chunk
			if(t_v==1297377380){
				bb_Midi.bb_Midi_Log("midi chunk");
				f_l=m_get32();
				bb_Midi.bb_Midi_Log("chunk length "+String.valueOf(f_l));
				m_get16();
				String t_txt="";
				bb_Midi.bb_Midi_Log("format = "+t_txt);
				t_v=m_get16();
				bb_Midi.bb_Midi_Log("Num Tracks "+String.valueOf(t_v));
				t_v=m_get16();
				bb_Midi.bb_Midi_Log("Division "+String.valueOf(t_v)+" pulses per quarter note");
				// Ticks per quarter note, used below to scale note times.
				f_PPQN=(float)(t_v);
				// Six header bytes have been read; any extra header bytes are skipped.
				f_l=f_l-6;
				f_f.m_Seek(f_f.m_Pos()+f_l);
			}else{
				// "MTrk" track chunk
				if(t_v==1297379947){
					bb_Midi.bb_Midi_Log("---------------------------------------------------");
					bb_Midi.bb_Midi_Log("track chunk"+String.valueOf(f_f.m_Pos()));
					m_readtrackdata();
				}else{
					bb_Midi.bb_Midi_Log("unknown chunk"+String.valueOf(t_v));
					f_l=m_get32();
					bb_Midi.bb_Midi_Log("chunk length "+String.valueOf(f_l));
					f_f.m_Seek(f_f.m_Pos()+f_l);
				}
			}
			bb_Midi.bb_Midi_Log("- "+String.valueOf(f_f.m_Eof()));
		}
		bb_Midi.bb_Midi_Log("********************");
		// Without a tempo event, 500000 is used.
		if(f_tempo==0.0f){
			f_tempo=500000.0f;
		}
		bb_Midi.bb_Midi_Log(String.valueOf(f_tempo));
		bb_list_Enumerator7 t_timingEnum=f_notes.m_ObjectEnumerator();
		while(t_timingEnum.m_HasNext()){
			t_n=t_timingEnum.m_NextObject();
			// Time is ticks / (PPQN*2) * (tempo/500). With PPQN 480 and tempo 500000, tick 960
			// becomes 1000, and lengths are further divided by 30, so 480 ticks give 16.
			t_n.f_startTime=(int)((float)(t_n.f_startTime)/(f_PPQN*2.0f)/(1.0f/(f_tempo/500.0f)));
			t_n.f_length=(int)((float)(t_n.f_length)/(f_PPQN*2.0f)/(1.0f/(f_tempo/500.0f))/30.0f);
			// Each complexity level shifts notes up 12, and the filters below compare these
			// shifted numbers.
			t_n.f_note=t_n.f_note+t_complexity*12;
		}
		t_prev=null;
		// Note 90 marks messages rather than playable notes
		bb_list_Enumerator7 t_messageEnum=f_notes.m_ObjectEnumerator();
		while(t_messageEnum.m_HasNext()){
			t_n2=t_messageEnum.m_NextObject();
			if(t_n2.f_note==90){
				// Multiplying by 30 undoes the length division above, apart from truncation.
				t_n2.f_length=t_n2.f_length*30;
				f_Messages.m_AddLast11(t_n2);
				f_notes.m_Remove6(t_n2);
			}
		}
		// Keep only notes 84-89, 91 and 92, dropping ones that start together with the previous kept note
		bb_list_Enumerator7 t_filterEnum=f_notes.m_ObjectEnumerator();
		while(t_filterEnum.m_HasNext()){
			t_n3=t_filterEnum.m_NextObject();
			if((t_n3.f_note>=84 && t_n3.f_note<=89) || t_n3.f_note==91 || t_n3.f_note==92){
				if(t_prev!=null && t_n3.f_startTime-t_prev.f_startTime==0){
					f_notes.m_Remove6(t_n3);
				}else{
					t_prev=t_n3;
				}
			}else{
				f_notes.m_Remove6(t_n3);
			}
		}
		t_prev=null;
		t_i=0;
		f_StarredCount=0;
		f_FretsCount=0;
		// Velocity encodes the note kind: line parts, held notes and starred notes
		bb_list_Enumerator7 t_linkEnum=f_notes.m_ObjectEnumerator();
		while(t_linkEnum.m_HasNext()){
			t_n4=t_linkEnum.m_NextObject();
			// Notes 91 and 92 stay in the list but get no flags, are not counted and are not
			// linked.
			if(t_n4.f_note!=91 && t_n4.f_note!=92){
				t_i=t_i+1;
				bb_Midi.bb_Midi_Log(String.valueOf(t_i)+": "+String.valueOf(t_n4.f_startTime)+"; note: "+String.valueOf(t_n4.f_note)+"; velocity: "+String.valueOf(t_n4.f_velocity));
				t_n4.f_single=1;
				// Velocity below 30 makes a line note; if the note before it was single, that
				// earlier note is marked as a line start.
				if(t_n4.f_velocity<30){
					t_n4.f_single=0;
					if(t_prev!=null && t_prev.f_single==1){
						t_prev.f_startLine=1;
					}
				}
				// Velocity 31 to 59 starts a new line, while exactly 30 stays single.
				if(t_n4.f_velocity>30 && t_n4.f_velocity<60){
					t_n4.f_single=0;
					t_n4.f_startLine=1;
				}
				// Only velocities 90 to 120 keep a hold length; above 120 the note is starred and
				// its length is set to 0.
				if(t_n4.f_velocity<90 || t_n4.f_velocity>120){
					t_n4.f_length=0;
				}
				if(t_n4.f_velocity>120){
					t_n4.f_starred=1;
				}
				if(t_n4.f_starred!=0){
					f_StarredCount=f_StarredCount+1;
				}
				if(t_n4.f_note==89){
					f_FretsCount=f_FretsCount+1;
				}
				// A line note that does not start a line is linked from the previous note when
				// that note is also a line note, so velocities 50, 20, 20 chain the first to the
				// second and the second to the third.
				if(t_prev!=null && t_prev.f_single==0 && t_n4.f_single==0 && t_n4.f_startLine==0){
					t_prev.f_next_=t_n4;
				}
				t_prev=t_n4;
			}
		}
		bb_Midi.bb_Midi_Log("StarredCount = "+String.valueOf(f_StarredCount));
		bb_Midi.bb_Midi_Log("FretsCount = "+String.valueOf(f_FretsCount));
		return 0;
	}
}
