package com.rensanex.fishingfood;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.rensanex.fishingfood";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "267.0.0";
    public static final int VERSION_CODE = 190267;
}
