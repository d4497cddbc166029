package com.lornelio.playing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lornelio.playing";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "wz_1";
    public static final int VERSION_CODE = 22061701;
    public static final String VERSION_NAME = "5.1.1";
}
