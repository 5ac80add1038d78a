package com.elverel.aknkaksd.presentation.module.main.search;

import androidx.lifecycle.ViewModel;

@i3.a_2(
    topLevelClass = SearchUserViewModel.class
)
public final class SearchUserViewModelHiltModule {
  private SearchUserViewModelHiltModule() {
  }

  @y2.h_2
  @dagger.hilt.InstallIn(a3.f_2.class)
  public static abstract class SearchUserViewModelBindsModule {
    private SearchUserViewModelBindsModule() {
    }

    /**
     * This string must equal viewModelKeyName below, or the map binding and its key will not pair
     * up.
     */
    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.main.search.SearchUserViewModel")
    @y2.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchUserViewModel ViewModel);
  }

  @y2.h_2
  @dagger.hilt.InstallIn(a3.b_2.class)
  public static final class SearchUserViewModelKeyModule {
    private SearchUserViewModelKeyModule() {
    }

    /**
     * The key is the fully qualified class name. Renaming or moving the class means updating both
     * strings.
     */
    @x3.e_2
    @y2.i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKeyName() {
      return "com.elverel.aknkaksd.presentation.module.main.search.SearchUserViewModel";
    }
  }
}
