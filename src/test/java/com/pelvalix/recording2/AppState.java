package com.pelvalix.recording2;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.pelvalix.recording2.dao.DatabaseManager;

import java.lang.reflect.Field;
import java.util.Map;

/** Clears the process-wide state that outlives one Robolectric test's Application. */
final class AppState {

    static void reset() throws Exception {
        Glide.tearDown();
        Field db = DatabaseManager.class.getDeclaredField("instance");
        db.setAccessible(true);
        if (db.get(null) != null) {
            ((DatabaseManager) db.get(null)).close();
        }
        db.set(null, null);
        // FileProvider keeps each authority's roots, which point into the previous test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
