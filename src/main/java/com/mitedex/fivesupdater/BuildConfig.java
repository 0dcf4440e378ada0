package com.mitedex.fivesupdater;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  // This field is not used if the library using BuildConfig is a static library.
  public static final String APPLICATION_ID = "com.mitedex.fivesupdater";

  public static final String BUILD_TYPE = "release";

  // This field is not used if the library using BuildConfig is a static library.
  public static final int VERSION_CODE = 39;

  public static final String VERSION_NAME = "1.1";
}
