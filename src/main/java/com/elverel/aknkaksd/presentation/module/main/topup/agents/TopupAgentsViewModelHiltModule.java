/*
 * Registers TopupAgentsViewModel with Hilt through two modules. The binds module maps the class,
 * under its full class name, into the ViewModel map of the ViewModel component. The key module
 * puts that same name into the key set of the activity-retained component.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.agents;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TopupAgentsViewModel.class
)
public final class TopupAgentsViewModelHiltModule {
  private TopupAgentsViewModelHiltModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class TopupAgentsViewModelBindsModule {
    private TopupAgentsViewModelBindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.topup.agents.TopupAgentsViewModel")
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(TopupAgentsViewModel ViewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TopupAgentsViewModelKeyModule {
    private TopupAgentsViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKeyName() {
      // Has to equal the StringKey on bindViewModel character for character, since both name the
      // same class.
      return "com.elverel.aknkaksd.presentation.module.main.topup.agents.TopupAgentsViewModel";
    }
  }
}
