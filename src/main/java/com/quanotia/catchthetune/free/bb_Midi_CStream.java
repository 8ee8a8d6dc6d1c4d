/*
 * Holds a byte stream as a Java String, with a read cursor f_pos for reads and appends for writes.
 * When f_HexEncoded is nonzero, each byte is stored as two hex characters, and m_ReadByte, m_Pos
 * and m_Seek count in bytes rather than characters.
 */
package com.quanotia.catchthetune.free;

class bb_Midi_CStream extends Object{
	
	String f_data="";
	int f_pos=0;
	int f_HexEncoded=0;
	
	// ***** bb_Midi_CStream *****
	public bb_Midi_CStream g_new(){
		return this;
	}
	
	/**
	 * Loads the whole file into f_data through AppModule.bb_app_LoadString and starts reading at
	 * position 0.
	 */
	public static bb_Midi_CStream g_ReadFile(String file){
		bb_Midi_CStream reader=new bb_Midi_CStream().g_new();
		reader.f_data=AppModule.bb_app_LoadString(file);
		reader.f_pos=0;
		return reader;
	}
	
	public int m_Eof(){
		if(f_pos>=f_data.length()){
			return 1;
		}else{
			return 0;
		}
	}
	
	/**
	 * Moves the cursor by two characters first, then passes that pair to bb_std_HexToDecimal.
	 */
	public int m_ReadByteHexEncoded(){
		f_pos+=2;
		return bb_std.bb_std_HexToDecimal(bb_std.bb_std_Chr(f_data.charAt(f_pos-2))+bb_std.bb_std_Chr(f_data.charAt(f_pos-1)));
	}
	
	public int m_ReadByte(){
		if(f_HexEncoded!=0){
			return m_ReadByteHexEncoded();
		}
		f_pos+=1;
		return f_data.charAt(f_pos-1);
	}
	
	/**
	 * Builds a big-endian value from four characters, so the chars 0,0,1,2 give 258.
	 */
	public int m_stringToInt(String t){
		int v=0;
		v=t.charAt(0)<<24;
		v|=t.charAt(1)<<16;
		v|=t.charAt(2)<<8;
		v|=t.charAt(3);
		return v;
	}
	
	/**
	 * Reads four raw characters whatever f_HexEncoded is; with fewer than four left it returns -1,
	 * but the cursor still moves.
	 */
	public int m_ReadInt(){
		f_pos+=4
		;if(f_pos>f_data.length()){
			return -1;
		}
		return m_stringToInt(bb_std_lang.slice(f_data,f_pos-4,f_pos));
	}
	
	/**
	 * Reads a length prefix from m_ReadInt, then that many bytes; a -1 prefix makes the loop run
	 * zero times.
	 */
	public String m_ReadString(){
		int len=m_ReadInt();
		String str="";
		for(int i=0;i<=len-1;i=i+1){
			str+=bb_std.bb_std_Chr(m_ReadByte());
		}
		return str;
	}
	
	public String m_intToString(int value){
		String v="";
		v+=String.valueOf((char)((value>>24)&255));
		v+=String.valueOf((char)((value>>16)&255));
		v+=String.valueOf((char)((value>>8)&255));
		v+=String.valueOf((char)(value&255));
		return v;
	}
	
	/**
	 * Write methods always append to the end of f_data, whatever f_pos is.
	 */
	public int m_WriteInt(int value){
		f_data+=m_intToString(value);
		return 0;
	}
	
	public int m_WriteByte(int value){
		f_data+=bb_std.bb_std_Chr(value);
		return 0;
	}
	
	public int m_WriteString(String value){
		m_WriteInt(value.length());
		for(int i=0;i<=value.length()-1;i=i+1){
			m_WriteByte(value.charAt(i));
		}
		return 0;
	}
	
	/**
	 * In hex mode, character position 10 reports byte 5; m_Seek does the reverse by doubling.
	 */
	public int m_Pos(){
		if(f_HexEncoded!=0){
			return f_pos/2;
		}else{
			return f_pos;
		}
	}
	
	public int m_Seek(int n){
		if(f_HexEncoded!=0){
			f_pos=n*2;
		}else{
			f_pos=n;
		}
		return 0;
	}
}
