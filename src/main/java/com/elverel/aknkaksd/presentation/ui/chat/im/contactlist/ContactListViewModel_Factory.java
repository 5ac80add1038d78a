/*
 * Dagger factory for ContactListViewModel. It holds a provider of ChatDataManager and passes its
 * value into the ViewModel constructor through newInstance.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist;

import com.im.freechat.sdk.ChatDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  private final javax.inject.Provider<ChatDataManager> sdkProvider;

  public ContactListViewModel_Factory(javax.inject.Provider<ChatDataManager> sdkProvider) {
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ContactListViewModel get() {
    // Reads the provider on each call, so every get builds a new ContactListViewModel.
    return newInstance(sdkProvider.get());
  }

  public static ContactListViewModel_Factory create(javax.inject.Provider<ChatDataManager> sdkProvider) {
    return new ContactListViewModel_Factory(sdkProvider);
  }

  public static ContactListViewModel newInstance(ChatDataManager sdk) {
    return new ContactListViewModel(sdk);
  }
}
