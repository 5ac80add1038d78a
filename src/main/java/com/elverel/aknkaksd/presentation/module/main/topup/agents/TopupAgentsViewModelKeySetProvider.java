package com.elverel.aknkaksd.presentation.module.main.topup.agents;

import dagger.internal.QualifierMetadata;
import dagger.internal.p_2;
import dagger.internal.s_2;

@dagger.internal.e_2
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class TopupAgentsViewModelKeySetProvider implements dagger.internal.h_2<String> {
  @Override
  public String get() {
    return keySet();
  }

  /**
   * The holder class is initialised lazily on first use, and the JVM makes that initialisation
   * thread-safe.
   */
  public static TopupAgentsViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    return p_2.f(TopupAgentsViewModelHiltModule.TopupAgentsViewModelKeyModule.viewModelKeyName());
  }

  private static final class InstanceHolder {
    private static final TopupAgentsViewModelKeySetProvider INSTANCE = new TopupAgentsViewModelKeySetProvider();
  }
}
