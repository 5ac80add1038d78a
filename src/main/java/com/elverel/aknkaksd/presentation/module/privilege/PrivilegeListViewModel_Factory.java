/*
 * Builds PrivilegeListViewModel instances from providers of AddPrivilegeUseCase and
 * PrivilegeListUseCase. get() asks each provider for an instance and passes both to the view
 * model's constructor. create() wraps the given providers in a factory. newInstance() builds
 * directly from objects the caller already has.
 */
package com.elverel.aknkaksd.presentation.module.privilege;

import com.elverel.aknkaksd.domain.usecase.privilege.AddPrivilegeUseCase;
import com.elverel.aknkaksd.domain.usecase.privilege.PrivilegeListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivilegeListViewModel_Factory implements Factory<PrivilegeListViewModel> {
   private final Provider<AddPrivilegeUseCase> addPrivilegeUseCaseProvider;
   private final Provider<PrivilegeListUseCase> getPrivilegeListUseCaseProvider;

   public PrivilegeListViewModel_Factory(Provider<AddPrivilegeUseCase> addPrivilegeUseCaseProvider, Provider<PrivilegeListUseCase> getPrivilegeListUseCaseProvider) {
      this.addPrivilegeUseCaseProvider = addPrivilegeUseCaseProvider;
      this.getPrivilegeListUseCaseProvider = getPrivilegeListUseCaseProvider;
   }

   @Override
   public PrivilegeListViewModel get() {
      // A new view model on every call; each provider is asked again, add-privilege first, then
      // the list use case.
      return newInstance(this.addPrivilegeUseCaseProvider.get(), this.getPrivilegeListUseCaseProvider.get());
   }

   public static PrivilegeListViewModel_Factory create(Provider<AddPrivilegeUseCase> addPrivilegeUseCaseProvider, Provider<PrivilegeListUseCase> getPrivilegeListUseCaseProvider) {
      PrivilegeListViewModel_Factory factory = new PrivilegeListViewModel_Factory(addPrivilegeUseCaseProvider, getPrivilegeListUseCaseProvider);
      // No reuse: each create() wraps the given providers in a new factory.
      return factory;
   }

   public static PrivilegeListViewModel newInstance(AddPrivilegeUseCase addPrivilegeUseCase, PrivilegeListUseCase getPrivilegeListUseCase) {
      // The arguments keep newInstance's parameter order, which is also the constructor's order.
      PrivilegeListViewModel viewModel = new PrivilegeListViewModel(addPrivilegeUseCase, getPrivilegeListUseCase);
      return viewModel;
   }
}
