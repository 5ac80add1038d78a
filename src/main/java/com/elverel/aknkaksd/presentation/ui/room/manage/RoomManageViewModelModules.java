package com.elverel.aknkaksd.presentation.ui.room.manage;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import x3.d_2;

/**
 * Holds two modules tied together by one string, the view model's fully qualified class name.
 */
@i3.a_2(
    topLevelClass = RoomManageViewModel.class
)
public final class RoomManageViewModelModules {
  private RoomManageViewModelModules() {
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class RoomManageViewModelKeyModule {
    private RoomManageViewModelKeyModule() {
    }

    /**
     * This value must equal the key on bindRoomManageViewModel below. If they differ, the view
     * model is listed but cannot be found in the map.
     */
    @x3.e_2
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static String provideRoomManageViewModelKey() {
      return "com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageViewModel";
    }
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public static abstract class RoomManageViewModelBindsModule {
    private RoomManageViewModelBindsModule() {
    }

    /**
     * The key string must match provideRoomManageViewModelKey(). Moving or renaming
     * RoomManageViewModel requires updating both literals.
     */
    @d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageViewModel")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindRoomManageViewModel(RoomManageViewModel vm);
  }
}
