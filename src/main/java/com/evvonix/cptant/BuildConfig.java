package com.evvonix.cptant;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.evvonix.cptant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "publish";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean DEBUG = false;
}
