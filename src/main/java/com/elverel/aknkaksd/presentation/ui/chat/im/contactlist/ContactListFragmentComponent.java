package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist;

import dagger.hilt.InstallIn;

import i3.a_2;

@InstallIn(a3.c.class)
@a_2(topLevelClass = ContactListFragment.class)
@k3.e_2
public interface ContactListFragmentComponent {
    /**
     * HiltContactListFragment.inject() casts its generated component to this type before calling
     * here.
     */
    void injectContactListFragment(ContactListFragment fragment);
}
