/*
 * Plays sound for the game: short samples go through one SoundPool whose stream ids are kept per
 * channel, and each of two music streams owns a MediaPlayer built from an asset. Channel and
 * stream numbers index the arrays directly, so they must be in 0..31 and 0..1. Volumes are
 * remembered per channel and per stream and applied to each later play. The numbered music methods
 * are thin wrappers that pick stream 0 or 1.
 */
package com.quanotia.catchthetune.free;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * The audio device: samples on 32 SoundPool channels, and two music streams on MediaPlayer, all
 * read from the assets.
 */
class gxtkAudio {
	static final int CHANNELS = 32;
	SoundPool pool = new SoundPool.Builder().setMaxStreams(CHANNELS).build();
	/**
	 * A zero entry means no stream on that channel, because SoundPool stream ids from a successful
	 * play are non-zero.
	 */
	int[] streams = new int[CHANNELS];
	float[] volumes = new float[CHANNELS];
	MediaPlayer[] music = new MediaPlayer[2];
	float[] musicVolumes = {1.0f, 1.0f};
	/** 1 from the start of a stream until it ends or is stopped; pausing keeps it. */
	int[] musicStates = new int[2];

	gxtkAudio() {
		java.util.Arrays.fill(volumes, 1.0f);
	}

	/**
	 * Null when the file is missing.
	 */
	gxtkSample LoadSample(String path) {
		try (AssetFileDescriptor afd = MonkeyView.current.getContext().getAssets().openFd(path)) {
			return new gxtkSample(pool.load(afd, 1));
		} catch (java.io.IOException e) {
			return null;
		}
	}

	/**
	 * Flag 1 loops. A sample already playing on the channel stops.
	 */
	int PlaySample(gxtkSample sample, int channel, int flags) {
		StopChannel(channel);
		// A loop count of -1 repeats until stopped; 0 plays once.
		streams[channel] = pool.play(sample.sound, volumes[channel], volumes[channel], 0, (flags & 1) != 0 ? -1 : 0, 1.0f);
		return 0;
	}

	int StopChannel(int channel) {
		if (streams[channel] != 0) {
			pool.stop(streams[channel]);
			// Clearing to 0 turns a second StopChannel into a no-op.
			streams[channel] = 0;
		}
		return 0;
	}

	int PauseChannel(int channel) {
		pool.pause(streams[channel]);
		return 0;
	}

	int ResumeChannel(int channel) {
		pool.resume(streams[channel]);
		return 0;
	}

	int SetVolume(int channel, float volume) {
		// Stored first, so the next PlaySample on this channel starts at this volume.
		volumes[channel] = volume;
		pool.setVolume(streams[channel], volume, volume);
		return 0;
	}

	/**
	 * Starts the stream from the file; flag 1 loops. Returns -1 when it cannot be played.
	 */
	int Play(final int stream, String path, int flags) {
		// The previous player is released before a new one is built, so each stream has at most
		// one player.
		Stop(stream);
		MediaPlayer player = new MediaPlayer();
		try (AssetFileDescriptor afd = MonkeyView.current.getContext().getAssets().openFd(path)) {
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			player.setLooping((flags & 1) != 0);
			player.setVolume(musicVolumes[stream], musicVolumes[stream]);
			player.prepare();
		} catch (java.io.IOException | RuntimeException e) {
			// On failure the half-built player is released, and the state stays 0 from the Stop
			// above.
			player.release();
			return -1;
		}
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				// A player replaced by a later Play may still report completion; comparing it with
				// the current player keeps that callback from clearing the new stream's state.
				if (music[stream] == mp) {
					musicStates[stream] = 0;
				}
			}
		});
		player.start();
		music[stream] = player;
		musicStates[stream] = 1;
		return 0;
	}

	int Stop(int stream) {
		if (music[stream] != null) {
			music[stream].release();
			music[stream] = null;
		}
		musicStates[stream] = 0;
		return 0;
	}

	int Pause(int stream) {
		if (music[stream] != null && music[stream].isPlaying()) {
			music[stream].pause();
		}
		return 0;
	}

	int Resume(int stream) {
		if (music[stream] != null && musicStates[stream] == 1 && !music[stream].isPlaying()) {
			music[stream].start();
		}
		return 0;
	}

	int SetMusicVolume(int stream, float volume) {
		musicVolumes[stream] = volume;
		if (music[stream] != null) {
			music[stream].setVolume(volume, volume);
		}
		return 0;
	}

	int PlayMusic(String path, int flags) {
		return Play(0, path, flags);
	}

	int PlayMusic2(String path, int flags) {
		return Play(1, path, flags);
	}

	int StopMusic() {
		return Stop(0);
	}

	int StopMusic2() {
		return Stop(1);
	}

	int PauseMusic() {
		return Pause(0);
	}

	int PauseMusic2() {
		return Pause(1);
	}

	int ResumeMusic() {
		return Resume(0);
	}

	int ResumeMusic2() {
		return Resume(1);
	}

	int SetMusicVolume(float volume) {
		return SetMusicVolume(0, volume);
	}

	int SetMusicVolume2(float volume) {
		return SetMusicVolume(1, volume);
	}

	int MusicState() {
		return musicStates[0];
	}

	/**
	 * Milliseconds into the first stream; 0 when none plays.
	 */
	int MusicPosition() {
		return music[0] != null ? music[0].getCurrentPosition() : 0;
	}
}
