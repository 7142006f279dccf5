/*
 * Lazily builds one Room database file, recording.db, holding VideoHistoryEntity rows, and hands
 * out its DAO.
 */
package com.pelvalix.recording2.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelvalix.recording2.entitys.VideoHistoryEntity;

/**
 * The app's Room database, one per process. Main-thread queries are allowed because the lists
 * query it in onResume.
 */
@Database(entities = {VideoHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // volatile plus the second null check inside the lock means that racing first callers build
    // only one instance.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Keeps the application context, so passing an Activity does not tie the
                    // database to that Activity's lifetime.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    DatabaseManager.class, "recording.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract VideoHistoryDao getHistoryDao();
}
