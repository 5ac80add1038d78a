/*
 * Entry point that HiltBaseMvvmFragment.injectOnce casts its component to, so it can inject a
 * WithdrawHistoryFragment inside the fragment-level component.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history;

import dagger.hilt.InstallIn;

/**
 * Hilt 为 WithdrawHistoryFragment 生成的注入入口。
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WithdrawHistoryFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WithdrawHistoryFragmentComponent {

  void injectWithdrawHistoryFragment(WithdrawHistoryFragment fragment);
}
