/*
 * Dagger factory for ChatNavigator. get() takes the FragmentActivity from its provider and builds
 * a navigator with it. create wraps a provider, and newInstance builds a navigator straight from
 * an activity.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The activity scope is recorded only as metadata. The factory itself does not cache.
 */
@DaggerGenerated
@ScopeMetadata(
    value = "dagger.hilt.android.scopes.ActivityScoped"
)
@QualifierMetadata
public final class ChatNavigator_Factory implements Factory<ChatNavigator> {
  private final javax.inject.Provider<FragmentActivity> activityProvider;

  public ChatNavigator_Factory(javax.inject.Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ChatNavigator get() {
    // Every call asks the provider again and builds a new navigator.
    return newInstance(activityProvider.get());
  }

  public static ChatNavigator_Factory create(javax.inject.Provider<FragmentActivity> activityProvider) {
    return new ChatNavigator_Factory(activityProvider);
  }

  /**
   * Static form for callers that already hold the activity.
   */
  public static ChatNavigator newInstance(FragmentActivity activity) {
    return new ChatNavigator(activity);
  }
}
