/*
 * Splits ContactListViewModel's Hilt wiring across two components. The binds module lives in the
 * ViewModel component and adds the class to the string-keyed ViewModel map. The key module lives
 * in the activity-retained component and adds the same string to the key set.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist;

import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Hilt modules that bind {@link ContactListViewModel} into the ViewModel map and register its key.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ContactListViewModel.class)
public final class ContactListViewModelModules {
  /**
   * The private constructor means this class only groups the nested modules and cannot be created.
   */
  private ContactListViewModelModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ContactListViewModelBindsModule {
    private ContactListViewModelBindsModule() {}

    /**
     * This map key and the string from provideViewModelKey must stay identical, or the key-set
     * entry will not match the map entry.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.ui.chat.im.contactlist.ContactListViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ContactListViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ContactListViewModelKeyModule {
    private ContactListViewModelKeyModule() {}

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.elverel.aknkaksd.presentation.ui.chat.im.contactlist.ContactListViewModel";
    }
  }
}
