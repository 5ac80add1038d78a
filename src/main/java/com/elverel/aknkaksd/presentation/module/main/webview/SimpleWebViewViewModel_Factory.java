/*
 * Factory for SimpleWebViewViewModel: it holds providers for a SourceFactory and a
 * CreateChatAbilityUseCase. On each get() it pulls both and calls the constructor. newInstance is
 * static and builds the object from instances the caller already has.
 */
package com.elverel.aknkaksd.presentation.module.main.webview;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.usecase.webview.CreateChatAbilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleWebViewViewModel_Factory implements Factory<SimpleWebViewViewModel> {
   private final Provider<SourceFactory> sourceFactoryProvider;
   private final Provider<CreateChatAbilityUseCase> checkChatAbilityUseCaseProvider;

   public SimpleWebViewViewModel_Factory(Provider<SourceFactory> sourceFactoryProvider, Provider<CreateChatAbilityUseCase> checkChatAbilityUseCaseProvider) {
      this.sourceFactoryProvider = sourceFactoryProvider;
      this.checkChatAbilityUseCaseProvider = checkChatAbilityUseCaseProvider;
   }

   @Override
   public SimpleWebViewViewModel get() {
      // Each call builds a separate view model; the providers are queried again every time, in
      // constructor-argument order.
      return newInstance(this.sourceFactoryProvider.get(), this.checkChatAbilityUseCaseProvider.get());
   }

   public static SimpleWebViewViewModel_Factory create(Provider<SourceFactory> sourceFactoryProvider, Provider<CreateChatAbilityUseCase> checkChatAbilityUseCaseProvider) {
      SimpleWebViewViewModel_Factory factory = new SimpleWebViewViewModel_Factory(sourceFactoryProvider, checkChatAbilityUseCaseProvider);
      // No caching: every create() returns a separate factory around the given providers.
      return factory;
   }

   public static SimpleWebViewViewModel newInstance(SourceFactory sourceFactory, CreateChatAbilityUseCase checkChatAbilityUseCase) {
      // The constructor arguments go in the same order as newInstance's parameters.
      SimpleWebViewViewModel viewModel = new SimpleWebViewViewModel(sourceFactory, checkChatAbilityUseCase);
      return viewModel;
   }
}
