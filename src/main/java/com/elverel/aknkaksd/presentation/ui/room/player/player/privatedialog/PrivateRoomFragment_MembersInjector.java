/*
 * Hands PrivateRoomFragment its analytics. create wraps the single provider, and injectMembers
 * takes a value from it and passes it to the static setter. The setter writes the field directly,
 * so analytics must stay non-private.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import analytics.Analytics;

@DaggerGenerated
@QualifierMetadata
public final class PrivateRoomFragment_MembersInjector implements MembersInjector<PrivateRoomFragment> {
  private final Provider<Analytics> analyticsProvider;

  public PrivateRoomFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PrivateRoomFragment> create(Provider<Analytics> analyticsProvider) {
    return new PrivateRoomFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PrivateRoomFragment instance) {
    // Takes a new value from the provider on each call. Whether it is shared depends on that
    // provider's binding.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The string names the field this setter writes; after renaming the field or the class it has to
   * be changed with them.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog.PrivateRoomFragment.analytics")
  public static void injectAnalytics(PrivateRoomFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
