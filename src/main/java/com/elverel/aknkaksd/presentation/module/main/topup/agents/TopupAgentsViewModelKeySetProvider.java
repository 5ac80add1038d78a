/*
 * Dagger factory that hands out the TopupAgentsViewModel key name from the key module, using one
 * shared instance.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.agents;

import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TopupAgentsViewModelKeySetProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static TopupAgentsViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    // Throws if the provides method returns null, so a missing key name fails as soon as it is
    // requested.
    return Preconditions.checkNotNullFromProvides(TopupAgentsViewModelHiltModule.TopupAgentsViewModelKeyModule.viewModelKeyName());
  }

  private static final class InstanceHolder {
    /**
     * Built when the holder class first loads, so every call to create() returns this instance.
     */
    private static final TopupAgentsViewModelKeySetProvider INSTANCE = new TopupAgentsViewModelKeySetProvider();
  }
}
