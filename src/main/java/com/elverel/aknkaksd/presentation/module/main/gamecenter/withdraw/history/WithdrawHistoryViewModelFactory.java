/*
 * Dagger factory for WithdrawHistoryViewModel. It keeps providers for the withdraw-history and
 * confirm-withdraw use cases and, on each get, pulls one instance from each and passes both to
 * newInstance. The providers are asked on every call, so each get returns a new view model, while
 * whether the use cases are shared depends on their own bindings. create and the constructor only
 * store the providers. newInstance is the direct path when both use cases are already at hand.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history;

import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawHistoryUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.ConfirmWithdrawUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * 提现历史视图模型工厂类
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WithdrawHistoryViewModelFactory implements Factory<WithdrawHistoryViewModel> {
  private final Provider<WithdrawHistoryUseCase> withdrawHistoryUseCaseProvider;

  private final Provider<ConfirmWithdrawUseCase> paymentMethodUseCaseProvider;

  public WithdrawHistoryViewModelFactory(Provider<WithdrawHistoryUseCase> withdrawHistoryUseCaseProvider, Provider<ConfirmWithdrawUseCase> paymentMethodUseCaseProvider) {
    this.withdrawHistoryUseCaseProvider = withdrawHistoryUseCaseProvider;
    this.paymentMethodUseCaseProvider = paymentMethodUseCaseProvider;
  }

  @Override
  public WithdrawHistoryViewModel get() {
    return newInstance(withdrawHistoryUseCaseProvider.get(), paymentMethodUseCaseProvider.get());
  }

  public static WithdrawHistoryViewModelFactory create(
      Provider<WithdrawHistoryUseCase> withdrawHistoryUseCaseProvider,
      Provider<ConfirmWithdrawUseCase> paymentMethodUseCaseProvider) {
    return new WithdrawHistoryViewModelFactory(withdrawHistoryUseCaseProvider, paymentMethodUseCaseProvider);
  }

  public static WithdrawHistoryViewModel newInstance(WithdrawHistoryUseCase withdrawHistoryUseCase, ConfirmWithdrawUseCase paymentMethodUseCase) {
    return new WithdrawHistoryViewModel(withdrawHistoryUseCase, paymentMethodUseCase);
  }
}
