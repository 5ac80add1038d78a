/*
 * Supplies, as a Factory<String>, the RtcAnchorViewModel key that RtcAnchorViewModelKeyModule adds
 * to Hilt's ViewModel key set. Both get and keySetValue call provideViewModelKey and reject a null
 * result.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RtcAnchorKeySetProvider implements Factory<String> {
  /**
   * The single instance sits in a holder class, so JVM class initialization creates it once, on
   * the first getInstance call.
   */
  public static RtcAnchorKeySetProvider getInstance() {
    return RtcAnchorKeySetProviderHolder.INSTANCE;
  }

  public static String keySetValue() {
    return Preconditions.checkNotNullFromProvides(RtcAnchorViewModelModule.RtcAnchorViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return keySetValue();
  }

  private static final class RtcAnchorKeySetProviderHolder {
    private static final RtcAnchorKeySetProvider INSTANCE = new RtcAnchorKeySetProvider();
  }
}
