/*
 * Dagger factory that builds a new ModifyPasswordViewModel on each get, taking a
 * ChangePasswordUseCase from the stored provider at that moment. create wraps a provider, and
 * newInstance builds the view model directly from a ready use case.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

import com.elverel.aknkaksd.domain.usecase.user.ChangePasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModifyPasswordViewModel_Factory implements Factory<ModifyPasswordViewModel> {
  private final javax.inject.Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ModifyPasswordViewModel_Factory(
      javax.inject.Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ModifyPasswordViewModel get() {
    // The provider is read on each call, not at construction, so every view model gets whatever
    // instance the provider yields at that time.
    return newInstance(changePasswordUseCaseProvider.get());
  }

  public static ModifyPasswordViewModel_Factory create(
      javax.inject.Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ModifyPasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  public static ModifyPasswordViewModel newInstance(
      ChangePasswordUseCase changePasswordUseCase) {
    return new ModifyPasswordViewModel(changePasswordUseCase);
  }
}
