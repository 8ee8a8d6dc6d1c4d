/*
 * Declares an empty package-private class with no members.
 */
package com.quanotia.catchthetune.free;

class bb_Music extends Object{
	
}
