/*
 * Declares the Room database over seven tables (chats, users, members, messages, attachments,
 * friend statuses, downloads) and hands out one DAO for each table through accessors that Room
 * implements. It is version 1 with no schema export, so no migration is declared here. NAME holds
 * the database file name.
 */
package com.im.freechat.data.sources.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import com.im.freechat.data.sources.database.entities.attachment.AttachmentDao;
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity;
import com.im.freechat.data.sources.database.entities.chat.ChatDao;
import com.im.freechat.data.sources.database.entities.chat.ChatEntity;
import com.im.freechat.data.sources.database.entities.contact.UserDao;
import com.im.freechat.data.sources.database.entities.contact.UserEntity;
import com.im.freechat.data.sources.database.entities.download.DownloadDao;
import com.im.freechat.data.sources.database.entities.download.DownloadEntity;
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusDao;
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusEntity;
import com.im.freechat.data.sources.database.entities.member.MemberDao;
import com.im.freechat.data.sources.database.entities.member.MemberEntity;
import com.im.freechat.data.sources.database.entities.message.MessageDao;
import com.im.freechat.data.sources.database.entities.message.MessageEntity;

/** The chat module's local store. */
@Database(entities = {ChatEntity.class, UserEntity.class, MemberEntity.class, MessageEntity.class, AttachmentEntity.class,
        FriendStatusEntity.class, DownloadEntity.class}, version = 1, exportSchema = false)
public abstract class MainDatabase extends RoomDatabase {
    public static final String NAME = "freechat.db";
    // Room generates each abstract accessor, and that DAO runs its queries against this database's
    // tables.
    public abstract ChatDao chatDao();
    public abstract UserDao userDao();
    // Another name for userDao(): it forwards the call, so both reach the same users table.
    public UserDao contactDao() { return userDao(); }
    public abstract MemberDao memberDao();
    public abstract MessageDao messageDao();
    public abstract AttachmentDao attachmentDao();
    public abstract FriendStatusDao friendStatusDao();
    public abstract DownloadDao downloadDao();
}
