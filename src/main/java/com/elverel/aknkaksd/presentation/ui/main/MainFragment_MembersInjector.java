/*
 * Sets MainFragment's injected fields from three providers: two fields belong to the base fragment
 * and are set through its injector, and one, updateUtil, belongs to MainFragment itself.
 */
package com.elverel.aknkaksd.presentation.ui.main;

import analytics.Analytics;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;
import com.elverel.aknkaksd.util.UpdateUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<LocalDataManager> repositoryProvider;
    /**
     * Despite its name, this provider supplies the Analytics instance.
     */
    private final Provider<Analytics> preferencesProvider;
    private final Provider<UpdateUtil> updateUtilProvider;

    public MainFragment_MembersInjector(Provider<LocalDataManager> repositoryProvider, Provider<Analytics> preferencesProvider, Provider<UpdateUtil> updateUtilProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.updateUtilProvider = updateUtilProvider;
    }

    @Override
    public void injectMembers(MainFragment mainFragment) {
        // Base-class fields are set before the subclass field; each provider's get() is called
        // once per injectMembers call.
        BaseMvvmFragmentMembersInjector.injectLocalDataManager(mainFragment, this.repositoryProvider.get());
        BaseMvvmFragmentMembersInjector.injectAnalytics(mainFragment, this.preferencesProvider.get());
        injectUpdateUtil(mainFragment, this.updateUtilProvider.get());
    }

    public static MembersInjector<MainFragment> create(Provider<LocalDataManager> repositoryProvider, Provider<Analytics> preferencesProvider, Provider<UpdateUtil> updateUtilProvider) {
        return new MainFragment_MembersInjector(repositoryProvider, preferencesProvider, updateUtilProvider);
    }

    /**
     * Static and field-level so generated component code can set this single field directly; the
     * annotation records the field it writes.
     */
    @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.main.MainFragment.updateUtil")
    public static void injectUpdateUtil(MainFragment mainFragment, UpdateUtil updateUtil) {
        mainFragment.updateUtil = updateUtil;
    }
}
