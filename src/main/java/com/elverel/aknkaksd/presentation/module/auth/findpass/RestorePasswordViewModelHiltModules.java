/*
 * Makes RestorePasswordViewModel available to Hilt's view-model factory. BindsModule, in the
 * view-model component, maps the view model under its class name, and KeyModule, in the
 * activity-retained component, adds that name to the key set.
 */
package com.elverel.aknkaksd.presentation.module.auth.findpass;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RestorePasswordViewModel.class
)
public final class RestorePasswordViewModelHiltModules {
  /**
   * Holds the two modules only and is never instantiated.
   */
  private RestorePasswordViewModelHiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /** Same string as KeyModule.key(): the view model's fully qualified name. */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.auth.findpass.RestorePasswordViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(RestorePasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Moving or renaming the view model means changing this string together with BindsModule's map
     * key.
     */
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String key() {
      return "com.elverel.aknkaksd.presentation.module.auth.findpass.RestorePasswordViewModel";
    }
  }
}
