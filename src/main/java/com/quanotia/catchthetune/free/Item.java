package com.quanotia.catchthetune.free;

/**
 * Empty class with no fields or methods, holding no behaviour.
 */
class Item {
}
