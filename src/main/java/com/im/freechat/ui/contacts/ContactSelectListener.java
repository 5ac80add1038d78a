package com.im.freechat.ui.contacts;

import com.im.freechat.shared.entities.contact.UserModel;

import app.annotation.NonNull2;

public interface ContactSelectListener {

   /**
    * Always called with a non-null model for the chosen contact.
    */
   void onContactSelected(@NonNull2 UserModel data);
}
