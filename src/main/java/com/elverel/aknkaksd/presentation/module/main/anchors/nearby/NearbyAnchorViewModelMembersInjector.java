/*
 * Sets the AnchorListUseCase on an already constructed NearbyAnchorViewModel, the same step
 * NearbyAnchorViewModelFactory.get performs right after construction.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.nearby;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class NearbyAnchorViewModelMembersInjector implements MembersInjector<NearbyAnchorViewModel> {
  private final javax.inject.Provider<AnchorListUseCase> provider;

  public NearbyAnchorViewModelMembersInjector(javax.inject.Provider<AnchorListUseCase> provider) {
    this.provider = provider;
  }

  public static MembersInjector<NearbyAnchorViewModel> create(javax.inject.Provider<AnchorListUseCase> provider) {
    return new NearbyAnchorViewModelMembersInjector(provider);
  }

  @Override
  public void injectMembers(NearbyAnchorViewModel instance) {
    // Asks the provider on every call, so each instance receives whatever the provider returns at
    // that moment. The field write itself happens in AbstractAnchorViewModelMembersInjector.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, provider.get());
  }
}
