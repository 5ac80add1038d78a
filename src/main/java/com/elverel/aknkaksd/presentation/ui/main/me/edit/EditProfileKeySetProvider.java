/*
 * Supplies the view-model key string as a Dagger factory. get and provideKeySet both call the key
 * module's static method and fail on a null result, and create returns one shared instance.
 */
package com.elverel.aknkaksd.presentation.ui.main.me.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EditProfileKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static EditProfileKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(EditProfileHiltModule.EditProfileViewModelKeyModule.provideViewModelClassName());
  }

  /**
   * Loaded only on the first create call, which yields a single instance without locking.
   */
  private static final class InstanceHolder {
    private static final EditProfileKeySetProvider INSTANCE = new EditProfileKeySetProvider();
  }
}
