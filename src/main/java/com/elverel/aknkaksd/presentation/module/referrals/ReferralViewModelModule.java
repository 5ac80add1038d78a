package com.elverel.aknkaksd.presentation.module.referrals;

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
    topLevelClass = ReferralViewModel.class
)
public final class ReferralViewModelModule {
  private ReferralViewModelModule() {
  }

  @ModuleMarker
  @dagger.hilt.e_2(ViewModelLevel.class)
  public abstract static class ReferralViewModelBinds {
    private ReferralViewModelBinds() {
    }

    /**
     * The map key must equal the string returned by provideViewModelKey below. Both are
     * ReferralViewModel's fully qualified name, so a rename must update both.
     */
    @MapEntry
    @TextKey("com.elverel.aknkaksd.presentation.module.referrals.ReferralViewModel")
    @BindsMarker
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindViewModel(ReferralViewModel viewModel);
  }

  @ModuleMarker
  @dagger.hilt.e_2(KeySetLevel.class)
  public static final class ReferralViewModelKey {
    private ReferralViewModelKey() {
    }

    /**
     * Adds ReferralViewModel's key to the key set. It must stay identical to the TextKey above.
     */
    @SetEntry
    @ProvidesMarker
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static String provideViewModelKey() {
      return "com.elverel.aknkaksd.presentation.module.referrals.ReferralViewModel";
    }
  }
}
