package com.elverel.aknkaksd.presentation.module.contributors;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;
import components.SingletonComponent;
import components.ViewModelComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import di.Binds;
import di.Module;
import di.Provides;
import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

/**
 * Registers ContributorsViewModel for Hilt's view model lookup under its fully qualified class
 * name.
 */
@OriginatingElement(
    topLevelClass = ContributorsViewModel.class
)
public final class ContributorsViewModelModule {
  private ContributorsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.module.contributors.ContributorsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ContributorsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Same string as the map key in ViewModelBindsModule.
      return "com.elverel.aknkaksd.presentation.module.contributors.ContributorsViewModel";
    }
  }
}
