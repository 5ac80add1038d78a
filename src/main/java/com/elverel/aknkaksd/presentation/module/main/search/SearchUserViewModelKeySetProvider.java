/*
 * Dagger factory that returns the SearchUserViewModel key name from the key module, using one
 * shared instance.
 */
package com.elverel.aknkaksd.presentation.module.main.search;

import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SearchUserViewModelKeySetProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static SearchUserViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    // Throws if the provides method returns null, so a missing key name fails when it is
    // requested.
    return Preconditions.checkNotNullFromProvides(SearchUserViewModelHiltModule.SearchUserViewModelKeyModule.viewModelKeyName());
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is first loaded, so create() returns the same instance every
     * time.
     */
    private static final SearchUserViewModelKeySetProvider INSTANCE = new SearchUserViewModelKeySetProvider();
  }
}
