package com.dordelia.gsm.free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
