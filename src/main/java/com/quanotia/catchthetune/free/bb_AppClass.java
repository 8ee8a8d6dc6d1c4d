/*
 * Holds one static int, bb_AppClass_FREE_VERSION, and no other code.
 */
package com.quanotia.catchthetune.free;

class bb_AppClass{

	static int bb_AppClass_FREE_VERSION;

}
