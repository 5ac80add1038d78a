package com.elverel.aknkaksd.presentation.module.main.topup.methods;

import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@dagger.internal.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class TopupMethodsKeySet_Provider implements dagger.internal.h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TopupMethodsKeySet_Provider create() {
    return Holder.INSTANCE;
  }

  public static String provideKeySet() {
    // Reads the key from TopupMethodsViewModelKey rather than repeating the string, so the two
    // cannot drift apart.
    return p_2.f(TopupMethodsViewModelModule.TopupMethodsViewModelKey.key());
  }

  private static final class Holder {
    private static final TopupMethodsKeySet_Provider INSTANCE = new TopupMethodsKeySet_Provider();
  }
}
