/*
 * Thin static front end for audio. Each function forwards to the gxtkAudio device held in
 * bb_audio_device and returns 0, unless it passes on the device's own result. Music calls come in
 * plain and 2-suffixed pairs that reach separate device methods. Channel calls control one sample
 * channel each.
 */
package com.quanotia.catchthetune.free;

/**
 * Every call goes to the device set by bb_audio_SetAudioDevice, which must run first.
 */
class bb_audio {
	static gxtkAudio bb_audio_device;

	public static int bb_audio_SetAudioDevice(gxtkAudio t_dev) {
		bb_audio_device = t_dev;
		return 0;
	}

	public static int bb_audio_PauseMusic() {
		bb_audio_device.PauseMusic();
		return 0;
	}

	public static int bb_audio_PauseMusic2() {
		bb_audio_device.PauseMusic2();
		return 0;
	}

	public static int bb_audio_PauseChannel(int t_channel) {
		bb_audio_device.PauseChannel(t_channel);
		return 0;
	}

	/**
	 * Returns null when the device gives no sample, so callers must check before playing.
	 */
	public static bb_audio_Sound bb_audio_LoadSound(String t_path) {
		gxtkSample t_sample = bb_audio_device.LoadSample(t_path);
		if ((t_sample) != null) {
			// Wraps the device sample so callers hold a Sound rather than the raw sample.
			return new bb_audio_Sound().g_new(t_sample);
		}
		return null;
	}

	public static int bb_audio_PlayMusic(String t_path, int t_flags) {
		// The device's result is returned unchanged.
		return bb_audio_device.PlayMusic(t_path, t_flags);
	}

	public static int bb_audio_StopMusic() {
		bb_audio_device.StopMusic();
		return 0;
	}

	/**
	 * t_sound itself must not be null. A Sound without a sample is silently skipped.
	 */
	public static int bb_audio_PlaySound(bb_audio_Sound t_sound, int t_channel, int t_flags) {
		if (t_sound.f_sample != null) {
			bb_audio_device.PlaySample(t_sound.f_sample, t_channel, t_flags);
		}
		return 0;
	}

	public static int bb_audio_MusicPosition() {
		return bb_audio_device.MusicPosition();
	}

	public static int bb_audio_SetMusicVolume(float t_volume) {
		bb_audio_device.SetMusicVolume(t_volume);
		return 0;
	}

	public static int bb_audio_SetMusicVolume2(float t_volume) {
		bb_audio_device.SetMusicVolume2(t_volume);
		return 0;
	}

	public static int bb_audio_SetChannelVolume(int t_channel, float t_volume) {
		// Sets the volume of one channel through the device's SetVolume.
		bb_audio_device.SetVolume(t_channel, t_volume);
		return 0;
	}

	public static int bb_audio_MusicState() {
		return bb_audio_device.MusicState();
	}

	public static int bb_audio_StopChannel(int t_channel) {
		bb_audio_device.StopChannel(t_channel);
		return 0;
	}

	public static int bb_audio_StopMusic2() {
		bb_audio_device.StopMusic2();
		return 0;
	}

	public static int bb_audio_PlayMusic2(String t_path, int t_flags) {
		return bb_audio_device.PlayMusic2(t_path, t_flags);
	}

	public static int bb_audio_ResumeMusic() {
		bb_audio_device.ResumeMusic();
		return 0;
	}

	public static int bb_audio_ResumeMusic2() {
		bb_audio_device.ResumeMusic2();
		return 0;
	}

	public static int bb_audio_ResumeChannel(int t_channel) {
		bb_audio_device.ResumeChannel(t_channel);
		return 0;
	}
}
