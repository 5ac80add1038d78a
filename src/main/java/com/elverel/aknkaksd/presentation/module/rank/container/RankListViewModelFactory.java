package com.elverel.aknkaksd.presentation.module.rank.container;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.presentation.ui.main.TabManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RankListViewModelFactory implements Factory<RankListViewModel> {
  private final o4.c<SavedStateHandle> savedStateHandleProvider;

  private final o4.c<TabManager> mainNavigatorProvider;

  public RankListViewModelFactory(o4.c<SavedStateHandle> savedStateHandleProvider,
      o4.c<TabManager> mainNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public RankListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), mainNavigatorProvider.get());
  }

  public static RankListViewModelFactory create(o4.c<SavedStateHandle> savedStateHandleProvider,
      o4.c<TabManager> mainNavigatorProvider) {
    return new RankListViewModelFactory(savedStateHandleProvider, mainNavigatorProvider);
  }

  /**
   * Builds the view model from ready instances. The argument order follows the RankListViewModel
   * constructor.
   */
  public static RankListViewModel newInstance(SavedStateHandle savedStateHandle,
      TabManager mainNavigator) {
    return new RankListViewModel(savedStateHandle, mainNavigator);
  }
}
