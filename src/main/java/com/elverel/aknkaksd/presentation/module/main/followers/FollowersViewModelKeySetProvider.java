/*
 * Supplies the FollowersViewModel key string as a Factory. Both get and keyValue return the result
 * of KeyModule.provide, checked for null. getInstance hands out one shared instance.
 */
package com.elverel.aknkaksd.presentation.module.main.followers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowersViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keyValue();
  }

  public static FollowersViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String keyValue() {
    return Preconditions.checkNotNullFromProvides(FollowersViewModelHiltModules.KeyModule.provide());
  }

  // The holder class delays creating the single instance until getInstance first runs. JVM class
  // initialisation makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final FollowersViewModelKeySetProvider INSTANCE = new FollowersViewModelKeySetProvider();
  }
}
