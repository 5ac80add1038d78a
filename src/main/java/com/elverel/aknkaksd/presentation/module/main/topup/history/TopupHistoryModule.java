/*
 * Registers TopupHistoryViewModel with Hilt in two parts. One part binds the ViewModel into the
 * string-keyed ViewModel map in the ViewModel component. The other adds the same class-name string
 * to the key set in the activity-retained component. The two strings must stay identical, because
 * Hilt's factory only builds map entries whose key appears in the set.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.history;

import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = TopupHistoryViewModel.class)
public final class TopupHistoryModule {
  private TopupHistoryModule() {
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class TopupHistoryViewModelBinds {
    private TopupHistoryViewModelBinds() {
    }

    @dagger.Binds
    @IntoMap
    @HiltViewModelMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.topup.history.TopupHistoryViewModel")
    public abstract ViewModel bindTopupHistoryViewModel(TopupHistoryViewModel viewModel);
  }

  @InstallIn(value = dagger.hilt.android.components.ActivityRetainedComponent.class)
  @dagger.Module
  public static final class TopupHistoryViewModelKey {
    private TopupHistoryViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideTopupHistoryViewModelKey() {
      // Must equal the StringKey on bindTopupHistoryViewModel, or the ViewModel cannot be created
      // through Hilt.
      return "com.elverel.aknkaksd.presentation.module.main.topup.history.TopupHistoryViewModel";
    }
  }
}
