/*
 * Small platform helpers: opening a link through an Android view intent, a mouse display call that
 * does nothing, and the wall-clock time in milliseconds.
 */
package com.quanotia.catchthetune.free;

import android.content.Intent;
import android.net.Uri;

class bb_functions {
	/**
	 * Opens the address in the browser.
	 */
	public static int bb_functions_LaunchBrowser(String t_address, boolean t_newWindow) {
		MonkeyView.current.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(t_address)));
		return 0;
	}

	/**
	 * A touch screen has no pointer to show.
	 */
	public static int bb_functions_ShowMouse() {
		return 0;
	}

	public static int bb_functions_SystemMillisecs() {
		return (int) System.currentTimeMillis();
	}
}
