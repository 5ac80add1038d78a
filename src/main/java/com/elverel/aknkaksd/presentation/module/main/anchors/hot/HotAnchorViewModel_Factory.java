/*
 * Builds HotAnchorViewModel instances with a no-argument constructor. It then injects an
 * AnchorListUseCase through AbstractAnchorViewModelMembersInjector.injectPageListUseCase. The use
 * case comes from the provider on each get call, so its scope decides sharing.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.hot;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HotAnchorViewModel_Factory implements Factory<HotAnchorViewModel> {
  private final Provider<AnchorListUseCase> useCaseProvider;

  public HotAnchorViewModel_Factory(Provider<AnchorListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HotAnchorViewModel get() {
    // newInstance only constructs; the view model has no page-list use case until the next line
    // runs.
    HotAnchorViewModel instance = newInstance();
    // Member injection must follow construction because it writes into the built instance.
    AbstractAnchorViewModelMembersInjector.injectPageListUseCase(instance, useCaseProvider.get());
    return instance;
  }

  public static HotAnchorViewModel_Factory create(
      Provider<AnchorListUseCase> useCaseProvider) {
    return new HotAnchorViewModel_Factory(useCaseProvider);
  }

  /**
   * Public so that other code can construct without member injection; such callers must inject the
   * use case themselves.
   */
  public static HotAnchorViewModel newInstance() {
    return new HotAnchorViewModel();
  }
}
