/*
 * Injects the page-list use case into an already built VipAnchorViewModel, using the same shared
 * injector step as VipAnchorViewModelFactory so both paths set the same member.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.vip;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class VipAnchorViewModelMembersInjector implements MembersInjector<VipAnchorViewModel> {
  private final javax.inject.Provider<AnchorListUseCase> useCaseProvider;

  public VipAnchorViewModelMembersInjector(javax.inject.Provider<AnchorListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<VipAnchorViewModel> create(
      javax.inject.Provider<AnchorListUseCase> useCaseProvider) {
    return new VipAnchorViewModelMembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(VipAnchorViewModel instance) {
    // Takes a value from the provider on each call; the instance must already be constructed.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, useCaseProvider.get());
  }
}
