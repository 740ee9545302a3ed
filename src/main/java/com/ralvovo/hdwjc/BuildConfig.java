package com.ralvovo.hdwjc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ralvovo.hdwjc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fenxiang";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
