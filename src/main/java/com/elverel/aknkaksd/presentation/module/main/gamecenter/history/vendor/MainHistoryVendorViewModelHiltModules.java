/*
 * Registers MainHistoryVendorViewModel for Hilt lookup through two modules. One module adds the
 * class name to the key set in the activity-retained component. The other binds the view model
 * into the map in the view model component under that identical name.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainHistoryVendorViewModel.class)
public final class MainHistoryVendorViewModelHiltModules {
  private MainHistoryVendorViewModelHiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MainHistoryVendorViewModelClassName {
    private MainHistoryVendorViewModelClassName() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String getClassName() {
      // This must equal both the string key on bind and the view model's fully qualified name, or
      // the class-name lookup fails.
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.MainHistoryVendorViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class MainHistoryVendorViewModelBindingModule {
    private MainHistoryVendorViewModelBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.MainHistoryVendorViewModel")
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(MainHistoryVendorViewModel vm);
  }
}
