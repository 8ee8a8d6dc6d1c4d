/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quanotia.catchthetune.free;

class bb_ScrollBar {
}
