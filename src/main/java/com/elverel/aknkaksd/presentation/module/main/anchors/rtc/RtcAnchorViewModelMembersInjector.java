package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.r_2;

@dagger.internal.e_2
@r_2
public final class RtcAnchorViewModelMembersInjector implements y2.g_2<RtcAnchorViewModel> {
  private final o4.c<AnchorListUseCase> provider;

  public RtcAnchorViewModelMembersInjector(o4.c<AnchorListUseCase> provider) {
    this.provider = provider;
  }

  public static y2.g_2<RtcAnchorViewModel> create(o4.c<AnchorListUseCase> provider) {
    return new RtcAnchorViewModelMembersInjector(provider);
  }

  @Override
  public void a(RtcAnchorViewModel instance) {
    // This performs the same member injection as the factory's get(). Both must set the same
    // members so the two creation paths agree.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, provider.get());
  }
}
