/*
 * Creates VeganAnchorViewModel instances for Dagger: get builds the view model with its
 * no-argument constructor and then sets its page-list use case through the shared anchor members
 * injector.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.vegan;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VeganAnchorViewModelFactory implements Factory<VeganAnchorViewModel> {
  private final javax.inject.Provider<AnchorListUseCase> useCaseProvider;

  public VeganAnchorViewModelFactory(javax.inject.Provider<AnchorListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VeganAnchorViewModel get() {
    VeganAnchorViewModel instance = newInstance();
    // The use case is set after construction, so it is not available inside the constructor; the
    // provider is asked again on each get.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, useCaseProvider.get());
    return instance;
  }

  public static VeganAnchorViewModelFactory create(javax.inject.Provider<AnchorListUseCase> useCaseProvider) {
    return new VeganAnchorViewModelFactory(useCaseProvider);
  }

  /**
   * Builds the view model without injection; callers must inject its members themselves.
   */
  public static VeganAnchorViewModel newInstance() {
    return new VeganAnchorViewModel();
  }
}
