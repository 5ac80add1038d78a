/*
 * Stores and watches download rows by mediaId; each Flow emits again when the downloads table
 * changes.
 */
package com.im.freechat.data.sources.database.entities.download;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface DownloadDao {
    /**
     * REPLACE overwrites a download of the same media whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(DownloadEntity download);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(List<DownloadEntity> downloads);

    @Query("SELECT * FROM downloads")
    Flow<List<DownloadEntity>> getDownloads();

    @Query("SELECT * FROM downloads WHERE mediaId IN (:mediaIds)")
    List<DownloadEntity> getDownloads(List<Long> mediaIds);

    /**
     * Takes any number of status values and keeps the rows that match one of them.
     */
    @Query("SELECT * FROM downloads WHERE status IN (:statuses)")
    Flow<List<DownloadEntity>> getFilesByStatuses(int... statuses);

    @Query("DELETE FROM downloads WHERE mediaId IN (:mediaIds)")
    void removeDownloads(List<Long> mediaIds);
}
