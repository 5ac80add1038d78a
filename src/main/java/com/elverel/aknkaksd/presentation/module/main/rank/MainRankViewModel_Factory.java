/*
 * Dagger factory that builds a MainRankViewModel from a TabManager provider. get resolves the
 * provider on each call and passes the result to newInstance, so every call yields a new
 * ViewModel. create and newInstance are static shortcuts to the constructor and to direct
 * construction.
 */
package com.elverel.aknkaksd.presentation.module.main.rank;

import com.elverel.aknkaksd.presentation.ui.main.TabManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainRankViewModel_Factory implements Factory<MainRankViewModel> {
    private final Provider<TabManager> viewModelDependency;

    public MainRankViewModel_Factory(Provider<TabManager> viewModelDependency) {
        this.viewModelDependency = viewModelDependency;
    }

    public static MainRankViewModel_Factory create(Provider<TabManager> viewModelDependency) {
        return new MainRankViewModel_Factory(viewModelDependency);
    }

    public static MainRankViewModel newInstance(TabManager viewModelDependency) {
        return new MainRankViewModel(viewModelDependency);
    }

    @Override
    public MainRankViewModel get() {
        return newInstance(viewModelDependency.get());
    }
}
