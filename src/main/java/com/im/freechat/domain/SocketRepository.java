/*
 * Declares a socket session contract: connect returns a stream of socket events for a user,
 * joinRoom and leaveRoom act on groups by integer id, and separate flows expose socket events,
 * typing updates and connection state.
 */
package com.im.freechat.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.im.freechat.shared.entities.SocketEvent;
import com.im.freechat.shared.entities.TypingEvent;
import com.im.freechat.shared.entities.auth.UserInfo;

import kotlinx.coroutines.flow.Flow;

public interface SocketRepository {

   @NonNull
   Flow<SocketEvent> connect(@NonNull UserInfo currentUser, @NonNull String pickedContacts, boolean autoJoinRooms);

   void joinRoom(int groupId);

   void leaveRoom(int groupId);

   void disconnect();

   @NonNull
   Flow<SocketEvent> observeSocketEvents();

   @NonNull
   Flow<TypingEvent> observeTyping(@Nullable Integer conversationId);

   @NonNull
   Flow<Boolean> listenConnectionState();
}
