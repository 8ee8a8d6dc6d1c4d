package com.quanotia.catchthetune.free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
