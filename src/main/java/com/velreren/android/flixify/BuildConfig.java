package com.velreren.android.flixify;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velreren.android.flixify";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "original";
  public static final int VERSION_CODE = 1111;
  public static final String VERSION_NAME = "1.1.1.1";
  public static final String SERVER_URL = "https://server.example/";
}
