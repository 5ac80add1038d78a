package com.elverel.aknkaksd.initializers;

import annotation.NonNullValue;

public final class LogConfig {
  /**
   * One shared log tag. Filters on the old value stop matching if it changes.
   */
  @NonNullValue
  public static final String TAG = "hwlls-log";
}
