/*
 * Fills GameListFragment's injected fields. The LocalDataManager and Analytics fields inherited
 * from BaseMvvmFragment are set through that class's injector, then the fragment's own
 * sourceFactory is set. Each injectMembers call makes a fresh get() on all three providers.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist;

import analytics.Analytics;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GameListFragmentMembersInjector implements MembersInjector<GameListFragment> {
  /**
   * Supplies the LocalDataManager for BaseMvvmFragmentMembersInjector.injectLocalDataManager.
   */
  private final Provider<LocalDataManager> baseProvider;

  /**
   * Supplies the Analytics instance for the base-class field.
   */
  private final Provider<Analytics> preferencesProvider;

  /**
   * Supplies the SourceFactory written into GameListFragment.sourceFactory.
   */
  private final Provider<SourceFactory> sourceRepositoryProvider;

  public GameListFragmentMembersInjector(Provider<LocalDataManager> baseProvider,
      Provider<Analytics> preferencesProvider, Provider<SourceFactory> sourceRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.preferencesProvider = preferencesProvider;
    this.sourceRepositoryProvider = sourceRepositoryProvider;
  }

  public static MembersInjector<GameListFragment> create(Provider<LocalDataManager> baseProvider,
      Provider<Analytics> preferencesProvider, Provider<SourceFactory> sourceRepositoryProvider) {
    return new GameListFragmentMembersInjector(baseProvider, preferencesProvider, sourceRepositoryProvider);
  }

  @Override
  public void injectMembers(GameListFragment instance) {
    // Base-class fields are set before the subclass's own field.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, baseProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, preferencesProvider.get());
    injectSourceRepository(instance, sourceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist.GameListFragment.sourceFactory")
  public static void injectSourceRepository(GameListFragment instance,
      SourceFactory sourceRepository) {
    // Writes the field directly, so sourceFactory must stay visible within this package.
    instance.sourceFactory = sourceRepository;
  }
}
