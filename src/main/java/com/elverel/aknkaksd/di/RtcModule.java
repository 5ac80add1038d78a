/*
 * Declares the singleton RtcVideoFrameProcessor for the application-level component; the processor
 * is built with its no-argument constructor and Dagger keeps the first one for later requests.
 */
package com.elverel.aknkaksd.di;

import com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFrameProcessor;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@InstallIn(SingletonComponent.class)
@Module
public final class RtcModule {
  @NotNull
  @Provides
  @Singleton
  public final RtcVideoFrameProcessor provideRtc() {
    return new RtcVideoFrameProcessor();
  }
}
