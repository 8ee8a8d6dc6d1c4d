/*
 * Declares an empty class with no members.
 */
package com.quanotia.catchthetune.free;

class GryphModule {}
