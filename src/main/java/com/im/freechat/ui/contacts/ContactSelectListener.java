/*
 * Declares a callback that receives the user model of a selected contact.
 */
package com.im.freechat.ui.contacts;

import com.im.freechat.shared.entities.contact.UserModel;

import androidx.annotation.NonNull;

public interface ContactSelectListener {

   void onContactSelected(@NonNull UserModel data);
}
