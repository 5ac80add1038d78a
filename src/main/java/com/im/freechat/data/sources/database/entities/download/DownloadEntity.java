/*
 * The Room row of the downloads table, one per media id, tying the system download id to the
 * file's URL, local path, name and byte progress.
 */
package com.im.freechat.data.sources.database.entities.download;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A download; status is the system DownloadManager's STATUS_* value. */
@Entity(tableName = "downloads")
public class DownloadEntity {
    @PrimaryKey public long mediaId;
    public long downloadManagerId;
    public int mediaType;
    /**
     * The non-null strings default to empty, so Room never stores null here.
     */
    @NonNull public String remoteUrl = "";
    @NonNull public String localPath = "";
    @NonNull public String fileName = "";
    public int status;
    public long totalBytes;
    public long downloadedBytes;

    public long getMediaId() { return mediaId; }
    @NonNull public String getLocalPath() { return localPath; }
    public int getStatus() { return status; }
}
