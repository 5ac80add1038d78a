/*
 * Registers BettingHistoryVendorViewModel with Hilt's view model lookup through two modules. One
 * adds the class name to a key set in the activity-retained component. The other binds the view
 * model into a map under that same name in the view model component.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BettingHistoryVendorViewModel.class)
public final class BettingHistoryVendorViewModelHiltModules {
  private BettingHistoryVendorViewModelHiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class BettingHistoryVendorViewModelClassName {
    private BettingHistoryVendorViewModelClassName() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String getClassName() {
      // This string must match the map key below and the view model's fully qualified name;
      // otherwise lookup by class name misses the view model.
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.BettingHistoryVendorViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BettingHistoryVendorViewModelBindingModule {
    private BettingHistoryVendorViewModelBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.BettingHistoryVendorViewModel")
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(BettingHistoryVendorViewModel vm);
  }
}
