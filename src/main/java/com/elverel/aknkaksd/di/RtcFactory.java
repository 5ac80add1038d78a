/*
 * Gives Dagger the RtcVideoFrameProcessor binding by delegating to RtcModule.provideRtc and
 * null-checking the result. RtcModule constructs a new processor on each call, so without the
 * singleton scope recorded in the metadata every injection point would receive its own processor.
 */
package com.elverel.aknkaksd.di;

import com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFrameProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class RtcFactory implements Factory<RtcVideoFrameProcessor> {
  private final RtcModule module;

  public RtcFactory(RtcModule module) {
    this.module = module;
  }

  @Override
  public RtcVideoFrameProcessor get() {
    return provideRtc(module);
  }

  public static RtcFactory create(RtcModule module) {
    return new RtcFactory(module);
  }

  public static RtcVideoFrameProcessor provideRtc(RtcModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRtc());
  }
}
