/*
 * Supplies MainHistoryVendorViewModel, which takes no dependencies, so get() just calls the
 * no-argument constructor through newInstance. The nested holder keeps the single factory, and the
 * JVM initialises it lazily on first access in create() with no explicit locking.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainHistoryVendorViewModel_Factory implements dagger.internal.Factory<MainHistoryVendorViewModel> {
  @Override
  public MainHistoryVendorViewModel get() {
    return newInstance();
  }

  /**
   * One shared factory instance; get() still returns a new view model every time.
   */
  public static MainHistoryVendorViewModel_Factory create() {
    return MainHistoryVendorViewModelFactoryHolder.INSTANCE;
  }

  public static MainHistoryVendorViewModel newInstance() {
    return new MainHistoryVendorViewModel();
  }

  private static final class MainHistoryVendorViewModelFactoryHolder {
    private static final MainHistoryVendorViewModel_Factory INSTANCE = new MainHistoryVendorViewModel_Factory();
  }
}
