/*
 * Registers RtcWsViewModel with Hilt's view-model map in two halves. KeyModule, in the
 * activity-retained component, adds the class name to the key set. BindsModule, in the view-model
 * component, binds RtcWsViewModel into the map under the same string. The two strings must stay
 * identical for the view model to be found.
 */
package com.elverel.aknkaksd.presentation.ui.rtc;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = RtcWsViewModel.class
)
public final class RtcWsViewModelHiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private RtcWsViewModelHiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.elverel.aknkaksd.presentation.ui.rtc.RtcWsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.ui.rtc.RtcWsViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RtcWsViewModel arg0);
  }
}
