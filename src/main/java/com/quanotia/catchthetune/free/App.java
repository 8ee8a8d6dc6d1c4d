/*
 * Constructing an App through g_new stores a new bb_app_AppDevice in the shared static
 * AppModule.bb_app_device, which millisecs then reads. The lifecycle hooks all return 0.
 */
package com.quanotia.catchthetune.free;

class App {
	public App g_new() {
		AppModule.bb_app_device = new bb_app_AppDevice().g_new(this);
		return this;
	}

	/**
	 * g_new must run first, or the shared device is still null.
	 */
	public static int millisecs() {
		return AppModule.bb_app_device.MilliSecs();
	}

	public int m_OnCreate() {
		return 0;
	}

	public int m_OnUpdate() {
		return 0;
	}

	public int m_OnSuspend() {
		return 0;
	}

	public int m_OnResume() {
		return 0;
	}

	public int m_OnRender() {
		return 0;
	}

	public int m_OnLoading() {
		return 0;
	}
}
