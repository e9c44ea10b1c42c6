package com.alvorix.todayilearned;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvorix.todayilearned";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.5.0";
  @Deprecated
  public static final String PACKAGE_NAME = "com.alvorix.todayilearned";
}
