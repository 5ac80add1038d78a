package com.elverel.aknkaksd.presentation.module.splash;

import androidx.lifecycle.ViewModel;

import components.KeySetLevel;
import components.ViewModelLevel;

import multibind.MapEntry;
import multibind.SetEntry;
import multibind.TextKey;

import wiring.BindsMarker;
import wiring.ModuleMarker;
import wiring.ProvidesMarker;

/**
 * Holder for two binding classes; the private constructor keeps it from being instantiated.
 */
@codeorigin.Origin(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModelModule {
  private SplashViewModelModule() {
  }

  @ModuleMarker
  @dagger.hilt.e_2(ViewModelLevel.class)
  public abstract static class SplashViewModelBinds {
    private SplashViewModelBinds() {
    }

    /**
     * The map key must equal the string returned by provideViewModelKey below. Both are
     * SplashViewModel's fully qualified name, so a rename must update both.
     */
    @MapEntry
    @TextKey("com.elverel.aknkaksd.presentation.module.splash.SplashViewModel")
    @BindsMarker
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindViewModel(SplashViewModel viewModel);
  }

  @ModuleMarker
  @dagger.hilt.e_2(KeySetLevel.class)
  public static final class SplashViewModelKey {
    private SplashViewModelKey() {
    }

    /**
     * Adds SplashViewModel's key to the key set. It must stay identical to the TextKey above.
     */
    @SetEntry
    @ProvidesMarker
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static String provideViewModelKey() {
      return "com.elverel.aknkaksd.presentation.module.splash.SplashViewModel";
    }
  }
}
