/*
 * Dagger factory for RankListViewModel. It holds a SavedStateHandle provider and a TabManager
 * provider, and get reads both and hands them to newInstance.
 */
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
public final class RankListViewModel_Factory implements Factory<RankListViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds the TabManager despite its name; the view model asks it for the index of the game rank
   * tab.
   */
  private final javax.inject.Provider<TabManager> mainNavigatorProvider;

  public RankListViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<TabManager> mainNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public RankListViewModel get() {
    // Both providers are read on each call, so each call to get builds a new view model.
    return newInstance(savedStateHandleProvider.get(), mainNavigatorProvider.get());
  }

  public static RankListViewModel_Factory create(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<TabManager> mainNavigatorProvider) {
    // Only wraps the constructor; no provider is read until get runs.
    return new RankListViewModel_Factory(savedStateHandleProvider, mainNavigatorProvider);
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
