/*
 * Builds RtcAnchorViewModel instances with the no-argument constructor, then sets their
 * AnchorListUseCase from the provider through AbstractAnchorViewModelMembersInjector.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RtcAnchorViewModelFactory implements Factory<RtcAnchorViewModel> {
  private final javax.inject.Provider<AnchorListUseCase> provider;

  public RtcAnchorViewModelFactory(javax.inject.Provider<AnchorListUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public RtcAnchorViewModel get() {
    // The use case is set only after construction, so the constructor cannot use it.
    RtcAnchorViewModel instance = newInstance();
    // provider.get() runs on each get, so whether view models share one use case depends on the
    // provider's scope.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, provider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor, keeping the provider for later get calls.
   */
  public static RtcAnchorViewModelFactory create(javax.inject.Provider<AnchorListUseCase> provider) {
    return new RtcAnchorViewModelFactory(provider);
  }

  public static RtcAnchorViewModel newInstance() {
    return new RtcAnchorViewModel();
  }
}
