package com.elverel.aknkaksd.presentation.ui.chat.im;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata(
    value = "dagger.hilt.android.scopes.ActivityScoped"
)
@QualifierMetadata
public final class ChatNavigatorFactory implements Factory<ChatNavigator> {
  private final javax.inject.Provider<FragmentActivity> activityProvider;

  public ChatNavigatorFactory(javax.inject.Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ChatNavigator get() {
    return provideNavigator(activityProvider.get());
  }

  public static ChatNavigatorFactory create(javax.inject.Provider<FragmentActivity> activityProvider) {
    return new ChatNavigatorFactory(activityProvider);
  }

  /**
   * Static form for callers that already hold the activity.
   */
  public static ChatNavigator provideNavigator(FragmentActivity activity) {
    return new ChatNavigator(activity);
  }
}
