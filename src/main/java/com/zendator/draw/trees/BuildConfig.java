package com.zendator.draw.trees;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
