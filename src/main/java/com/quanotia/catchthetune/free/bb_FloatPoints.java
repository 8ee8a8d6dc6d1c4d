/*
 * Declares an empty type with no fields or methods.
 */
package com.quanotia.catchthetune.free;

class bb_FloatPoints {

}
