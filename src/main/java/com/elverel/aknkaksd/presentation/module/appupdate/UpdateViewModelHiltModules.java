/*
 * Registers UpdateViewModel with Hilt in two halves: BindsModule puts the instance into the
 * string-keyed view-model map of the view-model component, and KeyModule adds the same key to the
 * key set in the activity-retained component.
 */
package com.elverel.aknkaksd.presentation.module.appupdate;

import androidx.lifecycle.ViewModel;

/**
 * Puts UpdateViewModel into Hilt's view-model map (BindsModule) under the key that KeyModule provides.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = UpdateViewModel.class)
public final class UpdateViewModelHiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private UpdateViewModelHiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string from provide() are both the view model's fully qualified name
     * and must stay identical.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.appupdate.UpdateViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(UpdateViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.elverel.aknkaksd.presentation.module.appupdate.UpdateViewModel";
    }
  }
}
