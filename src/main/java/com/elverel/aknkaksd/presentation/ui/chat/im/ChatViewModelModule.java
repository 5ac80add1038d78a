/*
 * Registers ChatViewModel with Hilt's view model lookup in two parts. ChatViewModelBindsModule
 * puts the instance into the HiltViewModelMap under its class name inside the ViewModelComponent.
 * ChatViewModelKeyModule adds that same name to the key set in the activity-retained component.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChatViewModel.class
)
public final class ChatViewModelModule {
  private ChatViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ChatViewModelBindsModule {
    private ChatViewModelBindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @HiltViewModelMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.ui.chat.im.ChatViewModel")
    public abstract ViewModel bindViewModel(ChatViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ChatViewModelKeyModule {
    private ChatViewModelKeyModule() {
    }

    @dagger.Provides
    @HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    public static String provideViewModelKey() {
      // Must match the StringKey on bindViewModel character for character, because this key set
      // entry is what Hilt uses to find the map entry.
      return "com.elverel.aknkaksd.presentation.ui.chat.im.ChatViewModel";
    }
  }
}
