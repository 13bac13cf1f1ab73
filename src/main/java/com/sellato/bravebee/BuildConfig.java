package com.sellato.bravebee;

public final class BuildConfig {
    public final static boolean DEBUG = true;

}
