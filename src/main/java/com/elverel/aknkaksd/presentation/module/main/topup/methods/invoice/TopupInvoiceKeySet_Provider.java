package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@dagger.internal.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class TopupInvoiceKeySet_Provider implements h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TopupInvoiceKeySet_Provider create() {
    return Holder.INSTANCE;
  }

  public static String provideKeySet() {
    // Takes the key from TopupInvoiceViewModelKey instead of repeating the string, so the two stay
    // equal.
    return p_2.f(TopupInvoiceViewModelModule.TopupInvoiceViewModelKey.key());
  }

  private static final class Holder {
    private static final TopupInvoiceKeySet_Provider INSTANCE = new TopupInvoiceKeySet_Provider();
  }
}
