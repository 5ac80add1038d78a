package com.elverel.aknkaksd.presentation.module.main.anchors.vegan;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import y2.h_2;
import y2.i_2;

@i3.a_2(topLevelClass = VeganAnchorViewModel.class)
public final class VeganAnchorViewModelModule {
  private VeganAnchorViewModelModule() {
  }

  // Contributes the view model's class name to Hilt's view model key set.
  @h_2
  @InstallIn(a3.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @x3.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the key string on bindViewModel below. Both are the view model's fully
      // qualified class name.
      return "com.elverel.aknkaksd.presentation.module.main.anchors.vegan.VeganAnchorViewModel";
    }
  }

  // Binds the view model into Hilt's view model map.
  @h_2
  @InstallIn(a3.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps that key to the injected VeganAnchorViewModel, exposed as a ViewModel.
     */
    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.main.anchors.vegan.VeganAnchorViewModel")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(VeganAnchorViewModel viewModel);
  }
}
