/*
 * Exposes HotAnchorViewModel_HiltModules.KeyModule.provide as a Factory<String>. get and keySet
 * both return that key string, and create always hands back one shared instance.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.hot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class HotAnchorViewModel_KeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static HotAnchorViewModel_KeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    // Throws if provide yields null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(HotAnchorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built on first use, with thread safety from class initialisation.
   */
  private static final class InstanceHolder {
    private static final HotAnchorViewModel_KeySet INSTANCE = new HotAnchorViewModel_KeySet();
  }
}
