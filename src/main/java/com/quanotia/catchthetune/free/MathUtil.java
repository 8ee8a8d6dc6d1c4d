/*
 * Absolute value for int and float; Integer.MIN_VALUE is returned unchanged because its negation
 * overflows.
 */
package com.quanotia.catchthetune.free;

class MathUtil {
	public static int abs(int t_x) {
		return t_x >= 0 ? t_x : -t_x;
	}

	public static float abs2(float t_x) {
		return t_x >= 0.0f ? t_x : -t_x;
	}
}
