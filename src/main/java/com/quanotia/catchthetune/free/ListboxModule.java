/*
 * Declares an empty class with no fields or methods.
 */
package com.quanotia.catchthetune.free;

/**
 * Declares an empty class with no fields or methods.
 */
class ListboxModule {
}
