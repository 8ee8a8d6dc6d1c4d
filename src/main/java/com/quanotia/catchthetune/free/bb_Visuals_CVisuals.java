/*
 * Shared base for the effects kept in the static g_Effects list, each advanced by m_Update with
 * the frame's elapsed time.
 */
package com.quanotia.catchthetune.free;

/**
 * Base for per-frame effects; a non-zero f_Death marks one as finished.
 */
abstract class bb_Visuals_CVisuals {
	static bb_list_List19 g_Effects;
	int f_Death = 0;

	public bb_Visuals_CVisuals g_new() {
		return this;
	}

	public abstract int m_Update(float dt);
}
