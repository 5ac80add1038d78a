/*
 * Dagger factory that supplies the ContactListViewModel key string to Hilt's ViewModel key set.
 * Both get and provideKeySet delegate to the key module's static method, and callers share one
 * instance through getInstance.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactListViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ContactListViewModelKeySetProvider getInstance() {
    return Holder2.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if the module method returns null, so a null key can never enter the set.
    return Preconditions.checkNotNullFromProvides(ContactListViewModelModules.ContactListViewModelKeyModule.provideViewModelKey());
  }

  /** Lazily created shared instance. */
  private static final class Holder2 {
    private static final ContactListViewModelKeySetProvider INSTANCE = new ContactListViewModelKeySetProvider();

    private Holder2() {}
  }
}
