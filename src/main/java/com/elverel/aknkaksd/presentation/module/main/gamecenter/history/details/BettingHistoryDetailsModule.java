package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

import androidx.lifecycle.ViewModel;

/**
 * Registers BettingHistoryDetailsViewModel in two halves: one nested module binds the instance,
 * the other supplies its key.
 */
@i3.a_2(
    topLevelClass = BettingHistoryDetailsViewModel.class
)
public final class BettingHistoryDetailsModule {
  /**
   * This class cannot be instantiated; it only groups the nested modules.
   */
  private BettingHistoryDetailsModule() {
  }

  // Binds BettingHistoryDetailsViewModel as a ViewModel under its class-name key.
  @y2.h_2
  @dagger.hilt.e_2(a3.f_2.class)
  public abstract static class BettingHistoryDetailsBindingModule {
    private BettingHistoryDetailsBindingModule() {
    }

    @y2.a_2
    @x3.d_2
    @dagger.hilt.android.internal.lifecycle.e_2
    @x3.h_2(
        value = "com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details.BettingHistoryDetailsViewModel"
    )
    public abstract ViewModel bindViewModel(BettingHistoryDetailsViewModel wrapped);
  }

  // Supplies the class name of BettingHistoryDetailsViewModel as its key.
  @y2.h_2
  @dagger.hilt.e_2(a3.b_2.class)
  public static final class BettingHistoryDetailsKeyModule {
    private BettingHistoryDetailsKeyModule() {
    }

    @x3.e_2
    @y2.i_2
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static String provideViewModelKey() {
      // Must stay identical to the value on bindViewModel and to the ViewModel's fully qualified
      // class name.
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details.BettingHistoryDetailsViewModel";
    }
  }
}
