/*
 * Copies dependencies into a RtcVideoFragment's fields from two providers. On every call,
 * injectMembers asks each provider for a value, the source factory first and then the effects
 * manager. Each value goes to a static setter that assigns the field directly. The static setters
 * can also be called alone when the values are already available.
 */
package com.elverel.aknkaksd.presentation.ui.rtc;

import com.elverel.aknkaksd.data.repository.SourceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RtcVideoFragment_MembersInjector implements MembersInjector<RtcVideoFragment> {
  private final Provider<SourceFactory> sourceFactoryProvider;

  private final Provider<RtcVideoFrameProcessor> rtcEffectsManagerProvider;

  public RtcVideoFragment_MembersInjector(Provider<SourceFactory> sourceFactoryProvider,
      Provider<RtcVideoFrameProcessor> rtcEffectsManagerProvider) {
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.rtcEffectsManagerProvider = rtcEffectsManagerProvider;
  }

  public static MembersInjector<RtcVideoFragment> create(
      Provider<SourceFactory> sourceFactoryProvider,
      Provider<RtcVideoFrameProcessor> rtcEffectsManagerProvider) {
    return new RtcVideoFragment_MembersInjector(sourceFactoryProvider, rtcEffectsManagerProvider);
  }

  @Override
  public void injectMembers(RtcVideoFragment instance) {
    // A value is requested from each provider on every injection, so whether the fragment shares
    // an instance depends on how the binding is scoped, not on this class.
    injectSourceFactory(instance, sourceFactoryProvider.get());
    injectRtcEffectsManager(instance, rtcEffectsManagerProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFragment.rtcEffectsManager")
  public static void injectRtcEffectsManager(RtcVideoFragment instance,
      RtcVideoFrameProcessor rtcEffectsManager) {
    // Direct assignment requires the field to be visible within this package, so it cannot be made
    // private.
    instance.rtcEffectsManager = rtcEffectsManager;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFragment.sourceFactory")
  public static void injectSourceFactory(RtcVideoFragment instance, SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
