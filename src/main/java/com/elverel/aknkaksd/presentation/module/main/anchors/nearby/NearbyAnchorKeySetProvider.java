/*
 * Supplies, as a Factory<String>, the NearbyAnchorViewModel key that
 * NearbyAnchorViewModelKeyModule adds to Hilt's ViewModel key set. Both get and keySetValue call
 * provideViewModelKey and reject a null result.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.nearby;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NearbyAnchorKeySetProvider implements Factory<String> {
  /**
   * The single instance lives in a holder class, so JVM class initialization creates it on the
   * first getInstance call and only once.
   */
  public static NearbyAnchorKeySetProvider getInstance() {
    return NearbyAnchorKeySetProviderHolder.INSTANCE;
  }

  public static String keySetValue() {
    return Preconditions.checkNotNullFromProvides(NearbyAnchorViewModelModule.NearbyAnchorViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return keySetValue();
  }

  private static final class NearbyAnchorKeySetProviderHolder {
    private static final NearbyAnchorKeySetProvider INSTANCE = new NearbyAnchorKeySetProvider();
  }
}
