/*
 * Sets up the lock's SQLite file for Room: the open helper creates the three tables when the file
 * is new and hands the opened database to the invalidation tracker, and each of the three DAOs is
 * built on first request and then shared. The tracker watches the same three tables, so writes
 * through any DAO notify Room's observers, such as the LiveData queries of FreezeAppDao.
 * clearAllTables empties all three tables in one transaction.
 */
package com.victor.student.applock.backend;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.victor.student.applock.backend.dao.AppsCategoryDao;
import com.victor.student.applock.backend.dao.AppsCategoryDao_Impl;
import com.victor.student.applock.backend.dao.FreezeAppDao;
import com.victor.student.applock.backend.dao.FreezeAppDao_Impl;
import com.victor.student.applock.backend.dao.FreezeTaskerDao;
import com.victor.student.applock.backend.dao.FreezeTaskerDao_Impl;

import java.util.HashMap;

/**
 * AppDatabase's generated-style part, written by hand (no annotation processor runs): the schema
 * of freeze_app, apps_category and freeze_tasker, the invalidation tracker and the DAOs.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  private volatile FreezeAppDao _freezeAppDao;

  private volatile AppsCategoryDao _appsCategoryDao;

  private volatile FreezeTaskerDao _freezeTaskerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room records this identity string in the file and compares it on each open, so it and the
    // version 1 passed to the delegate need to change together with the table definitions below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Booleans are stored as INTEGER 0 or 1 and the task times as nullable INTEGER
        // milliseconds; the id columns use AUTOINCREMENT, so a deleted id is not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `freeze_app` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `isFrozen` INTEGER NOT NULL, `package_name` TEXT, `appName` TEXT, `icon` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `apps_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `freeze_tasker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `category_name` TEXT, `enable` INTEGER NOT NULL, `lock_screen` INTEGER NOT NULL, `description` TEXT, `frozen` INTEGER NOT NULL, `start_time` INTEGER, `end_time` INTEGER)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `freeze_app`");
        _db.execSQL("DROP TABLE IF EXISTS `apps_category`");
        _db.execSQL("DROP TABLE IF EXISTS `freeze_tasker`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database for RoomDatabase and lets the invalidation tracker prepare its
        // change tracking on it before any query runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Any existing file is accepted without comparing its columns to the entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "applock-schema-1", "applock-schema-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean no shadow tables and no views; the names that follow are the tables
    // whose changes are reported.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "freeze_app", "apps_category", "freeze_tasker");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: if one throws, endTransaction runs without the
      // success mark and no rows are removed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `freeze_app`");
      _db.execSQL("DELETE FROM `apps_category`");
      _db.execSQL("DELETE FROM `freeze_tasker`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public FreezeAppDao freezeAppDao() {
    // The volatile field lets this unlocked read return a fully built DAO; only the first callers
    // take the lock, and the second null check inside keeps two threads from each building one.
    // The other two DAO getters work the same way.
    if (_freezeAppDao != null) {
      return _freezeAppDao;
    } else {
      synchronized (this) {
        if (_freezeAppDao == null) {
          _freezeAppDao = new FreezeAppDao_Impl(this);
        }
        return _freezeAppDao;
      }
    }
  }

  @Override
  public AppsCategoryDao appsCategoryDao() {
    if (_appsCategoryDao != null) {
      return _appsCategoryDao;
    } else {
      synchronized (this) {
        if (_appsCategoryDao == null) {
          _appsCategoryDao = new AppsCategoryDao_Impl(this);
        }
        return _appsCategoryDao;
      }
    }
  }

  @Override
  public FreezeTaskerDao freezeTaskerDao() {
    if (_freezeTaskerDao != null) {
      return _freezeTaskerDao;
    } else {
      synchronized (this) {
        if (_freezeTaskerDao == null) {
          _freezeTaskerDao = new FreezeTaskerDao_Impl(this);
        }
        return _freezeTaskerDao;
      }
    }
  }
}
