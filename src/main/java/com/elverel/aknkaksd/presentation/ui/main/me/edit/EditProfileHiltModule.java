package com.elverel.aknkaksd.presentation.ui.main.me.edit;

import a3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import x3.d_2;

import y2.i_2;

/** Modules that register {@link EditProfileViewModel} in Hilt's view model map. */
@i3.a_2(topLevelClass = EditProfileViewModel.class)
public final class EditProfileHiltModule {
  private EditProfileHiltModule() {
  }

  /**
   * Puts the view model into the map under the key given by the string annotation. That key must
   * equal the class's fully qualified name.
   */
  @y2.h_2
  @InstallIn(f_2.class)
  public abstract static class EditProfileViewModelBindingModule {
    private EditProfileViewModelBindingModule() {
    }

    @d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.ui.main.me.edit.EditProfileViewModel")
    @y2.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(EditProfileViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class EditProfileViewModelKeyModule {
    private EditProfileViewModelKeyModule() {
    }

    /**
     * Must return exactly the string used as the binding key above. The two literals have to stay
     * identical.
     */
    @x3.e_2
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      return "com.elverel.aknkaksd.presentation.ui.main.me.edit.EditProfileViewModel";
    }
  }
}
