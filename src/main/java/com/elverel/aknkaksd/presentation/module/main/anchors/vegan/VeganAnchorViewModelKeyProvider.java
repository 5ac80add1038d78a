/*
 * Supplies the view model's key string for Hilt's view-model key set, taking it from
 * KeyModule.provideKey and rejecting null through Dagger's provides check.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.vegan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class VeganAnchorViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return viewModelKey();
  }

  public static VeganAnchorViewModelKeyProvider create() {
    // The holder class gives one lazily created shared instance, since the provider keeps no
    // state.
    return VeganAnchorViewModelKeyProviderHolder.INSTANCE;
  }

  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(VeganAnchorViewModelModule.KeyModule.provideKey());
  }

  private static final class VeganAnchorViewModelKeyProviderHolder {
    private static final VeganAnchorViewModelKeyProvider INSTANCE = new VeganAnchorViewModelKeyProvider();
  }
}
