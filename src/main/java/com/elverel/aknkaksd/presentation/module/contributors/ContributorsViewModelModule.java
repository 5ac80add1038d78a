/*
 * Registers ContributorsViewModel with Hilt's view-model machinery in two halves. One module binds
 * the class into the view-model map of each view-model component. The other adds the same
 * class-name string to the singleton-wide key set. Both use the fully qualified class name, so the
 * key set tells the factory which map entry to look up.
 */
package com.elverel.aknkaksd.presentation.module.contributors;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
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
    topLevelClass = ContributorsViewModel.class
)
public final class ContributorsViewModelModule {
  private ContributorsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.module.contributors.ContributorsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ContributorsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the StringKey above character for character, so renaming the class means
      // changing both strings.
      return "com.elverel.aknkaksd.presentation.module.contributors.ContributorsViewModel";
    }
  }
}
