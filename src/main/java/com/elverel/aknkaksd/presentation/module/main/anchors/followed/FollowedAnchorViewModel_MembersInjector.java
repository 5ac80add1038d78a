/*
 * Sets the page-list use case on a FollowedAnchorViewModel that has already been built. Each
 * injectMembers call takes an AnchorListUseCase from the provider and passes it to
 * AbstractAnchorViewModelMembersInjector.injectPageListUseCase. This is the same second step that
 * FollowedAnchorViewModel_Factory.get performs.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.followed;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FollowedAnchorViewModel_MembersInjector implements MembersInjector<FollowedAnchorViewModel> {
  private final Provider<AnchorListUseCase> useCaseProvider;

  public FollowedAnchorViewModel_MembersInjector(Provider<AnchorListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<FollowedAnchorViewModel> create(
      Provider<AnchorListUseCase> useCaseProvider) {
    return new FollowedAnchorViewModel_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(FollowedAnchorViewModel instance) {
    // The provider is asked again on every call, so injecting twice may assign a different
    // instance, depending on the binding's scope.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, useCaseProvider.get());
  }
}
