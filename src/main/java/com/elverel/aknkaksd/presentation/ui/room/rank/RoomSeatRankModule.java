/*
 * Registers the seat-rank view model with Hilt in two places. The view-model component binds it
 * into a map keyed by its class name, and the activity-retained component adds the same name to
 * the key set. Both strings must match exactly, or the view-model factory cannot find the binding.
 */
package com.elverel.aknkaksd.presentation.ui.room.rank;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RoomSeatRankViewModel.class)
public final class RoomSeatRankModule {
  private RoomSeatRankModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RoomSeatRankViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    @Provides
    public static String provideViewModelKey() {
      // Must equal the StringKey on bindViewModel above.
      return "com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankViewModel";
    }
  }
}
