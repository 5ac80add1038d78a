/*
 * Creates an EditAvatarUseCase from a LocalDataManager provider and a SourceFactory provider. Both
 * are resolved only inside get(), domain first, and passed to the constructor through newInstance,
 * so each call yields a separate instance.
 */
package com.elverel.aknkaksd.domain.usecase.user;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class EditAvatarUseCase_Factory implements Factory<EditAvatarUseCase> {
  /**
   * Held unresolved; get() asks it for a LocalDataManager each time.
   */
  private final Provider<LocalDataManager> domainProvider;

  private final Provider<SourceFactory> repositoryProvider;

  public EditAvatarUseCase_Factory(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditAvatarUseCase get() {
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  public static EditAvatarUseCase_Factory create(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    return new EditAvatarUseCase_Factory(domainProvider, repositoryProvider);
  }

  /**
   * For callers that already hold both objects; the domain, repository order must track the
   * EditAvatarUseCase constructor.
   */
  public static EditAvatarUseCase newInstance(LocalDataManager domain,
      SourceFactory repository) {
    return new EditAvatarUseCase(domain, repository);
  }
}
