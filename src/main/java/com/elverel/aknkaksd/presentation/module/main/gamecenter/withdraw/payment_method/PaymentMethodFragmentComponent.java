package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.payment_method;

import a3.c;

import dagger.hilt.InstallIn;

/**
 * Hilt 为 PaymentMethodFragment 生成的注入入口。
 */
@InstallIn(c.class)
@i3.a_2(topLevelClass = PaymentMethodFragment.class)
@k3.e_2
public interface PaymentMethodFragmentComponent {

  /**
   * Called once per fragment instance from injectOnce in HiltPaymentMethodBaseFragment.
   */
  void injectPaymentMethodFragment(PaymentMethodFragment fragment);
}
