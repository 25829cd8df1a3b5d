package com.victor.student.applock.backend;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.victor.student.applock.backend.dao.AppsCategoryDao;
import com.victor.student.applock.backend.dao.FreezeAppDao;
import com.victor.student.applock.backend.dao.FreezeTaskerDao;
import com.victor.student.applock.backend.entitys.AppsCategory;
import com.victor.student.applock.backend.entitys.FreezeApp;
import com.victor.student.applock.backend.entitys.FreezeTasker;

/**
 * The app lock's Room database (AppDatabase_Impl is its generated-style part, written by hand).
 * Queries may run on the main thread, as the lock's callers read it there.
 */
@Database(entities = {FreezeApp.class, AppsCategory.class, FreezeTasker.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DB_NAME = "app_lock.db";
    private static AppDatabase sInstance;
    private static Context sContext;

    public abstract FreezeAppDao freezeAppDao();

    public abstract AppsCategoryDao appsCategoryDao();

    public abstract FreezeTaskerDao freezeTaskerDao();

    /** The one database of this application (built again if the application changed). */
    public static synchronized AppDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sContext != app) {
            if (sInstance != null) {
                sInstance.close();
            }
            sContext = app;
            sInstance = Room.databaseBuilder(app, AppDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return sInstance;
    }
}
