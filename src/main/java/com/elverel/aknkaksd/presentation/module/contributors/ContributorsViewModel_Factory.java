/*
 * Dagger factory for ContributorsViewModel. It keeps one provider per constructor argument and
 * builds the view model from them in the constructor's order: saved state handle, rank use case,
 * user-info use case, my-info use case and LocalDataManager.
 */
package com.elverel.aknkaksd.presentation.module.contributors;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.ContributeRankUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase;
import com.elverel.aknkaksd.domain.usecase.user.GetMyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContributorsViewModel_Factory implements Factory<ContributorsViewModel> {
  /**
   * Supplies the SavedStateHandle from which the view model reads the user id under
   * ContributorsArgs.KEY_USER_ID_ARG.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the ContributeRankUseCase that the paging source loads contributors with.
   */
  private final Provider<ContributeRankUseCase> contributorsUseCaseProvider;

  /**
   * Supplies the UserInfoUseCase used when the id belongs to another user.
   */
  private final Provider<UserInfoUseCase> otherUserUseCaseProvider;

  /**
   * Supplies the GetMyInfoUseCase used when the id is the signed-in user's.
   */
  private final Provider<GetMyInfoUseCase> userUseCaseProvider;

  /**
   * Supplies the LocalDataManager whose stored user decides which of the two info use cases runs.
   */
  private final Provider<LocalDataManager> domainProvider;

  public ContributorsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContributeRankUseCase> contributorsUseCaseProvider,
      Provider<UserInfoUseCase> otherUserUseCaseProvider,
      Provider<GetMyInfoUseCase> userUseCaseProvider,
      Provider<LocalDataManager> domainProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contributorsUseCaseProvider = contributorsUseCaseProvider;
    this.otherUserUseCaseProvider = otherUserUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public ContributorsViewModel get() {
    // All five providers are queried on every get(), so each call constructs a new view model with
    // freshly fetched dependencies.
    return newInstance(savedStateHandleProvider.get(), contributorsUseCaseProvider.get(), otherUserUseCaseProvider.get(), userUseCaseProvider.get(), domainProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing until get() is called.
   */
  public static ContributorsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContributeRankUseCase> contributorsUseCaseProvider,
      Provider<UserInfoUseCase> otherUserUseCaseProvider,
      Provider<GetMyInfoUseCase> userUseCaseProvider,
      Provider<LocalDataManager> domainProvider) {
    return new ContributorsViewModel_Factory(savedStateHandleProvider, contributorsUseCaseProvider, otherUserUseCaseProvider, userUseCaseProvider, domainProvider);
  }

  /**
   * Constructs directly, for callers that already hold the five dependencies and need no
   * providers.
   */
  public static ContributorsViewModel newInstance(SavedStateHandle savedStateHandle,
      ContributeRankUseCase contributorsUseCase, UserInfoUseCase otherUserUseCase,
      GetMyInfoUseCase userUseCase, LocalDataManager domain) {
    // Arguments go in the view model constructor's order; its init block starts loading the
    // owner's nickname at once.
    return new ContributorsViewModel(savedStateHandle, contributorsUseCase, otherUserUseCase, userUseCase, domain);
  }
}
