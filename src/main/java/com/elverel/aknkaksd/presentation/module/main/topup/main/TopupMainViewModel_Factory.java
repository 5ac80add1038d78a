/*
 * Builds TopupMainViewModel for Dagger from four providers: the ViewModel's SavedStateHandle, a
 * LocalDataManager, a SourceFactory and the use case that fetches topup methods. The constructor
 * only captures the providers. Each get() queries all four and constructs a new ViewModel. The
 * empty QualifierMetadata means none of the dependencies is qualified.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.topup.GetTopupMethodsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
public final class TopupMainViewModel_Factory implements Factory<TopupMainViewModel> {
  // Supplies the SavedStateHandle from the ViewModel component. A handle of this type is what
  // TopupMainFragmentArgs.fromSavedStateHandle reads the is_on_main flag from.
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies LocalDataManager, passed as the second constructor argument.
  private final javax.inject.Provider<LocalDataManager> appRepositoryProvider;

  // Supplies SourceFactory, passed as the third constructor argument.
  private final javax.inject.Provider<SourceFactory> topupRepositoryProvider;

  // Supplies GetTopupMethodsUseCase, passed as the last constructor argument.
  private final javax.inject.Provider<GetTopupMethodsUseCase> topupUseCaseProvider;

  public TopupMainViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<LocalDataManager> appRepositoryProvider,
      javax.inject.Provider<SourceFactory> topupRepositoryProvider,
      javax.inject.Provider<GetTopupMethodsUseCase> topupUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.topupRepositoryProvider = topupRepositoryProvider;
    this.topupUseCaseProvider = topupUseCaseProvider;
  }

  @Override
  public TopupMainViewModel get() {
    // Order matches the TopupMainViewModel constructor: handle, data manager, source factory, use
    // case.
    return newInstance(savedStateHandleProvider.get(), appRepositoryProvider.get(), topupRepositoryProvider.get(), topupUseCaseProvider.get());
  }

  public static TopupMainViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<LocalDataManager> appRepositoryProvider,
      javax.inject.Provider<SourceFactory> topupRepositoryProvider,
      javax.inject.Provider<GetTopupMethodsUseCase> topupUseCaseProvider) {
    // Returns a new factory on every call, unlike the key-set provider's shared instance. The
    // providers are not queried here.
    return new TopupMainViewModel_Factory(savedStateHandleProvider, appRepositoryProvider, topupRepositoryProvider, topupUseCaseProvider);
  }

  public static TopupMainViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalDataManager appRepository, SourceFactory topupRepository,
      GetTopupMethodsUseCase topupUseCase) {
    // Static path used by get(), which also lets callers build the ViewModel from ready instances
    // without providers.
    return new TopupMainViewModel(savedStateHandle, appRepository, topupRepository, topupUseCase);
  }
}
