package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.Chat
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity
import com.im.freechat.data.sources.database.entities.chat.ChatDao
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserDao
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.member.MemberDao
import com.im.freechat.data.sources.database.entities.message.MessageDao
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.SessionStore
import com.im.freechat.domain.forEachParallel
import javax.inject.Inject
import timber.log.Timber

class ChatRepositoryImpl @Inject constructor(
        private val database: MainDatabase,
        private val chatApi: ChatApi,
        private val friendApi: FriendApi,
        private val userApi: UserApi,
        private val messageApi: MessageApi,
        private val fileApi: FileApi,
        private val remoteApi: RemoteApi,
        private val chatMapper: ChatMapper,
        private val sessionStore: SessionStore,
        private val chatDao: ChatDao,
        private val userDao: UserDao,
        private val memberDao: MemberDao,
        private val messageDao: MessageDao,
        private val userEntityMapper: UserEntityMapper
) : ChatDataSource {

    //region Util methods

    private suspend fun uploadAttachments(attachmentEntities: List<AttachmentEntity>): List<AttachmentEntity> {

        // Pre-filled with the originals so the indexed set below stays in range; set on an empty
        // list would throw.
        val compressedEntities = mutableListOf<AttachmentEntity>()
        compressedEntities.addAll(attachmentEntities)

        // Compress all files first
        attachmentEntities.forEachParallel {
            Timber.i("Compressing: Preparing ${it.mediaId} for upload")
            // Throws if mapAttachment returns null for an entity.
            val compressedAttachment = getDomainHelper().compress(getMessageMapper().mapAttachment(it)!!)
            val compressedEntity = getMessageMapper().map(compressedAttachment)
            getAttachmentDao().insertOrUpdate(compressedEntity)
            // indexOf returns the first equal entry, so equal attachments all write to that slot
            // and later duplicate slots keep their original entity.
            compressedEntities[attachmentEntities.indexOf(it)] = compressedEntity
            Timber.i("Compressing: Preparing ${it.mediaId} finished")
        }

        // Snapshot of the compressed list, returned as the result.
        var uploadedFiles = compressedEntities.toList()
        compressedEntities.forEachParallel {
            getAttachmentDao().insertOrUpdate(uploadedFiles[compressedEntities.indexOf(it)])
        }

        Timber.d("Uploaded Previews: ${uploadedFiles.joinToString(", ")}")

        compressedEntities.forEachParallel {
            getAttachmentDao().insertOrUpdate(uploadedFiles[compressedEntities.indexOf(it)])
        }

        Timber.i("Compressing: Uploaded Attachments: ${uploadedFiles.joinToString(", ")}")
        return uploadedFiles
    }

    /**
     * Stores the chat, then its opponent or channel as both user and member, then hands the other
     * user's messages after the last read id to the session store.
     */
    private suspend fun saveChatAndMembers(chat: Chat, currentUserId: Int) {
        chatDao.insertOrUpdate(chatMapper.map(chat, currentUserId))
        chat.opponent?.let { opponent ->
            userDao.insertOrUpdate(userEntityMapper.map(opponent, currentUserId))
            memberDao.insertOrUpdate(userEntityMapper.mapToMemberEntity(opponent, chat.id))
        }
        chat.channel?.let { channel ->
            userDao.insertOrUpdate(userEntityMapper.map(channel))
            memberDao.insertOrUpdate(userEntityMapper.mapToMemberEntity(channel, channel.id))
        }
        // A null lastReadMessageId is passed as 0.
        val msgs = messageDao.readOtherMessages(currentUserId, chat.id, chat.lastReadMessageId ?: 0L)
        sessionStore.applyOtherMessages(msgs)
    }

    /**
     * System.nanoTime has an arbitrary origin, so these ids are not ordered with the sequential
     * ones read from the database.
     */
    private suspend fun nextMessageId(useNanoTime: Boolean): Long =
            when {
                useNanoTime -> System.nanoTime()
                else -> (messageDao.getLastMessageId() ?: 0L).plus(1L)
            }

    //endregion
}
