/*
 * Entry point that HiltPaymentMethodBaseFragment.injectOnce casts its component to before calling
 * injectPaymentMethodFragment for a PaymentMethodFragment, within the fragment-level component.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.payment_method;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

/**
 * Hilt 为 PaymentMethodFragment 生成的注入入口。
 */
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PaymentMethodFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PaymentMethodFragmentComponent {

  void injectPaymentMethodFragment(PaymentMethodFragment fragment);
}
