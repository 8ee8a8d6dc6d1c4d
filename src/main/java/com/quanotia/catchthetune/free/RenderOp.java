/*
 * Plain data holder grouping an int type, a gxtkSurface, alpha and count.
 */
package com.quanotia.catchthetune.free;

class RenderOp{
	int type;
	gxtkSurface surf;
	int alpha;
	int count;
}
