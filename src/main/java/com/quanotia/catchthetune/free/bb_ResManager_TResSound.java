/*
 * Loads a sound resource from its file name plus ".ogg", skips the load once data is present, and
 * prints a notice if loading yields nothing.
 */
package com.quanotia.catchthetune.free;

class bb_ResManager_TResSound extends bb_ResManager_TRes {
	int f_Loop = 0;

	@Override
	public bb_ResManager_TResSound g_new() {
		super.g_new();
		return this;
	}

	@Override
	public int m_Load2() {
		String t_ext = ".ogg";
		if (f_data == null) {
			f_data = bb_audio.bb_audio_LoadSound(f_FileName + t_ext);
		}
		if (f_data == null) {
			bb_std_lang.print(f_FileName + " not found");
		}
		return 0;
	}
}
