package com.quanotia.catchthetune.free;

/**
 * Declares no fields or methods.
 */
class ButtonWithBar {
}
