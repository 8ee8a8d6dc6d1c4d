/*
 * Static helpers the translated game code calls for output, errors, string slices and arrays; they
 * keep no state besides two angle factors.
 */
package com.quanotia.catchthetune.free;

/**
 * The language runtime the translated code calls: printing, errors, string slices and arrays.
 */
class bb_std_lang {
	/**
	 * Degrees times D2R give radians; radians times R2D give degrees.
	 */
	static final double D2R = Math.PI / 180.0;
	static final double R2D = 180.0 / Math.PI;

	public static int print(String t_str) {
		System.out.println(t_str);
		return 0;
	}

	/**
	 * Stops the program with the message, as a runtime error.
	 */
	public static int error(String t_str) {
		// This always throws, so the int return type never yields a value.
		throw new RuntimeException(t_str);
	}

	/**
	 * Negative indices count from the end; both are clamped to the string.
	 */
	public static String slice(String t_str, int t_from, int t_term) {
		int t_len = t_str.length();
		if (t_from < 0) {
			// Example: for "hello" (length 5), from -3 becomes 2, so slice("hello", -3, 5) is
			// "llo".
			t_from = Math.max(t_from + t_len, 0);
		} else if (t_from > t_len) {
			t_from = t_len;
		}
		if (t_term < 0) {
			t_term += t_len;
		} else if (t_term > t_len) {
			t_term = t_len;
		}
		// An end still negative after the shift, or not past the start, gives "".
		return t_term > t_from ? t_str.substring(t_from, t_term) : "";
	}

	public static String slice(String t_str, int t_from) {
		return slice(t_str, t_from, t_str.length());
	}

	public static String replace(String t_str, String t_find, String t_rep) {
		return t_str.replace(t_find, t_rep);
	}

	public static String[] stringArray(int t_n) {
		String[] t_arr = new String[t_n];
		java.util.Arrays.fill(t_arr, "");
		return t_arr;
	}

	public static int arrayLength(Object[] t_arr) {
		return t_arr != null ? t_arr.length : 0;
	}
}
