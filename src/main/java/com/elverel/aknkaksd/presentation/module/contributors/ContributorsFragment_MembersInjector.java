/*
 * Dagger members injector that fills ContributorsFragment's injected fields. It first sets the
 * LocalDataManager and Analytics of the fragment's base class through
 * BaseMvvmFragmentMembersInjector, then the fragment's own SourceFactory and MysteryUtil.
 */
package com.elverel.aknkaksd.presentation.module.contributors;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;
import com.elverel.aknkaksd.util.MysteryUtil;

import analytics.Analytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContributorsFragment_MembersInjector implements MembersInjector<ContributorsFragment> {
  /**
   * Supplies the LocalDataManager for the base fragment.
   */
  private final Provider<LocalDataManager> useCaseProvider;

  /**
   * Supplies the Analytics for the base fragment.
   */
  private final Provider<Analytics> preferencesProvider;

  /**
   * Supplies the fragment's sourceFactory field.
   */
  private final Provider<SourceFactory> repositoryProvider;

  /**
   * Supplies the fragment's mysteryUtil field.
   */
  private final Provider<MysteryUtil> utilProvider;

  /**
   * Keeps the four providers unresolved; each is read only when injectMembers runs, once per
   * injection.
   */
  public ContributorsFragment_MembersInjector(Provider<LocalDataManager> useCaseProvider,
      Provider<Analytics> preferencesProvider, Provider<SourceFactory> repositoryProvider,
      Provider<MysteryUtil> utilProvider) {
    this.useCaseProvider = useCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilProvider = utilProvider;
  }

  /**
   * Static entry point with the same parameters, returning a new injector on each call.
   */
  public static MembersInjector<ContributorsFragment> create(Provider<LocalDataManager> useCaseProvider,
      Provider<Analytics> preferencesProvider, Provider<SourceFactory> repositoryProvider,
      Provider<MysteryUtil> utilProvider) {
    return new ContributorsFragment_MembersInjector(useCaseProvider, preferencesProvider, repositoryProvider, utilProvider);
  }

  @Override
  public void injectMembers(ContributorsFragment instance) {
    // Every provider is asked at injection time. The fragment gets whatever instance each
    // provider's scope yields.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, useCaseProvider.get());
    // Base-class fields are set before the fragment's own, through the base injector's static
    // methods.
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, preferencesProvider.get());
    injectSourceFactory(instance, repositoryProvider.get());
    injectMysteryUtil(instance, utilProvider.get());
  }

  /**
   * Static so other injectors can reuse it. It writes the value straight into the field with no
   * null check, and a later call overwrites it.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.contributors.ContributorsFragment.mysteryUtil")
  public static void injectMysteryUtil(ContributorsFragment instance, MysteryUtil mysteryUtil) {
    instance.mysteryUtil = mysteryUtil;
  }

  /**
   * Same pattern as injectMysteryUtil: a direct field write with no null check.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.contributors.ContributorsFragment.sourceFactory")
  public static void injectSourceFactory(ContributorsFragment instance, SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
