package com.quanotia.catchthetune.free;

/**
 * Holds no members; label behaviour is in Label.
 */
class bb_LabelClass {
}
