package com.quanotia.catchthetune.free;

class Sound {
	gxtkSample f_sample;

	public Sound() {
		this.f_sample = null;
	}

	public Sound g_new(gxtkSample t_sample) {
		this.f_sample = t_sample;
		return this;
	}

	/**
	 * Leaves f_sample null, so playing it does nothing.
	 */
	public Sound g_new2() {
		return this;
	}
}
