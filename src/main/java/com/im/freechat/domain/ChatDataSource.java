package com.im.freechat.domain;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import com.im.freechat.shared.entities.contact.UserModel;
import com.im.freechat.shared.entities.message.Message;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

/**
 * Chat data operations. Most methods suspend: the result arrives through the Continuation, and the
 * returned Object is either that result or the coroutine suspension marker, so Java callers must
 * handle both.
 */
public interface ChatDataSource {

   void setSelectedIds(@NonNull2 List<Integer> list);

   /**
    * Null is accepted here, which is why getVisibleRange can return null.
    */
   void setVisibleRange(@Nullable2 Pair<Integer, Integer> pair);

   @Nullable2
   Pair<Integer, Integer> getVisibleRange();

   /**
    * The flow itself is never null, unlike the value from getVisibleRange.
    */
   @NonNull2
   Flow<Pair<Integer, Integer>> observeVisibleRange();

   /**
    * Returns at once, unlike clearLocalData, which suspends.
    */
   void clearHistory();

   @Nullable2
   Object clearLocalData(@NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object sendMessage(@NonNull2 Message message, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object countUnread(int conversationId, int status, @NonNull2 Continuation<? super Integer> continuation);

   @Nullable2
   Object logout(@NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object syncConversations(@NonNull2 Continuation<? super Unit> continuation);

   /**
    * The user id is a long and member ids are Integers; the result comes back as a Long.
    */
   @Nullable2
   Object createConversation(long userId, @NonNull2 List<Integer> memberIds, @NonNull2 Continuation<? super Long> continuation);

   @Nullable2
   Object deleteConversation(int conversationId, @NonNull2 Continuation<? super Unit> continuation);

   /**
    * editTime may be null, while content must not be.
    */
   @Nullable2
   Object editMessage(int conversationId, int messageId, @NonNull2 String content, int editType, int status, @Nullable2 Long editTime, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object markAllRead(int conversationId, int status, int userId, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object markRead(int conversationId, int messageId, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object renameChat(int conversationId, @NonNull2 String name, @NonNull2 Continuation<? super Unit> continuation);

   /**
    * Not suspending: the flow is returned directly and emits Boolean values.
    */
   @NonNull2
   Flow<Boolean> observeIsFavorite(int chatId);

   @Nullable2
   Object getMessageCount(int conversationId, int status, @NonNull2 Continuation<? super Integer> continuation);

   @Nullable2
   Object setBlocked(int conversationId, int status, boolean blocked, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object setNotifications(int conversationId, int status, boolean enabled, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object updateNickname(int conversationId, @Nullable2 String nickname, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object dismissNotification(int conversationId, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object getUnreadCount(int conversationId, @NonNull2 Continuation<? super Integer> continuation);

   @Nullable2
   Object removeMember(int conversationId, int userId, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object setMuted(int conversationId, int status, boolean muted, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object setPinned(int conversationId, boolean pinned, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object setStarred(int conversationId, boolean starred, @NonNull2 Continuation<? super Unit> continuation);

   /**
    * Plain call with no Continuation, so it returns before any result is known.
    */
   void removeFromFavorites(int chatId);

   @Nullable2
   Object syncContacts(@NonNull2 Continuation<? super Unit> continuation);

   /**
    * onPageLoaded is itself a suspending callback. Its third argument is a continuation, so it may
    * return the suspension marker instead of finishing at once.
    */
   @Nullable2
   Object loadHistory(int conversationId, @NonNull2 Function3<? super Map<Integer, Pair<Long, Long>>, ? super Pair<Integer, Integer>, ? super Continuation<? super Unit>, ?> onPageLoaded, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object addToBlacklist(int conversationId, int status, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object moveToFolder(int conversationId, int folderId, int status, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object refreshAll(@NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object setExpireTime(int conversationId, long expireTime, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object setMessageContent(int conversationId, long messageId, @NonNull2 String mediaId, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object updateMessageContent(int conversationId, long messageId, @NonNull2 String content, @NonNull2 Continuation<? super Unit> continuation);

   /**
    * progress is a pair of Longs and must not be null.
    */
   @Nullable2
   Object updateProgress(int conversationId, int type, @NonNull2 Pair<Long, Long> progress, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object getUser(int userId, @NonNull2 Continuation<? super UserModel> continuation);

   @Nullable2
   Object setAlias(int conversationId, @NonNull2 String mediaId, @NonNull2 Continuation<? super Unit> continuation);

   /**
    * Only cursor may be null; both lists and the map are required, though they may be empty.
    */
   @Nullable2
   Object syncMessages(int conversationId, int status, @NonNull2 List<Long> messageIds, @Nullable2 String cursor, @NonNull2 List<String> avatarItems, boolean containsSelf, @NonNull2 Map<Integer, String> merged, @NonNull2 Continuation<? super Unit> continuation);

   /**
    * The result is delivered as an Integer through the continuation.
    */
   @Nullable2
   Object createGroupChat(int currentUserId, @NonNull2 String currentUserNikeName, @NonNull2 List<Integer> pickedContacts, @NonNull2 Continuation<? super Integer> continuation);

   @Nullable2
   Object setMessageFlag(int conversationId, int eventStatus, boolean eventReadCount, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object updateGroupName(int currentUserId, int currentUserNikeName, @NonNull2 String pickedContacts, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object revokeMessage(int conversationId, int messageId, int type, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object updateRemark(int conversationId, @NonNull2 String remark, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object deleteMessages(int conversationId, @NonNull2 List<Long> messageIds, int type, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object updateMessageStatus(int conversationId, int messageId, int status, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object updateLastMessage(int conversationId, long messageId, @NonNull2 String messageContent, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object deleteMessage(int conversationId, int messageId, int isPrivate, @NonNull2 Continuation<? super Unit> continuation);

   /**
    * Three arguments may be null (the name, expireTime and the String before it); the lists and
    * the map may not.
    */
   @Nullable2
   Object updateGroupSettings(int orgId, int currentUserId, @Nullable2 String currentUserNikeName, @NonNull2 List<String> pickedContacts, @Nullable2 Long expireTime, boolean muted, @NonNull2 Map<Integer, String> boardName, boolean single, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   Object resendMessage(int conversationId, @NonNull2 Message editedMessage, @NonNull2 Continuation<? super Unit> continuation);

   /**
    * The File argument is required and never null.
    */
   @Nullable2
   Object uploadAvatar(int userId, int orgId, @NonNull2 File isPublic, @NonNull2 Continuation<? super Unit> continuation);
}
