package com.quanotia.catchthetune.free;

/**
 * Base for per-frame effects; a non-zero f_Death marks one as finished.
 */
abstract class Visual {
	static bb_list_List19 g_Effects;
	int f_Death = 0;

	public Visual g_new() {
		return this;
	}

	public abstract int m_Update(float dt);
}
