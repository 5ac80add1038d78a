/*
 * Registers RoomManageViewModel with Hilt in two halves that share one string key. One half adds
 * the key to the set Hilt uses to tell which ViewModels it manages. The other half binds the class
 * into the map that the ViewModel component builds instances from.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RoomManageViewModel.class
)
public final class RoomManageViewModelModules {
  private RoomManageViewModelModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RoomManageViewModelKeyModule {
    private RoomManageViewModelKeyModule() {
    }

    /**
     * Contributes one entry to the multibound key set in the activity-retained component.
     */
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideRoomManageViewModelKey() {
      return "com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class RoomManageViewModelBindsModule {
    private RoomManageViewModelBindsModule() {
    }

    /**
     * The map key has to equal the string from provideRoomManageViewModelKey. Otherwise the key
     * set and the map no longer match for this ViewModel.
     */
    @IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindRoomManageViewModel(RoomManageViewModel vm);
  }
}
