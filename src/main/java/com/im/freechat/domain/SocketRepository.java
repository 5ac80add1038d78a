package com.im.freechat.domain;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import com.im.freechat.shared.entities.SocketEvent;
import com.im.freechat.shared.entities.TypingEvent;
import com.im.freechat.shared.entities.auth.UserInfo;

import kotlinx.coroutines.flow.Flow;

/**
 * Socket access. connect returns a flow of events for the given user.
 */
public interface SocketRepository {

   @NonNull2
   Flow<SocketEvent> connect(@NonNull2 UserInfo currentUser, @NonNull2 String pickedContacts, boolean autoJoinRooms);

   void joinRoom(int groupId);

   void leaveRoom(int groupId);

   void disconnect();

   @NonNull2
   Flow<SocketEvent> observeSocketEvents();

   /**
    * A null conversationId is accepted.
    */
   @NonNull2
   Flow<TypingEvent> observeTyping(@Nullable2 Integer conversationId);

   @NonNull2
   Flow<Boolean> listenConnectionState();
}
