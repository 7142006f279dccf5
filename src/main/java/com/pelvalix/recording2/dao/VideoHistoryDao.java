/*
 * Room DAO for the video_history table: reads one type's rows newest first, inserts a row and
 * returns its new row id, and deletes a row matched by its primary key.
 */
package com.pelvalix.recording2.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.pelvalix.recording2.entitys.VideoHistoryEntity;

import java.util.List;

@Dao
public interface VideoHistoryDao {
    /** Rows of one type ("screen" or "zip"), newest first. */
    @Query("SELECT * FROM video_history WHERE type = :type ORDER BY createTime DESC")
    List<VideoHistoryEntity> queryAll(String type);

    @Insert
    long insert(VideoHistoryEntity entity);

    @Delete
    void delete(VideoHistoryEntity entity);
}
