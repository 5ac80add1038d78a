/*
 * Supplies, as a Factory<String>, the view-model key string from
 * FollowedAnchorViewModel_HiltModules.KeyModule.provide. Both get and keySet delegate to that
 * provider, and create returns one shared instance.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.followed;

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
public final class FollowedAnchorKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static FollowedAnchorKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if provide returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(FollowedAnchorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create first touches it; JVM class
   * initialisation makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FollowedAnchorKeySet_Factory INSTANCE = new FollowedAnchorKeySet_Factory();
  }
}
