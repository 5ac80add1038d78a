package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist;

import a3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Hilt modules that bind {@link ContactListViewModel} into the ViewModel map and register its key.
 */
@i3.a_2(topLevelClass = ContactListViewModel.class)
public final class ContactListViewModelModules {
  private ContactListViewModelModules() {
  }

  @y2.h_2
  @InstallIn(f_2.class)
  public abstract static class ContactListViewModelBindsModule {
    private ContactListViewModelBindsModule() {}

    /**
     * This map key must equal the string from provideViewModelKey exactly; if they differ, the
     * binding and its registered key no longer match.
     */
    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.ui.chat.im.contactlist.ContactListViewModel")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ContactListViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class ContactListViewModelKeyModule {
    private ContactListViewModelKeyModule() {}

    @x3.e_2
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.elverel.aknkaksd.presentation.ui.chat.im.contactlist.ContactListViewModel";
    }
  }
}
