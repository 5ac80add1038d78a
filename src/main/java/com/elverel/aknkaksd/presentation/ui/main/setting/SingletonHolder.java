/*
 * Eagerly creates the only instance; the private constructor blocks others.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

public final class SingletonHolder {
  @org.jetbrains.annotations.NotNull
  public static final SingletonHolder INSTANCE = new SingletonHolder();

  private SingletonHolder() {
  }
}
