/*
 * Supplies ChatViewModel's map key to Hilt's view model key set by delegating to
 * ChatViewModelModule.ChatViewModelKeyModule.provideViewModelKey. checkNotNullFromProvides throws
 * if that method returns null, since a non-nullable @Provides method may not yield null. The
 * single instance lives in a lazily loaded holder class.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChatViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ChatViewModelKeySetProvider getInstance() {
    return ChatViewModelKeySetHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(ChatViewModelModule.ChatViewModelKeyModule.provideViewModelKey());
  }

  private static final class ChatViewModelKeySetHolder {
    private static final ChatViewModelKeySetProvider INSTANCE = new ChatViewModelKeySetProvider();
  }
}
