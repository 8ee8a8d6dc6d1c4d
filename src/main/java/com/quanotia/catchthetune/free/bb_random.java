/*
 * Shared pseudo-random source; every caller advances the one seed, so the order of calls decides
 * each value.
 */
package com.quanotia.catchthetune.free;

/**
 * The seeded random generator: a linear congruential sequence, so one seed repeats one run.
 */
class bb_random {
	static int bb_random_Seed = 1234;

	/**
	 * Returns a value in [0, 1).
	 */
	public static float bb_random_Rnd() {
		bb_random_Seed = bb_random_Seed * 1664525 + 1013904223;
		// The mask keeps 24 bits, which a float holds exactly, and dividing by 2^24 keeps the
		// result below 1.
		return (float) ((bb_random_Seed >> 8) & 0xffffff) / (float) 0x1000000;
	}

	/**
	 * Returns a value in [low, high).
	 */
	public static float bb_random_Rnd2(float t_low, float t_high) {
		return bb_random_Rnd() * (t_high - t_low) + t_low;
	}
}
