/*
 * Creates FollowersViewModel objects from four providers: saved state, local data, repository
 * source and the user-list use case. create wraps the providers in a new factory. get pulls one
 * value from each provider on every call and passes them to newInstance, which calls the
 * constructor. Whether those values are shared or fresh depends on each provider.
 */
package com.elverel.aknkaksd.presentation.module.main.followers;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.anchor.UserListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowersViewModel_Factory implements Factory<FollowersViewModel> {
  // Providers are held instead of values, so dependencies are resolved on each call to get rather
  // than when the factory is built.
  private final javax.inject.Provider<SavedStateHandle> savedStateHandle;

  private final javax.inject.Provider<LocalDataManager> userPreferences;

  private final javax.inject.Provider<SourceFactory> userRepository;

  private final javax.inject.Provider<UserListUseCase> followersUseCase;

  public FollowersViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandle,
      javax.inject.Provider<LocalDataManager> userPreferences, javax.inject.Provider<SourceFactory> userRepository,
      javax.inject.Provider<UserListUseCase> followersUseCase) {
    this.savedStateHandle = savedStateHandle;
    this.userPreferences = userPreferences;
    this.userRepository = userRepository;
    this.followersUseCase = followersUseCase;
  }

  @Override
  public FollowersViewModel get() {
    // The argument order must match the FollowersViewModel constructor: saved state, preferences,
    // repository, then use case.
    return newInstance(savedStateHandle.get(), userPreferences.get(), userRepository.get(), followersUseCase.get());
  }

  public static FollowersViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandle, javax.inject.Provider<LocalDataManager> userPreferences,
      javax.inject.Provider<SourceFactory> userRepository, javax.inject.Provider<UserListUseCase> followersUseCase) {
    return new FollowersViewModel_Factory(savedStateHandle, userPreferences, userRepository, followersUseCase);
  }

  // Builds the view model directly, for callers that already hold all four values and need no
  // providers.
  public static FollowersViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalDataManager userPreferences, SourceFactory userRepository,
      UserListUseCase followersUseCase) {
    return new FollowersViewModel(savedStateHandle, userPreferences, userRepository, followersUseCase);
  }
}
