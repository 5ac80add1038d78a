package com.elverel.aknkaksd.presentation.module.main.anchors.nearby;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@dagger.internal.e_2
@r_2
@s_2
public final class NearbyAnchorViewModelFactory implements h_2<NearbyAnchorViewModel> {
  /**
   * provider.get() is called on every get(); whether instances share one use case depends on that
   * provider's binding.
   */
  private final o4.c<AnchorListUseCase> provider;

  public NearbyAnchorViewModelFactory(o4.c<AnchorListUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public NearbyAnchorViewModel get() {
    // The instance is built with no arguments and the use case is set afterwards, so the
    // constructor cannot use it.
    NearbyAnchorViewModel instance = newInstance();
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, provider.get());
    return instance;
  }

  public static NearbyAnchorViewModelFactory create(o4.c<AnchorListUseCase> provider) {
    return new NearbyAnchorViewModelFactory(provider);
  }

  public static NearbyAnchorViewModel newInstance() {
    return new NearbyAnchorViewModel();
  }
}
