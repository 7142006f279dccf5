/*
 * Room entity for the video_history table. Room builds rows with the no-argument constructor and
 * the setters. The four-argument constructor is for app code and is hidden from Room by @Ignore.
 */
package com.pelvalix.recording2.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A saved file in the history list. type is "screen" for a screen recording, "zip" for a zip.
 */
@Entity(tableName = "video_history")
public class VideoHistoryEntity {
    /**
     * With autoGenerate, an id left at 0 is replaced by a new key on insert. Rows built with
     * either constructor therefore get their id from the database.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String path;
    /**
     * Wall-clock milliseconds; the callers in this code set it from System.currentTimeMillis().
     */
    private long createTime;
    private String type;

    public VideoHistoryEntity() {
    }

    /**
     * Leaves id at 0 so the insert assigns one.
     */
    @Ignore
    public VideoHistoryEntity(String name, String path, long createTime, String type) {
        this.name = name;
        this.path = path;
        this.createTime = createTime;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
