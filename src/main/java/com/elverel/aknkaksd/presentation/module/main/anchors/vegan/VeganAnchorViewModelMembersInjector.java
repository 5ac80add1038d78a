/*
 * Injects the page-list use case into an already built VeganAnchorViewModel, using the same shared
 * injector step as VeganAnchorViewModelFactory so both paths set the same member.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.vegan;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class VeganAnchorViewModelMembersInjector implements MembersInjector<VeganAnchorViewModel> {
  private final javax.inject.Provider<AnchorListUseCase> useCaseProvider;

  public VeganAnchorViewModelMembersInjector(javax.inject.Provider<AnchorListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<VeganAnchorViewModel> create(
      javax.inject.Provider<AnchorListUseCase> useCaseProvider) {
    return new VeganAnchorViewModelMembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(VeganAnchorViewModel instance) {
    // Takes a value from the provider on each call; the instance must already be constructed.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, useCaseProvider.get());
  }
}
