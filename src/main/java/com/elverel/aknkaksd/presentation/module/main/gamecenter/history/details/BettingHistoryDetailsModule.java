/*
 * Registers BettingHistoryDetailsViewModel with Hilt under its fully qualified class name. One
 * nested module binds the instance into the view-model map in the ViewModel component. The other
 * adds the same name to the key set in the activity-retained component. The string appears in both
 * places and must match in both.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BettingHistoryDetailsViewModel.class
)
public final class BettingHistoryDetailsModule {
  /**
   * Private, so the outer class only groups the two modules and is never instantiated.
   */
  private BettingHistoryDetailsModule() {
  }

  // Binds BettingHistoryDetailsViewModel as a ViewModel under its class-name key.
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BettingHistoryDetailsBindingModule {
    private BettingHistoryDetailsBindingModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @dagger.multibindings.StringKey(
        value = "com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details.BettingHistoryDetailsViewModel"
    )
    public abstract ViewModel bindViewModel(BettingHistoryDetailsViewModel wrapped);
  }

  // Supplies the class name of BettingHistoryDetailsViewModel as its key.
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class BettingHistoryDetailsKeyModule {
    private BettingHistoryDetailsKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Also read by BettingHistoryDetailsKeySetProvider.provideKey.
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details.BettingHistoryDetailsViewModel";
    }
  }
}
