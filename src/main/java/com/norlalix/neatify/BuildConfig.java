package com.norlalix.neatify;

public final class BuildConfig {
   public static final boolean DEBUG = false;
   public static final String APPLICATION_ID = "com.norlalix.neatify";
   public static final String BUILD_TYPE = "release";
   public static final String VERSION_NAME = "2.13.9";
   public static final int VERSION_CODE = 350;
}
