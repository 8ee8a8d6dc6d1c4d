package com.quanotia.catchthetune.free;

/**
 * Holds no members; label behaviour is in bb_LabelClass_CLabel.
 */
class bb_LabelClass {
}
