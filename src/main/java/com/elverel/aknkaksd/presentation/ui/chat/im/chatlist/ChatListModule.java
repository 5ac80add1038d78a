/*
 * Registers ChatListViewModelProvider with Hilt's view model lookup. ChatListBindsModule binds the
 * instance into the HiltViewModelMap under its class name in the ViewModelComponent, and
 * ChatListKeyModule adds the same name to the key set in the activity-retained component.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chatlist;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChatListViewModelProvider.class
)
public final class ChatListModule {
  private ChatListModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ChatListBindsModule {
    private ChatListBindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @HiltViewModelMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListViewModelProvider")
    public abstract ViewModel bindViewModel(ChatListViewModelProvider viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ChatListKeyModule {
    private ChatListKeyModule() {
    }

    @dagger.Provides
    @HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    public static String provideViewModelKey() {
      // Must equal the StringKey on bindViewModel exactly; otherwise the key set entry points at
      // no map entry.
      return "com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListViewModelProvider";
    }
  }
}
