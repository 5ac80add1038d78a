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

/**
 * Builds WithdrawViewModel from eight use case providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  /**
   * Each provider's type argument, not its field name, tells which use case it supplies.
   */
  private final o4.c<WithdrawConfigUseCase> payoutInfoProvider;

  private final o4.c<PaymentMethodsUseCase> withdrawProvider;

  private final o4.c<WalletDetailsUseCase> bankAccountProvider;

  private final o4.c<WithdrawUseCase> paymentMethodProvider;

  private final o4.c<SetWithdrawPasswordUseCase> withdrawLimitProvider;

  private final o4.c<WithdrawRequestUseCase> withdrawRecordProvider;

  private final o4.c<CaptchaSmsCodeUseCase> withdrawFeeProvider;

  private final o4.c<GameCenterCaptchaUseCase> userBalanceProvider;

  public WithdrawViewModel_Factory(o4.c<WithdrawConfigUseCase> payoutInfoProvider,
      o4.c<PaymentMethodsUseCase> withdrawProvider,
      o4.c<WalletDetailsUseCase> bankAccountProvider,
      o4.c<WithdrawUseCase> paymentMethodProvider,
      o4.c<SetWithdrawPasswordUseCase> withdrawLimitProvider,
      o4.c<WithdrawRequestUseCase> withdrawRecordProvider,
      o4.c<CaptchaSmsCodeUseCase> withdrawFeeProvider,
      o4.c<GameCenterCaptchaUseCase> userBalanceProvider) {
    this.payoutInfoProvider = payoutInfoProvider;
    this.withdrawProvider = withdrawProvider;
    this.bankAccountProvider = bankAccountProvider;
    this.paymentMethodProvider = paymentMethodProvider;
    this.withdrawLimitProvider = withdrawLimitProvider;
    this.withdrawRecordProvider = withdrawRecordProvider;
    this.withdrawFeeProvider = withdrawFeeProvider;
    this.userBalanceProvider = userBalanceProvider;
  }

  @Override
  public WithdrawViewModel get() {
    return newInstance(payoutInfoProvider.get(), withdrawProvider.get(), bankAccountProvider.get(), paymentMethodProvider.get(), withdrawLimitProvider.get(), withdrawRecordProvider.get(), withdrawFeeProvider.get(), userBalanceProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor.
   */
  public static WithdrawViewModel_Factory create(
      o4.c<WithdrawConfigUseCase> payoutInfoProvider,
      o4.c<PaymentMethodsUseCase> withdrawProvider,
      o4.c<WalletDetailsUseCase> bankAccountProvider,
      o4.c<WithdrawUseCase> paymentMethodProvider,
      o4.c<SetWithdrawPasswordUseCase> withdrawLimitProvider,
      o4.c<WithdrawRequestUseCase> withdrawRecordProvider,
      o4.c<CaptchaSmsCodeUseCase> withdrawFeeProvider,
      o4.c<GameCenterCaptchaUseCase> userBalanceProvider) {
    return new WithdrawViewModel_Factory(payoutInfoProvider, withdrawProvider, bankAccountProvider, paymentMethodProvider, withdrawLimitProvider, withdrawRecordProvider, withdrawFeeProvider, userBalanceProvider);
  }

  /**
   * Arguments are passed by position, so this order must stay in step with WithdrawViewModel's
   * constructor.
   */
  public static WithdrawViewModel newInstance(WithdrawConfigUseCase payoutInfoUseCase,
      PaymentMethodsUseCase withdrawUseCase, WalletDetailsUseCase bankAccountUseCase,
      WithdrawUseCase paymentMethodUseCase, SetWithdrawPasswordUseCase withdrawLimitUseCase,
      WithdrawRequestUseCase withdrawRecordUseCase, CaptchaSmsCodeUseCase withdrawFeeUseCase,
      GameCenterCaptchaUseCase userBalanceUseCase) {
    return new WithdrawViewModel(payoutInfoUseCase, withdrawUseCase, bankAccountUseCase, paymentMethodUseCase, withdrawLimitUseCase, withdrawRecordUseCase, withdrawFeeUseCase, userBalanceUseCase);
  }
}
