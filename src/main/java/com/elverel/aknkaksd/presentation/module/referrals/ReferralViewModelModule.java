/*
 * Registers ReferralViewModel with Hilt's view model lookup in two parts: a ViewModelComponent
 * module puts it into the HiltViewModelMap under its class-name key, and an
 * ActivityRetainedComponent module adds the same name to the key set.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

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
    topLevelClass = ReferralViewModel.class
)
public final class ReferralViewModelModule {
  /**
   * The class only holds the nested modules; the private constructor prevents instances.
   */
  private ReferralViewModelModule() {
  }

  @Module
  @dagger.hilt.InstallIn(ViewModelComponent.class)
  public abstract static class ReferralViewModelBinds {
    private ReferralViewModelBinds() {
    }

    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.module.referrals.ReferralViewModel")
    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(ReferralViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(ActivityRetainedComponent.class)
  public static final class ReferralViewModelKey {
    private ReferralViewModelKey() {
    }

    /**
     * Adds ReferralViewModel's key to the key set. It must stay identical to the StringKey above.
     */
    @IntoSet
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.elverel.aknkaksd.presentation.module.referrals.ReferralViewModel";
    }
  }
}
