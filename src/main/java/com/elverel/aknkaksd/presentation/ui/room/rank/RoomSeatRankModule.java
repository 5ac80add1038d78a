package com.elverel.aknkaksd.presentation.ui.room.rank;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import y2.i_2;

/**
 * Binds RoomSeatRankViewModel into Hilt's view model map, keyed by its class name.
 */
@i3.a_2(topLevelClass = RoomSeatRankViewModel.class)
public final class RoomSeatRankModule {
  private RoomSeatRankModule() {
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public static abstract class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankViewModel")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RoomSeatRankViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @HiltViewModelMap.KeySet
    @x3.e_2
    @i_2
    public static String provideViewModelKey() {
      // This must equal the class name string on bindViewModel exactly, or lookups by key fail.
      return "com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankViewModel";
    }
  }
}
