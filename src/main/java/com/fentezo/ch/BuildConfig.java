package com.fentezo.ch;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.fentezo.ch";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String OAK = "YOUR_OAK_HERE";
    public static final String UTSVersion = "45454238433532";
    public static final int VERSION_CODE = 103;
    public static final String VERSION_NAME = "1.0.8";
}
