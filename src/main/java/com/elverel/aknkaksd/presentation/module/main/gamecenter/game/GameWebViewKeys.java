/*
 * Holds the key under which the game's url argument is passed.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.game;

public final class GameWebViewKeys {
  @org.jetbrains.annotations.NotNull
  public static final String URL_KEY = "url";
}
