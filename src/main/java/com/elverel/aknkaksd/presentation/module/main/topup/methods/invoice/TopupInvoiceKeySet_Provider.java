/*
 * Supplies the TopupInvoiceViewModel key string as a Dagger factory by delegating to
 * TopupInvoiceViewModelModule's key method; create always returns one shared, stateless instance.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TopupInvoiceKeySet_Provider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TopupInvoiceKeySet_Provider create() {
    return Holder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if key() returns null, which keeps a null entry out of the key set.
    return Preconditions.checkNotNullFromProvides(TopupInvoiceViewModelModule.TopupInvoiceViewModelKey.key());
  }

  /**
   * The holder class defers building the shared instance until create is first called.
   */
  private static final class Holder {
    private static final TopupInvoiceKeySet_Provider INSTANCE = new TopupInvoiceKeySet_Provider();
  }
}
