package com.renrinor.www;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renrinor.www";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1013;
  public static final String VERSION_NAME = "1.0.13";
  public static final String OAK = "0c27d0d11c434d5defcb071308699f840";
  public static final String UTSVersion = "39353143464437";
}
