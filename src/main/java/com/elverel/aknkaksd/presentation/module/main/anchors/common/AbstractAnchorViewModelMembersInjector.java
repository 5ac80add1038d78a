/*
 * Dagger members injector that gives each AbstractAnchorViewModel its anchor list use case. It
 * takes one value from the provider per injectMembers call and assigns it to the view model's
 * field.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.common;

import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractAnchorViewModelMembersInjector<Action> implements MembersInjector<AbstractAnchorViewModel<Action>> {
  private final Provider<AnchorListUseCase> useCaseProvider;

  public AbstractAnchorViewModelMembersInjector(Provider<AnchorListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static <Action> MembersInjector<AbstractAnchorViewModel<Action>> create(
      Provider<AnchorListUseCase> useCaseProvider) {
    return new AbstractAnchorViewModelMembersInjector<Action>(useCaseProvider);
  }

  @Override
  public void injectMembers(AbstractAnchorViewModel<Action> instance) {
    // A value is fetched from the provider on every call, so whether view models share a use case
    // depends on that provider's scoping.
    injectPageListUseCase(instance, useCaseProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModel.getPageListForAnchorUseCase")
  public static <Action> void injectPageListUseCase(AbstractAnchorViewModel<Action> instance,
      AnchorListUseCase pageListUseCase) {
    // Plain field assignment, so the field must not be private for this class to compile.
    instance.pageListForAnchorUseCase = pageListUseCase;
  }
}
