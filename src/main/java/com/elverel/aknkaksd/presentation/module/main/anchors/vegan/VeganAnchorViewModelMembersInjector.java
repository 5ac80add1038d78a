package com.elverel.aknkaksd.presentation.module.main.anchors.vegan;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AnchorViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import y2.g_2;

/**
 * Injects the use case into an existing view model. This is the same step the factory performs
 * after construction.
 */
@DaggerGenerated
@QualifierMetadata
public final class VeganAnchorViewModelMembersInjector implements g_2<VeganAnchorViewModel> {
  private final o4.c<AnchorListUseCase> useCaseProvider;

  public VeganAnchorViewModelMembersInjector(o4.c<AnchorListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static g_2<VeganAnchorViewModel> create(
      o4.c<AnchorListUseCase> useCaseProvider) {
    return new VeganAnchorViewModelMembersInjector(useCaseProvider);
  }

  @Override
  public void a(VeganAnchorViewModel instance) {
    // Takes a value from the provider on each call, so repeated injections may receive different
    // use cases.
    AnchorViewModelMembersInjector.injectAnchorListUseCase(instance, useCaseProvider.get());
  }
}
