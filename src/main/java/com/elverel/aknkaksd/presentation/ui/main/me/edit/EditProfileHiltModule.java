/*
 * Registers EditProfileViewModel with Hilt's view-model lookup in two parts. The binding module
 * puts the instance into a string-keyed map in the view-model component. The key module adds the
 * same class name to a key set in the activity-retained component. The two strings are kept
 * identical so that the key set entry matches the map key.
 */
package com.elverel.aknkaksd.presentation.ui.main.me.edit;

import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

import dagger.Provides;

/** Modules that register {@link EditProfileViewModel} in Hilt's view model map. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = EditProfileViewModel.class)
public final class EditProfileHiltModule {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private EditProfileHiltModule() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class EditProfileViewModelBindingModule {
    private EditProfileViewModelBindingModule() {
    }

    @IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.ui.main.me.edit.EditProfileViewModel")
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(EditProfileViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class EditProfileViewModelKeyModule {
    private EditProfileViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      // Must stay equal to the StringKey above.
      return "com.elverel.aknkaksd.presentation.ui.main.me.edit.EditProfileViewModel";
    }
  }
}
