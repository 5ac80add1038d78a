/*
 * Fills a SettingsFragment's injected fields from three providers. injectMembers fetches a
 * LocalDataManager and an analytics.Analytics and passes them to BaseMvvmFragmentMembersInjector
 * for the base-class fields, then sets debugUtil directly. Each provider is read again on every
 * injectMembers call, so repeated injection may assign fresh instances.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;
import com.elverel.aknkaksd.util.DebugUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements dagger.MembersInjector<SettingsFragment> {
  /**
   * Supplies the LocalDataManager handed to injectLocalDataManager.
   */
  private final javax.inject.Provider<LocalDataManager> domainProvider;

  /**
   * Supplies the analytics.Analytics value handed to injectAnalytics.
   */
  private final javax.inject.Provider<analytics.Analytics> preferencesProvider;

  private final javax.inject.Provider<DebugUtil> debugUtilProvider;

  public SettingsFragment_MembersInjector(javax.inject.Provider<LocalDataManager> domainProvider,
      javax.inject.Provider<analytics.Analytics> preferencesProvider,
      javax.inject.Provider<DebugUtil> debugUtilProvider) {
    this.domainProvider = domainProvider;
    this.preferencesProvider = preferencesProvider;
    this.debugUtilProvider = debugUtilProvider;
  }

  public static dagger.MembersInjector<SettingsFragment> create(
      javax.inject.Provider<LocalDataManager> domainProvider, javax.inject.Provider<analytics.Analytics> preferencesProvider,
      javax.inject.Provider<DebugUtil> debugUtilProvider) {
    return new SettingsFragment_MembersInjector(domainProvider, preferencesProvider, debugUtilProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base-class fields are filled first and the subclass field last, in the same order on every
    // call.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, domainProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, preferencesProvider.get());
    injectDebugUtil(instance, debugUtilProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.main.setting.SettingsFragment.debugUtil")
  public static void injectDebugUtil(SettingsFragment instance, DebugUtil debugUtil) {
    // Plain field write, so debugUtil must be visible from this package. Each call overwrites any
    // earlier value.
    instance.debugUtil = debugUtil;
  }
}
