package com.galrarex.mrdgly;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galrarex.mrdgly";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "40.0.0";
  public static final int VERSION_CODE = 40;
}
