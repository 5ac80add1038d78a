package com.elverel.aknkaksd.presentation.module.main.webview;

import org.jetbrains.annotations.NotNull;

/**
 * Three fixed string keys; a rename breaks any lookup stored under the old value.
 */
public final class WebViewKeys {
   @NotNull
   public static final String URL = "url";
   @NotNull
   public static final String HIDE_NAV_BAR = "hide_nav_bar";
   @NotNull
   public static final String SPA = "spa";
}
