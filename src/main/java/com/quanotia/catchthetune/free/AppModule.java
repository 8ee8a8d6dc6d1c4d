/*
 * Static helpers pass update rate, string loading and state save and load straight to the shared
 * bb_app_device, which App.g_new must set first.
 */
package com.quanotia.catchthetune.free;

class AppModule {
	static bb_app_AppDevice bb_app_device;

	public static int bb_app_SetUpdateRate(int t_hertz) {
		return bb_app_device.SetUpdateRate(t_hertz);
	}

	public static String bb_app_LoadString(String t_path) {
		return bb_app_device.LoadString(t_path);
	}

	public static String bb_app_LoadState() {
		return bb_app_device.LoadState();
	}

	public static int bb_app_SaveState(String t_state) {
		return bb_app_device.SaveState(t_state);
	}
}
