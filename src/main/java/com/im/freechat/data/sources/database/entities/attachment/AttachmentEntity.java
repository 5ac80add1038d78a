package com.im.freechat.data.sources.database.entities.attachment;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A file of a message; type is the ordinal of Message.MediaType. */
@Entity(tableName = "attachments", indices = {@Index("messageId")})
public class AttachmentEntity {
    @PrimaryKey public long mediaId;
    public long messageId;
    @Nullable public String remoteUrl;
    @Nullable public String previewRemoteUrl;
    @Nullable public String localPath;
    @Nullable public String fileName;
    @Nullable public Long fileSize;
    @Nullable public String mimeType;
    @Nullable public Long width;
    @Nullable public Long height;
    @Nullable public Long duration;
    public int type;

    public AttachmentEntity() {}

    public AttachmentEntity(long mediaId, long messageId, @Nullable String remoteUrl, @Nullable String previewRemoteUrl,
                            @Nullable String localPath, @Nullable String fileName, @Nullable Long fileSize, @Nullable String mimeType,
                            @Nullable Long width, @Nullable Long height, @Nullable Long duration, int type) {
        this.mediaId = mediaId; this.messageId = messageId; this.remoteUrl = remoteUrl; this.previewRemoteUrl = previewRemoteUrl;
        this.localPath = localPath; this.fileName = fileName; this.fileSize = fileSize; this.mimeType = mimeType;
        this.width = width; this.height = height; this.duration = duration; this.type = type;
    }

    public long getMediaId() { return mediaId; }
    @Nullable public String getRemoteUrl() { return remoteUrl; }
    @Nullable public String getPreviewRemoteUrl() { return previewRemoteUrl; }
    @Nullable public String getLocalPath() { return localPath; }
    @Nullable public String getFileName() { return fileName; }
    @Nullable public Long getFileSize() { return fileSize; }
    @Nullable public String getMimeType() { return mimeType; }
    @Nullable public Long getWidth() { return width; }
    @Nullable public Long getHeight() { return height; }
}
