/*
 * Hilt entry point installed in the fragment component; the generated component implements it so
 * that the base fragment can inject a ContactListFragment's members.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ContactListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ContactListFragmentComponent {
    void injectContactListFragment(ContactListFragment fragment);
}
