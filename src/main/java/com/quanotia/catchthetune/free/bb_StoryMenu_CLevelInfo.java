/*
 * Holds one story level's id, song, skin, complexity and speed, and g_new only returns the
 * instance.
 */
package com.quanotia.catchthetune.free;

class bb_StoryMenu_CLevelInfo {
	int f_id = 0;
	String f_song = "";
	String f_skin = "";
	int f_complexity = 0;
	float f_speed = 0.0f;

	public bb_StoryMenu_CLevelInfo g_new() {
		return this;
	}
}
