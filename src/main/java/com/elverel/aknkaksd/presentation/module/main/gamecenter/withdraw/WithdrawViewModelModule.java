/*
 * Registers WithdrawViewModel with Hilt in two parts: a binding module puts it into the view model
 * map under its class name, and a key module adds the same name to the key set.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WithdrawViewModel.class
)
public final class WithdrawViewModelModule {
  private WithdrawViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class WithdrawViewModelBindingModule {
    private WithdrawViewModelBindingModule() {
    }

    /**
     * The map key is the same fully qualified name that getViewModelClassName returns, so both
     * strings must change together if the class is moved or renamed.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindWithdrawViewModel(WithdrawViewModel gamecenterWithdrawViewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class WithdrawViewModelKeyModule {
    private WithdrawViewModelKeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    public static String getViewModelClassName() {
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawViewModel";
    }
  }
}
