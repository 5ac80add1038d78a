/*
 * Reads and writes the attachments table, keyed by mediaId, with lookups by message and by lists
 * of ids.
 */
package com.im.freechat.data.sources.database.entities.attachment;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;

@Dao
public interface AttachmentDao {
    /**
     * All four insert methods use REPLACE: a row with the same mediaId is deleted and the new one
     * is written whole, so any column the new entity leaves null ends up null.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AttachmentEntity attachment);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AttachmentEntity> attachments);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AttachmentEntity> attachments);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(AttachmentEntity attachment);

    /**
     * OR REPLACE lets the rename win a key clash: if a row already holds newId, SQLite removes
     * that row and the renamed one takes its place.
     */
    @Query("UPDATE OR REPLACE attachments SET mediaId = :newId WHERE mediaId = :oldId")
    void setAttachmentId(long oldId, long newId);

    @Query("UPDATE attachments SET localPath = :localPath WHERE mediaId = :mediaId")
    void setAttachmentLocalPath(long mediaId, String localPath);

    @Query("UPDATE attachments SET remoteUrl = :url, fileSize = :size WHERE mediaId = :mediaId")
    void updateRemoteUrl(long mediaId, String url, Long size);

    @Query("DELETE FROM attachments WHERE mediaId IN (:mediaIds)")
    void deleteByMediaIds(List<Long> mediaIds);

    @Query("SELECT * FROM attachments WHERE messageId = :messageId")
    List<AttachmentEntity> getAttachmentByMessageId(long messageId);

    @Query("SELECT * FROM attachments WHERE mediaId IN (:mediaIds)")
    List<AttachmentEntity> getAttachmentsByIds(List<Long> mediaIds);
}
