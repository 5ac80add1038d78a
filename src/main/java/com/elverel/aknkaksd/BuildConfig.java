package com.elverel.aknkaksd;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.live.spring";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "pron_player";

  public static final int VERSION_CODE = 7126;

  public static final String VERSION_NAME = "1.17.1";

  public static final String CURRENCY_LABEL = "金币";

  public static final String FLAVOR_NAME = "spring";

  public static final String DEEP_LINK_SCHEME = "live1975212://com.example.live";

  public static final boolean FEATURE_FLAG_J = true;

  public static final boolean FEATURE_FLAG_K = true;

  public static final boolean FEATURE_FLAG_L = false;

  public static final boolean FEATURE_FLAG_M = false;

  public static final String BUILD_TIMESTAMP = "1729075115395";

  public static final String API_BASE_URL = "https://api.placeholder.com/OpenAPI/";

  public static final String WEB_HOST = "web.portal.example";

  public static final String SECURE_API_HOST = "_sd._tls.api.service.example";

  public static final String DEBUG_API_HOST = "_debug._tls.api.service.example";

  public static final String CONFIG_PATH = "/example-user/example-repo/master/.gitignore/local";

  public static final String SDK_VERSION = "1.0.38-SNAPSHOT";

  public static final int FLAVOR_CODE = 0;

  public static final boolean FEATURE_FLAG_V = false;

  public static final String EDITION = "lite";

  public static final int VARIANT_CODE_X = 2;

  public static final int VARIANT_CODE_Y = 1;

  public static final int VARIANT_CODE_Z = 1;
}
