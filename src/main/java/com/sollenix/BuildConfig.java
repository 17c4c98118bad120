package com.sollenix;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
