/*
 * Supplies the view model's key string for Hilt's view-model key set, taking it from
 * KeyModule.provideKey and rejecting null through Dagger's provides check.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class VipAnchorViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return viewModelKey();
  }

  public static VipAnchorViewModelKeyProvider create() {
    // The holder class gives one lazily created shared instance, since the provider keeps no
    // state.
    return VipAnchorViewModelKeyProviderHolder.INSTANCE;
  }

  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(VipAnchorViewModelModule.KeyModule.provideKey());
  }

  private static final class VipAnchorViewModelKeyProviderHolder {
    private static final VipAnchorViewModelKeyProvider INSTANCE = new VipAnchorViewModelKeyProvider();
  }
}
