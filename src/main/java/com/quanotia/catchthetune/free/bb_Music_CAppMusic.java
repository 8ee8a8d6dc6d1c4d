/*
 * Plays a level's music as two parallel streams: the guitar track on the first music channel and
 * the song track on the second. g_LoadGameMusic must run first, because it stores the base name
 * g_Song that g_ResetGameMusic reuses. Loading starts and then pauses both streams, so they stay
 * paused until g_PlayGameMusic or g_ResumeGameMusic resumes them together.
 */
package com.quanotia.catchthetune.free;

class bb_Music_CAppMusic extends Object{
	
	// Global Fields
	
	static int g_SongChannel;
	
	/**
	 * Channel numbers are set in g_LoadGameMusic (guitar 1, song 2) but are not read in this
	 * class.
	 */
	static int g_GuitarChannel;
	
	static int g_LastLevelCompleteTest;
	
	static String g_Song;	
	
	// ***** bb_Music_CAppMusic *****
	public static int g_PauseGameMusic(){
		bb_audio.bb_audio_PauseMusic();
		bb_audio.bb_audio_PauseMusic2();
		return 0;
	}
	
	/**
	 * The guitar stream gets 0.85 and the song stream 0.65.
	 */
	public static int g_EnableGuitarChannel(){
		bb_audio.bb_audio_SetMusicVolume(0.85f);
		bb_audio.bb_audio_SetMusicVolume2(0.65f);
		return 0;
	}
	
	public static int g_DisableGuitarChannel(){
		// Only the guitar stream is muted; the song keeps playing. g_EnableGuitarChannel restores
		// 0.85 and 0.65.
		bb_audio.bb_audio_SetMusicVolume(0.0f);
		return 0;
	}
	
	/**
	 * Only the first (guitar) stream is checked; when its state reads 0, the game model is told
	 * the level is complete.
	 */
	public static int g_CheckLevelComplete(){
		if(bb_audio.bb_audio_MusicState()==0){
			Game.model.levelComplete();
		}
		return 0;
	}
	
	public static int g_StopGameMusic(){
		bb_audio.bb_audio_StopMusic();
		bb_audio.bb_audio_StopMusic2();
		return 0;
	}
	
	public static String g_GetSoundExt(){
		return "mp3";
	}
	
	public static int g_LoadGameMusic(String s){
		String ext=g_GetSoundExt();
		g_Song=s;
		g_GuitarChannel=1;
		g_SongChannel=2;
		// The file name is g_Song plus "guitar.mp3" or "song.mp3", so g_Song must end where those
		// suffixes attach.
		bb_audio.bb_audio_PlayMusic(g_Song+"guitar."+ext,0);
		bb_audio.bb_audio_PauseMusic();
		bb_audio.bb_audio_PlayMusic2(g_Song+"song."+ext,0);
		bb_audio.bb_audio_PauseMusic2();
		return 0;
	}
	
	public static int g_ResetGameMusic(){
		String ext=g_GetSoundExt();
		bb_audio.bb_audio_PlayMusic(g_Song+"guitar."+ext,0);
		bb_audio.bb_audio_PauseMusic();
		bb_audio.bb_audio_PlayMusic2(g_Song+"song."+ext,0);
		bb_audio.bb_audio_PauseMusic2();
		return 0;
	}
	
	public static int g_PlayGameMusic(){
		bb_audio.bb_audio_ResumeMusic();
		bb_audio.bb_audio_ResumeMusic2();
		return 0;
	}
	
	public static int g_ResumeGameMusic(){
		bb_audio.bb_audio_ResumeMusic();
		bb_audio.bb_audio_ResumeMusic2();
		return 0;
	}
}
