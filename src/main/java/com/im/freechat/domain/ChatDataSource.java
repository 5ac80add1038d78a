package com.im.freechat.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

   void setSelectedIds(@NonNull List<Integer> list);

   /**
    * Null is accepted here, which is why getVisibleRange can return null.
    */
   void setVisibleRange(@Nullable Pair<Integer, Integer> pair);

   @Nullable
   Pair<Integer, Integer> getVisibleRange();

   /**
    * The flow itself is never null, unlike the value from getVisibleRange.
    */
   @NonNull
   Flow<Pair<Integer, Integer>> observeVisibleRange();

   /**
    * Returns at once, unlike clearLocalData, which suspends.
    */
   void clearHistory();

   @Nullable
   Object clearLocalData(@NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object sendMessage(@NonNull Message message, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object countUnread(int conversationId, int status, @NonNull Continuation<? super Integer> continuation);

   @Nullable
   Object logout(@NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object syncConversations(@NonNull Continuation<? super Unit> continuation);

   /**
    * The user id is a long and member ids are Integers; the result comes back as a Long.
    */
   @Nullable
   Object createConversation(long userId, @NonNull List<Integer> memberIds, @NonNull Continuation<? super Long> continuation);

   @Nullable
   Object deleteConversation(int conversationId, @NonNull Continuation<? super Unit> continuation);

   /**
    * editTime may be null, while content must not be.
    */
   @Nullable
   Object editMessage(int conversationId, int messageId, @NonNull String content, int editType, int status, @Nullable Long editTime, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object markAllRead(int conversationId, int status, int userId, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object markRead(int conversationId, int messageId, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object renameChat(int conversationId, @NonNull String name, @NonNull Continuation<? super Unit> continuation);

   /**
    * Not suspending: the flow is returned directly and emits Boolean values.
    */
   @NonNull
   Flow<Boolean> observeIsFavorite(int chatId);

   @Nullable
   Object getMessageCount(int conversationId, int status, @NonNull Continuation<? super Integer> continuation);

   @Nullable
   Object setBlocked(int conversationId, int status, boolean blocked, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object setNotifications(int conversationId, int status, boolean enabled, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object updateNickname(int conversationId, @Nullable String nickname, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object dismissNotification(int conversationId, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object getUnreadCount(int conversationId, @NonNull Continuation<? super Integer> continuation);

   @Nullable
   Object removeMember(int conversationId, int userId, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object setMuted(int conversationId, int status, boolean muted, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object setPinned(int conversationId, boolean pinned, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object setStarred(int conversationId, boolean starred, @NonNull Continuation<? super Unit> continuation);

   /**
    * Plain call with no Continuation, so it returns before any result is known.
    */
   void removeFromFavorites(int chatId);

   @Nullable
   Object syncContacts(@NonNull Continuation<? super Unit> continuation);

   /**
    * onPageLoaded is itself a suspending callback. Its third argument is a continuation, so it may
    * return the suspension marker instead of finishing at once.
    */
   @Nullable
   Object loadHistory(int conversationId, @NonNull Function3<? super Map<Integer, Pair<Long, Long>>, ? super Pair<Integer, Integer>, ? super Continuation<? super Unit>, ?> onPageLoaded, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object addToBlacklist(int conversationId, int status, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object moveToFolder(int conversationId, int folderId, int status, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object refreshAll(@NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object setExpireTime(int conversationId, long expireTime, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object setMessageContent(int conversationId, long messageId, @NonNull String mediaId, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object updateMessageContent(int conversationId, long messageId, @NonNull String content, @NonNull Continuation<? super Unit> continuation);

   /**
    * progress is a pair of Longs and must not be null.
    */
   @Nullable
   Object updateProgress(int conversationId, int type, @NonNull Pair<Long, Long> progress, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object getUser(int userId, @NonNull Continuation<? super UserModel> continuation);

   @Nullable
   Object setAlias(int conversationId, @NonNull String mediaId, @NonNull Continuation<? super Unit> continuation);

   /**
    * Only cursor may be null; both lists and the map are required, though they may be empty.
    */
   @Nullable
   Object syncMessages(int conversationId, int status, @NonNull List<Long> messageIds, @Nullable String cursor, @NonNull List<String> avatarItems, boolean containsSelf, @NonNull Map<Integer, String> merged, @NonNull Continuation<? super Unit> continuation);

   /**
    * The result is delivered as an Integer through the continuation.
    */
   @Nullable
   Object createGroupChat(int currentUserId, @NonNull String currentUserNikeName, @NonNull List<Integer> pickedContacts, @NonNull Continuation<? super Integer> continuation);

   @Nullable
   Object setMessageFlag(int conversationId, int eventStatus, boolean eventReadCount, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object updateGroupName(int currentUserId, int currentUserNikeName, @NonNull String pickedContacts, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object revokeMessage(int conversationId, int messageId, int type, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object updateRemark(int conversationId, @NonNull String remark, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object deleteMessages(int conversationId, @NonNull List<Long> messageIds, int type, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object updateMessageStatus(int conversationId, int messageId, int status, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object updateLastMessage(int conversationId, long messageId, @NonNull String messageContent, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object deleteMessage(int conversationId, int messageId, int isPrivate, @NonNull Continuation<? super Unit> continuation);

   /**
    * Three arguments may be null (the name, expireTime and the String before it); the lists and
    * the map may not.
    */
   @Nullable
   Object updateGroupSettings(int orgId, int currentUserId, @Nullable String currentUserNikeName, @NonNull List<String> pickedContacts, @Nullable Long expireTime, boolean muted, @NonNull Map<Integer, String> boardName, boolean single, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object resendMessage(int conversationId, @NonNull Message editedMessage, @NonNull Continuation<? super Unit> continuation);

   /**
    * The File argument is required and never null.
    */
   @Nullable
   Object uploadAvatar(int userId, int orgId, @NonNull File isPublic, @NonNull Continuation<? super Unit> continuation);
}
