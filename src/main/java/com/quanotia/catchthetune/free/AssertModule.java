/*
 * Prints a failed check's message and then raises it through bb_std_lang.error.
 */
package com.quanotia.catchthetune.free;

class AssertModule {
	public static void bb_assert_AssertError(String t_message) {
		bb_std_lang.print(t_message);
		bb_std_lang.error(t_message);
	}

	public static void bb_assert_AssertGreaterThanOrEqualInt(int t_actual, int t_expected, String t_message) {
		if (t_actual < t_expected) {
			// Fails only when actual is below expected. For example, actual 3 and expected 5 give
			// "<message> 3<5".
			bb_assert_AssertError(t_message + " " + String.valueOf(t_actual) + "<" + String.valueOf(t_expected));
		}
	}
}
