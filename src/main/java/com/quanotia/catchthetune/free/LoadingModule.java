/*
 * Declares an empty class with no fields or methods.
 */
package com.quanotia.catchthetune.free;

class LoadingModule {
}
