/*
 * Registers WithdrawHistoryViewModel for Hilt's view-model lookup in two halves.
 * ViewModelBindingModule binds the view model into the view-model map in the view-model component,
 * under its fully qualified class name. ViewModelKeyModule adds that same string to the key set in
 * the activity-retained component, and WithdrawHistoryKeySetProvider reads it from there. Keep the
 * two strings identical so the key in the set matches the map entry.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WithdrawHistoryViewModel.class
)
public final class WithdrawHistoryViewModelModule {
  private WithdrawHistoryViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history.WithdrawHistoryViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WithdrawHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history.WithdrawHistoryViewModel";
    }
  }
}
