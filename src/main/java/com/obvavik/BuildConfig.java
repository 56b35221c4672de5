package com.obvavik;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String BANK_AUTH_BASE_URL = "https://ifsc.razorpay.com/";

  public static final String BASE_URL = "https://api.example/";

  public static final String APPLICATION_ID = "com.obvavik";

  public static final String BUILD_TYPE = "debug";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
