package com.quanotia.catchthetune.free;

/**
 * Wraps one int; init sets it, and initDefault leaves it at 0.
 */
class RazogrevValue { 
 int value = 0; 

public RazogrevValue init(int pValue) {
    value = pValue;
    return this ;
  }

public RazogrevValue initDefault() {
    return this ;
  }

} ;
