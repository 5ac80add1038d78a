/*
 * Registers TopupMainViewModel with Hilt in two parts. One binds it into the string-keyed
 * ViewModel map inside the ViewModel component. The other adds its class-name key to the key set
 * in the activity-retained component. Both strings must match exactly, because the factory builds
 * only map entries whose keys are in the set.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TopupMainViewModel.class
)
public final class TopupMainViewModelModule {
  private TopupMainViewModelModule() {
  }

  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  @dagger.Module
  public static abstract class TopupMainViewModelBinds {
    private TopupMainViewModelBinds() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindTopupMainViewModel(TopupMainViewModel viewModel);
  }

  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  @dagger.Module
  public static final class TopupMainViewModelKey {
    private TopupMainViewModelKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideTopupMainViewModelKey() {
      // Must equal the StringKey on bindTopupMainViewModel, or Hilt will not build this ViewModel.
      return "com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainViewModel";
    }
  }
}
