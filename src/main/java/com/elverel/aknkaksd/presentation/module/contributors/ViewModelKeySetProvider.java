/*
 * Dagger factory that supplies the ContributorsViewModel key string to Hilt's view-model key set,
 * returning it through a lazily created single instance.
 */
package com.elverel.aknkaksd.presentation.module.contributors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if the module's provider returned null, since a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(ContributorsViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  /**
   * The holder class defers creating the instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
