/*
 * Holds one public string constant used as a log tag.
 */
package com.elverel.aknkaksd.initializers;

import org.jetbrains.annotations.NotNull;

public final class LogConfig {
  @NotNull
  public static final String TAG = "hwlls-log";
}
