/*
 * Dagger factory that builds WithdrawViewModel from eight use cases. It holds one provider per
 * dependency, and get pulls a value from each provider and passes them in constructor order to
 * newInstance. create and the constructor only store the providers, so no use case is obtained
 * until get is called.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw;

import com.elverel.aknkaksd.domain.usecase.gamecenter.GameCenterCaptchaUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.CaptchaSmsCodeUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawRequestUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.PaymentMethodsUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.SetWithdrawPasswordUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.WalletDetailsUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawConfigUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  /**
   * Field names here do not follow the use-case types they hold; go by each declared type, which
   * also fixes the field's position in the constructor call.
   */
  private final javax.inject.Provider<WithdrawConfigUseCase> payoutInfoProvider;

  private final javax.inject.Provider<PaymentMethodsUseCase> withdrawProvider;

  private final javax.inject.Provider<WalletDetailsUseCase> bankAccountProvider;

  private final javax.inject.Provider<WithdrawUseCase> paymentMethodProvider;

  private final javax.inject.Provider<SetWithdrawPasswordUseCase> withdrawLimitProvider;

  private final javax.inject.Provider<WithdrawRequestUseCase> withdrawRecordProvider;

  private final javax.inject.Provider<CaptchaSmsCodeUseCase> withdrawFeeProvider;

  private final javax.inject.Provider<GameCenterCaptchaUseCase> userBalanceProvider;

  /**
   * Stores the eight providers unchanged; none of them is called here.
   */
  public WithdrawViewModel_Factory(javax.inject.Provider<WithdrawConfigUseCase> payoutInfoProvider,
      javax.inject.Provider<PaymentMethodsUseCase> withdrawProvider,
      javax.inject.Provider<WalletDetailsUseCase> bankAccountProvider,
      javax.inject.Provider<WithdrawUseCase> paymentMethodProvider,
      javax.inject.Provider<SetWithdrawPasswordUseCase> withdrawLimitProvider,
      javax.inject.Provider<WithdrawRequestUseCase> withdrawRecordProvider,
      javax.inject.Provider<CaptchaSmsCodeUseCase> withdrawFeeProvider,
      javax.inject.Provider<GameCenterCaptchaUseCase> userBalanceProvider) {
    this.payoutInfoProvider = payoutInfoProvider;
    this.withdrawProvider = withdrawProvider;
    this.bankAccountProvider = bankAccountProvider;
    this.paymentMethodProvider = paymentMethodProvider;
    this.withdrawLimitProvider = withdrawLimitProvider;
    this.withdrawRecordProvider = withdrawRecordProvider;
    this.withdrawFeeProvider = withdrawFeeProvider;
    this.userBalanceProvider = userBalanceProvider;
  }

  /**
   * Calls every provider on each invocation, so each call yields a new WithdrawViewModel; a
   * provider that throws stops construction before the view model exists.
   */
  @Override
  public WithdrawViewModel get() {
    return newInstance(payoutInfoProvider.get(), withdrawProvider.get(), bankAccountProvider.get(), paymentMethodProvider.get(), withdrawLimitProvider.get(), withdrawRecordProvider.get(), withdrawFeeProvider.get(), userBalanceProvider.get());
  }

  /**
   * Works the same as the constructor: the providers are stored, not called.
   */
  public static WithdrawViewModel_Factory create(
      javax.inject.Provider<WithdrawConfigUseCase> payoutInfoProvider,
      javax.inject.Provider<PaymentMethodsUseCase> withdrawProvider,
      javax.inject.Provider<WalletDetailsUseCase> bankAccountProvider,
      javax.inject.Provider<WithdrawUseCase> paymentMethodProvider,
      javax.inject.Provider<SetWithdrawPasswordUseCase> withdrawLimitProvider,
      javax.inject.Provider<WithdrawRequestUseCase> withdrawRecordProvider,
      javax.inject.Provider<CaptchaSmsCodeUseCase> withdrawFeeProvider,
      javax.inject.Provider<GameCenterCaptchaUseCase> userBalanceProvider) {
    return new WithdrawViewModel_Factory(payoutInfoProvider, withdrawProvider, bankAccountProvider, paymentMethodProvider, withdrawLimitProvider, withdrawRecordProvider, withdrawFeeProvider, userBalanceProvider);
  }

  /**
   * Argument order matches WithdrawViewModel's constructor, with WithdrawConfigUseCase first and
   * GameCenterCaptchaUseCase last. Parameter names do not match their types (for example,
   * withdrawUseCase holds a PaymentMethodsUseCase), so match arguments by type when editing.
   */
  public static WithdrawViewModel newInstance(WithdrawConfigUseCase payoutInfoUseCase,
      PaymentMethodsUseCase withdrawUseCase, WalletDetailsUseCase bankAccountUseCase,
      WithdrawUseCase paymentMethodUseCase, SetWithdrawPasswordUseCase withdrawLimitUseCase,
      WithdrawRequestUseCase withdrawRecordUseCase, CaptchaSmsCodeUseCase withdrawFeeUseCase,
      GameCenterCaptchaUseCase userBalanceUseCase) {
    return new WithdrawViewModel(payoutInfoUseCase, withdrawUseCase, bankAccountUseCase, paymentMethodUseCase, withdrawLimitUseCase, withdrawRecordUseCase, withdrawFeeUseCase, userBalanceUseCase);
  }
}
