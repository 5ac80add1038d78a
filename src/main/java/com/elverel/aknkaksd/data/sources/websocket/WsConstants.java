package com.elverel.aknkaksd.data.sources.websocket;

import org.jetbrains.annotations.NotNull;

/**
 * WebSocket 配置常量。WebSocket config constants.
 */
public final class WsConstants {

  /**
   * 是否启用自动重连。Whether to enable auto reconnect.
   */
  private static final boolean RECONNECT_ENABLED = false;
  /**
   * 超时时间（秒）。Timeout (seconds).
   */
  private static final long TIMEOUT_SECONDS = 120L;
  /**
   * 心跳间隔（秒）。Ping interval (seconds).
   */
  private static final long PING_INTERVAL_SECONDS = 10L;
  /**
   * WebSocket 正常关闭码。Normal close status code.
   */
  private static final int CLOSE_CODE = 1000;
  /**
   * WebSocket 关闭原因。Close reason string.
   */
  @NotNull
  private static final String CLOSE_REASON = "normal close";
}
