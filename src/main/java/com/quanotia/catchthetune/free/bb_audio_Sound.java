/*
 * A holder for one device sample, which bb_audio_PlaySound plays only when it is set.
 */
package com.quanotia.catchthetune.free;

class bb_audio_Sound {
	gxtkSample f_sample;

	public bb_audio_Sound() {
		this.f_sample = null;
	}

	public bb_audio_Sound g_new(gxtkSample t_sample) {
		this.f_sample = t_sample;
		return this;
	}

	/**
	 * Leaves f_sample null, so playing it does nothing.
	 */
	public bb_audio_Sound g_new2() {
		return this;
	}
}
