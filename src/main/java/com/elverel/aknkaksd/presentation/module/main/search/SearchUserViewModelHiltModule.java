/*
 * Registers SearchUserViewModel with Hilt through two modules. One binds the class into the
 * ViewModel map of the ViewModel component, keyed by its full class name. The other adds that same
 * name to the key set of the activity-retained component.
 */
package com.elverel.aknkaksd.presentation.module.main.search;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SearchUserViewModel.class
)
public final class SearchUserViewModelHiltModule {
  private SearchUserViewModelHiltModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class SearchUserViewModelBindsModule {
    private SearchUserViewModelBindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.search.SearchUserViewModel")
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchUserViewModel ViewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SearchUserViewModelKeyModule {
    private SearchUserViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKeyName() {
      // Must match the StringKey on bindViewModel exactly, since both name the same class.
      return "com.elverel.aknkaksd.presentation.module.main.search.SearchUserViewModel";
    }
  }
}
