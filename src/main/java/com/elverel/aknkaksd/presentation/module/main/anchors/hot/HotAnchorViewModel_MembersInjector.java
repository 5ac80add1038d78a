/*
 * Sets the page-list use case on an existing HotAnchorViewModel. injectMembers fetches an
 * AnchorListUseCase from its provider and passes it to
 * AbstractAnchorViewModelMembersInjector.injectPageListUseCase. This mirrors the second step of
 * HotAnchorViewModel_Factory.get.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.hot;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HotAnchorViewModel_MembersInjector implements MembersInjector<HotAnchorViewModel> {
  private final Provider<AnchorListUseCase> useCaseProvider;

  public HotAnchorViewModel_MembersInjector(Provider<AnchorListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<HotAnchorViewModel> create(
      Provider<AnchorListUseCase> useCaseProvider) {
    return new HotAnchorViewModel_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(HotAnchorViewModel instance) {
    // The provider is consulted on every call, so repeated injection may replace the use case with
    // another instance.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, useCaseProvider.get());
  }
}
