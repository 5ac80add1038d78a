/*
 * Sets the AnchorListUseCase on an already constructed RtcAnchorViewModel, the same step
 * RtcAnchorViewModelFactory.get performs right after construction.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class RtcAnchorViewModelMembersInjector implements dagger.MembersInjector<RtcAnchorViewModel> {
  private final javax.inject.Provider<AnchorListUseCase> provider;

  public RtcAnchorViewModelMembersInjector(javax.inject.Provider<AnchorListUseCase> provider) {
    this.provider = provider;
  }

  public static dagger.MembersInjector<RtcAnchorViewModel> create(javax.inject.Provider<AnchorListUseCase> provider) {
    return new RtcAnchorViewModelMembersInjector(provider);
  }

  @Override
  public void injectMembers(RtcAnchorViewModel instance) {
    // Asks the provider on every call, so each instance gets whatever it returns at that moment.
    // The field write happens in AbstractAnchorViewModelMembersInjector.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, provider.get());
  }
}
