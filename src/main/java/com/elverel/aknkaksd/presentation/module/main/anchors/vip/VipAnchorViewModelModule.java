/*
 * Registers VipAnchorViewModel with Hilt in two parts: KeyModule adds its fully qualified class
 * name to the key set at activity-retained scope, and BindsModule maps the same name to the view
 * model inside the view-model component. The two strings must match the class name exactly, or
 * Hilt cannot find the binding when the fragment's factory asks for this view model.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.vip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = VipAnchorViewModel.class)
public final class VipAnchorViewModelModule {
  private VipAnchorViewModelModule() {
  }

  // Contributes the view model's class name to Hilt's view model key set.
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the StringKey below and to the class's real name.
      return "com.elverel.aknkaksd.presentation.module.main.anchors.vip.VipAnchorViewModel";
    }
  }

  // Binds the view model into Hilt's view model map.
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.anchors.vip.VipAnchorViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(VipAnchorViewModel viewModel);
  }
}
