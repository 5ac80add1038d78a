/*
 * Connection timeout and ping interval, both in seconds, as public constants.
 */
package com.elverel.aknkaksd.di;

public final class TimeConstants {
  public static final long CONNECT_TIMEOUT_SECONDS = 60L;
  public static final long PING_SECONDS = 25L;
}
