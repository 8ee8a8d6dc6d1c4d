/*
 * Holds the id SoundPool.load returned, which PlaySample passes to play.
 */
package com.quanotia.catchthetune.free;

/**
 * A sound loaded into the audio device's SoundPool.
 */
class gxtkSample {
	int sound;

	gxtkSample(int sound) {
		this.sound = sound;
	}
}
