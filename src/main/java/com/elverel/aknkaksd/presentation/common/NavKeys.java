/*
 * Holds string key constants. GRAPH_ID, LISTEN_LOGIN and KEEP_SESSION are public, while
 * FRAGMENT_ID is private to this class.
 */
package com.elverel.aknkaksd.presentation.common;

import org.jetbrains.annotations.NotNull;

public final class NavKeys {
  /**
   * 键 图表ID
   */
  @NotNull
  public static final String GRAPH_ID = "graph_id";

  /**
   * 键 片段 ID
   */
  @NotNull
  private static final String FRAGMENT_ID = "fragment_id";

  @NotNull
  public static final String LISTEN_LOGIN = "listen_login";

  @NotNull
  public static final String KEEP_SESSION = "keep_session";
}
