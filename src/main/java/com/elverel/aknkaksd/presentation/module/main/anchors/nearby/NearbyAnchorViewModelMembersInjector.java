package com.elverel.aknkaksd.presentation.module.main.anchors.nearby;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.r_2;

import y2.g_2;

@dagger.internal.e_2
@r_2
public final class NearbyAnchorViewModelMembersInjector implements g_2<NearbyAnchorViewModel> {
  private final o4.c<AnchorListUseCase> provider;

  public NearbyAnchorViewModelMembersInjector(o4.c<AnchorListUseCase> provider) {
    this.provider = provider;
  }

  public static g_2<NearbyAnchorViewModel> create(o4.c<AnchorListUseCase> provider) {
    return new NearbyAnchorViewModelMembersInjector(provider);
  }

  @Override
  public void a(NearbyAnchorViewModel instance) {
    // This performs the same member injection as the factory's get(). Both must set the same
    // members so the two creation paths agree.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, provider.get());
  }
}
