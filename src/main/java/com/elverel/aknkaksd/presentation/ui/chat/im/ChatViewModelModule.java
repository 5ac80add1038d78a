package com.elverel.aknkaksd.presentation.ui.chat.im;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
    topLevelClass = ChatViewModel.class
)
public final class ChatViewModelModule {
  private ChatViewModelModule() {
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public abstract static class ChatViewModelBindsModule {
    private ChatViewModelBindsModule() {
    }

    @y2.a_2
    @x3.d_2
    @HiltViewModelMap
    @x3.h_2("com.elverel.aknkaksd.presentation.ui.chat.im.ChatViewModel")
    public abstract ViewModel bindViewModel(ChatViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class ChatViewModelKeyModule {
    private ChatViewModelKeyModule() {
    }

    @y2.i_2
    @HiltViewModelMap.KeySet
    @x3.e_2
    public static String provideViewModelKey() {
      // Must equal the string in bindViewModel's annotation. Renaming or moving ChatViewModel
      // means updating both.
      return "com.elverel.aknkaksd.presentation.ui.chat.im.ChatViewModel";
    }
  }
}
