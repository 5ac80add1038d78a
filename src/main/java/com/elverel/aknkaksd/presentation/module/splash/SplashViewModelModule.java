/*
 * Wires SplashViewModel into Hilt's view model lookup: SplashViewModelBinds adds it to the
 * HiltViewModelMap in ViewModelComponent under its class name, and SplashViewModelKey adds that
 * name to the key set in ActivityRetainedComponent.
 */
package com.elverel.aknkaksd.presentation.module.splash;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModelModule {
  private SplashViewModelModule() {
  }

  @Module
  @dagger.hilt.InstallIn(ViewModelComponent.class)
  public abstract static class SplashViewModelBinds {
    private SplashViewModelBinds() {
    }

    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.module.splash.SplashViewModel")
    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(SplashViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(ActivityRetainedComponent.class)
  public static final class SplashViewModelKey {
    private SplashViewModelKey() {
    }

    /**
     * Adds SplashViewModel's key to the key set. It must stay identical to the StringKey above.
     */
    @IntoSet
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.elverel.aknkaksd.presentation.module.splash.SplashViewModel";
    }
  }
}
