package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@dagger.internal.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class RtcAnchorKeySetProvider implements h_2<String> {
  public static RtcAnchorKeySetProvider getInstance() {
    return RtcAnchorKeySetProviderHolder.INSTANCE;
  }

  public static String keySetValue() {
    // The value is taken from the key module, so it stays in step with the key string there.
    return p_2.f(RtcAnchorViewModelModule.RtcAnchorViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return keySetValue();
  }

  private static final class RtcAnchorKeySetProviderHolder {
    /**
     * The holder class delays creating the single instance until the first getInstance() call, and
     * class initialisation makes that thread-safe.
     */
    private static final RtcAnchorKeySetProvider INSTANCE = new RtcAnchorKeySetProvider();
  }
}
