package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@dagger.internal.e_2
@r_2
@s_2
public final class RtcAnchorViewModelFactory implements h_2<RtcAnchorViewModel> {
  /**
   * provider.get() is called on every get(); whether instances share one use case depends on that
   * provider's binding.
   */
  private final o4.c<AnchorListUseCase> provider;

  public RtcAnchorViewModelFactory(o4.c<AnchorListUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public RtcAnchorViewModel get() {
    // The instance is built with no arguments and the use case is set afterwards, so the
    // constructor cannot use it.
    RtcAnchorViewModel instance = newInstance();
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, provider.get());
    return instance;
  }

  public static RtcAnchorViewModelFactory create(o4.c<AnchorListUseCase> provider) {
    return new RtcAnchorViewModelFactory(provider);
  }

  public static RtcAnchorViewModel newInstance() {
    return new RtcAnchorViewModel();
  }
}
