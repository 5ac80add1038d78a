/*
 * Dagger factory that builds ReferralViewModel from six providers: get pulls one value from each
 * and passes them to newInstance, which calls the constructor. create builds a factory from the
 * same six providers, and newInstance also serves callers that already hold the dependencies.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.referrals.RawReferralUseCase;
import com.elverel.aknkaksd.domain.usecase.referrals.RefDetailsUseCase;
import com.elverel.aknkaksd.domain.usecase.referrals.RefListUseCase;
import com.elverel.aknkaksd.domain.usecase.referrals.WithdrawHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  /**
   * Providers are stored, not called, in the constructor; no dependency is requested until get
   * runs.
   */
  private final Provider<LocalDataManager> domainProvider;

  private final Provider<SourceFactory> repositoryProvider;

  private final Provider<RefDetailsUseCase> withdrawUseCaseProvider;

  private final Provider<RefListUseCase> rebateUseCaseProvider;

  private final Provider<WithdrawHistoryUseCase> summaryUseCaseProvider;

  private final Provider<RawReferralUseCase> listUseCaseProvider;

  /**
   * There are no null checks here, so a null provider fails only later, when get dereferences it.
   */
  public ReferralViewModel_Factory(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider,
      Provider<RefDetailsUseCase> withdrawUseCaseProvider,
      Provider<RefListUseCase> rebateUseCaseProvider,
      Provider<WithdrawHistoryUseCase> summaryUseCaseProvider,
      Provider<RawReferralUseCase> listUseCaseProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
    this.withdrawUseCaseProvider = withdrawUseCaseProvider;
    this.rebateUseCaseProvider = rebateUseCaseProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.listUseCaseProvider = listUseCaseProvider;
  }

  /**
   * Each call asks every provider once, in constructor order, and yields a new view model; whether
   * its dependencies are new too depends on each provider's binding.
   */
  @Override
  public ReferralViewModel get() {
    return newInstance(domainProvider.get(), repositoryProvider.get(), withdrawUseCaseProvider.get(), rebateUseCaseProvider.get(), summaryUseCaseProvider.get(), listUseCaseProvider.get());
  }

  public static ReferralViewModel_Factory create(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider,
      Provider<RefDetailsUseCase> withdrawUseCaseProvider,
      Provider<RefListUseCase> rebateUseCaseProvider,
      Provider<WithdrawHistoryUseCase> summaryUseCaseProvider,
      Provider<RawReferralUseCase> listUseCaseProvider) {
    return new ReferralViewModel_Factory(domainProvider, repositoryProvider, withdrawUseCaseProvider, rebateUseCaseProvider, summaryUseCaseProvider, listUseCaseProvider);
  }

  /**
   * Arguments are positional and must match ReferralViewModel's constructor order exactly; get
   * ends here as well.
   */
  public static ReferralViewModel newInstance(LocalDataManager domain, SourceFactory repository,
      RefDetailsUseCase withdrawUseCase, RefListUseCase rebateUseCase,
      WithdrawHistoryUseCase summaryUseCase, RawReferralUseCase listUseCase) {
    return new ReferralViewModel(domain, repository, withdrawUseCase, rebateUseCase, summaryUseCase, listUseCase);
  }
}
