/*
 * Builds CreateChatAbilityUseCase objects from two providers, one for LocalDataManager and one for
 * SourceFactory. The constructor and create() only store them; get() resolves both and passes them
 * to newInstance in the order the use case constructor takes them, local data first.
 */
package com.elverel.aknkaksd.domain.usecase.webview;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateChatAbilityUseCase_Factory implements Factory<CreateChatAbilityUseCase> {
  private final Provider<LocalDataManager> localDataManagerProvider;

  private final Provider<SourceFactory> dataRepositoryProvider;

  public CreateChatAbilityUseCase_Factory(Provider<LocalDataManager> localDataManagerProvider,
      Provider<SourceFactory> dataRepositoryProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static CreateChatAbilityUseCase_Factory create(Provider<LocalDataManager> localDataManagerProvider,
      Provider<SourceFactory> dataRepositoryProvider) {
    return new CreateChatAbilityUseCase_Factory(localDataManagerProvider, dataRepositoryProvider);
  }

  public static CreateChatAbilityUseCase newInstance(LocalDataManager localDataManager,
      SourceFactory sourceFactory) {
    return new CreateChatAbilityUseCase(localDataManager, sourceFactory);
  }

  @Override
  public CreateChatAbilityUseCase get() {
    // Both providers are read on every call, the local data manager first, so each use case gets
    // the two dependencies current at that moment.
    return newInstance(localDataManagerProvider.get(), dataRepositoryProvider.get());
  }
}
