package com.elverel.aknkaksd.presentation.module.main.search;

import dagger.internal.QualifierMetadata;
import dagger.internal.p_2;
import dagger.internal.s_2;

@dagger.internal.e_2
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class SearchUserViewModelKeySetProvider implements dagger.internal.h_2<String> {
  @Override
  public String get() {
    return keySet();
  }

  /**
   * The holder class is initialised lazily on first use, and the JVM makes that initialisation
   * thread-safe.
   */
  public static SearchUserViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    return p_2.f(SearchUserViewModelHiltModule.SearchUserViewModelKeyModule.viewModelKeyName());
  }

  private static final class InstanceHolder {
    private static final SearchUserViewModelKeySetProvider INSTANCE = new SearchUserViewModelKeySetProvider();
  }
}
