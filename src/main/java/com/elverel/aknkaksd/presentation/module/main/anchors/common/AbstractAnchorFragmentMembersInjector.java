/*
 * Dagger members injector for AbstractAnchorFragment. Each injectMembers call takes one value from
 * each of three providers and writes them into the fragment. The static setters of the base
 * fragment's injector fill the two inherited fields, and this class's own setter fills the source
 * factory.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.common;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;

import analytics.Analytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractAnchorFragmentMembersInjector<Event> implements MembersInjector<AbstractAnchorFragment<Event>> {
  private final Provider<LocalDataManager> domainProvider;

  private final Provider<Analytics> preferencesProvider;

  private final Provider<SourceFactory> repositoryProvider;

  public AbstractAnchorFragmentMembersInjector(Provider<LocalDataManager> domainProvider,
      Provider<Analytics> preferencesProvider, Provider<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static <Event> MembersInjector<AbstractAnchorFragment<Event>> create(
      Provider<LocalDataManager> domainProvider, Provider<Analytics> preferencesProvider,
      Provider<SourceFactory> repositoryProvider) {
    return new AbstractAnchorFragmentMembersInjector<Event>(domainProvider, preferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AbstractAnchorFragment<Event> instance) {
    // Inherited fields are set first, then the subclass field. Each call asks every provider for a
    // value again, so provider scoping decides whether instances are shared.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, domainProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, preferencesProvider.get());
    injectSourceFactory(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorFragment.sourceFactory")
  public static <Event> void injectSourceFactory(AbstractAnchorFragment<Event> instance,
      SourceFactory sourceFactory) {
    // This is a direct field write, so sourceFactory must stay visible to this package rather than
    // private.
    instance.sourceFactory = sourceFactory;
  }
}
