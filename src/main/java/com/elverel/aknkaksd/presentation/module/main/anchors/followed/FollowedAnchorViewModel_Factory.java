/*
 * Builds FollowedAnchorViewModel instances in two steps. First the constructor receives a
 * LocalDataManager and a HotAnchorListUseCase. Then
 * AbstractAnchorViewModelMembersInjector.injectPageListUseCase sets an AnchorListUseCase on the
 * new instance. Every dependency is pulled from its Provider on each get call, so the bindings'
 * scopes decide whether instances are shared. The static newInstance performs only the first step.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.followed;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.domain.usecase.anchor.HotAnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FollowedAnchorViewModel_Factory implements Factory<FollowedAnchorViewModel> {
  /**
   * Providers are held rather than values, so the lookup is deferred until get runs.
   */
  private final Provider<LocalDataManager> repositoryProvider;

  private final Provider<HotAnchorListUseCase> loadUseCaseProvider;

  private final Provider<AnchorListUseCase> observeUseCaseProvider;

  public FollowedAnchorViewModel_Factory(Provider<LocalDataManager> repositoryProvider,
      Provider<HotAnchorListUseCase> loadUseCaseProvider,
      Provider<AnchorListUseCase> observeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadUseCaseProvider = loadUseCaseProvider;
    this.observeUseCaseProvider = observeUseCaseProvider;
  }

  @Override
  public FollowedAnchorViewModel get() {
    // Construction must come first, because member injection needs the finished instance to write
    // into.
    FollowedAnchorViewModel instance = newInstance(repositoryProvider.get(), loadUseCaseProvider.get());
    // Without this step, the view model has no page-list use case; a caller that uses newInstance
    // alone has to inject it separately.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, observeUseCaseProvider.get());
    return instance;
  }

  public static FollowedAnchorViewModel_Factory create(
      Provider<LocalDataManager> repositoryProvider,
      Provider<HotAnchorListUseCase> loadUseCaseProvider,
      Provider<AnchorListUseCase> observeUseCaseProvider) {
    // A new factory per call; it keeps no state beyond the three providers it is given.
    return new FollowedAnchorViewModel_Factory(repositoryProvider, loadUseCaseProvider, observeUseCaseProvider);
  }

  public static FollowedAnchorViewModel newInstance(LocalDataManager repository,
      HotAnchorListUseCase loadUseCase) {
    return new FollowedAnchorViewModel(repository, loadUseCase);
  }
}
