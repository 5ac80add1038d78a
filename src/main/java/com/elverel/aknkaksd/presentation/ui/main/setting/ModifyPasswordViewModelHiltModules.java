/*
 * Registers ModifyPasswordViewModel with Hilt's view-model lookup. BindsModule maps the string key
 * to the instance in the view-model component, and KeyModule adds that same key to the
 * activity-retained key set.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ModifyPasswordViewModel.class
)
public final class ModifyPasswordViewModelHiltModules {
  private ModifyPasswordViewModelHiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.ui.main.setting.ModifyPasswordViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(ModifyPasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must equal the StringKey on bind character for character, because the set entry and the map
     * entry are matched only by this text.
     */
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String key() {
      return "com.elverel.aknkaksd.presentation.ui.main.setting.ModifyPasswordViewModel";
    }
  }
}
