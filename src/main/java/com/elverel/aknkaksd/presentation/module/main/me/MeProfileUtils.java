/*
 * Empty final class: a public no-argument constructor and no other members.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

public final class MeProfileUtils {
  public MeProfileUtils() {
  }
}
