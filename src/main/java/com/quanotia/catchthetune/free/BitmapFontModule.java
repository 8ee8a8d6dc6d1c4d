/*
 * Declares the class with an empty body: no fields, no methods.
 */
package com.quanotia.catchthetune.free;

class BitmapFontModule {
}
