/*
 * Maps FreezeApp objects to rows of the freeze_app table and back through Room. The constructor
 * builds reusable insert, delete and update adapters and two shared statements once, and each
 * write method wraps one of them in a transaction begun and ended on the caller's thread. Read
 * methods bind their arguments into a RoomSQLiteQuery and turn each cursor row into a new
 * FreezeApp with the same column-to-setter mapping. The LiveData variants hand that conversion to
 * Room's invalidation tracker, which reruns it whenever freeze_app changes. One shared statement
 * writes to the freeze_tasker table instead.
 */
package com.victor.student.applock.backend.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.victor.student.applock.backend.entitys.FreezeApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method needs the RoomDatabase given to the constructor; all adapters and shared statements
 * are bound to that same instance, so they share its connection and transactions.
 */
@SuppressWarnings("unchecked")
public final class FreezeAppDao_Impl implements FreezeAppDao {
  /**
   * Database used to open transactions, run queries and reach the invalidation tracker for the
   * LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole FreezeApp rows with insert-or-replace; built once and reused by insertApps.
   */
  private final EntityInsertionAdapter<FreezeApp> __insertionAdapterOfFreezeApp;

  /**
   * Deletes rows by primary key only; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<FreezeApp> __deletionAdapterOfFreezeApp;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<FreezeApp> __updateAdapterOfFreezeApp;

  /**
   * Compiled once and reused across calls; acquire and release must be paired so another caller
   * can take the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFreezeApps;

  /**
   * Shared statement for a bulk update of the freeze_tasker table, even though this class
   * otherwise deals only with freeze_app.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFreezeTasksAllEnable;

  /**
   * No SQL runs here; each adapter only supplies its SQL text and binding, and the statements are
   * compiled later when first used.
   */
  public FreezeAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreezeApp = new EntityInsertionAdapter<FreezeApp>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that still has the default id 0 is not
        // stored under key 0. OR REPLACE makes a second insert with an existing key overwrite that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `freeze_app` (`id`,`category_id`,`isFrozen`,`package_name`,`appName`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreezeApp value) {
        // Binding positions follow the column order in the INSERT text: id, category_id, isFrozen,
        // package_name, appName, icon.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        final int _tmp;
        // The boolean is stored as an integer, 1 for frozen and 0 otherwise; the read paths turn
        // any non-zero value back into true.
        _tmp = value.isFrozen() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Null strings go through bindNull so the column gets SQL NULL instead of reaching
        // bindString with a null value.
        if (value.getPackageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppName());
        }
        // icon is stored as a plain integer value; nothing here loads or checks it.
        stmt.bindLong(6, value.getIcon());
      }
    };
    this.__deletionAdapterOfFreezeApp = new EntityDeletionOrUpdateAdapter<FreezeApp>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes; an entity whose id matches no row deletes
        // nothing.
        return "DELETE FROM `freeze_app` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreezeApp value) {
        // The single placeholder is the entity's id, so two entities with the same id delete the
        // same row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFreezeApp = new EntityDeletionOrUpdateAdapter<FreezeApp>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement and raise an error rather than
        // skip or replace the row.
        return "UPDATE OR ABORT `freeze_app` SET `id` = ?,`category_id` = ?,`isFrozen` = ?,`package_name` = ?,`appName` = ?,`icon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreezeApp value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        final int _tmp;
        _tmp = value.isFrozen() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPackageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppName());
        }
        stmt.bindLong(6, value.getIcon());
        // The seventh placeholder is the WHERE key. The id is also written back into the id
        // column, so the key stays the same; an entity whose id matches no row changes nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFreezeApps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running it empties the whole table.
        final String _query = "DELETE FROM freeze_app";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFreezeTasksAllEnable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder sets enable on every freeze_tasker row at once.
        final String _query = "UPDATE freeze_tasker SET enable=?";
        return _query;
      }
    };
  }

  @Override
  public void insertApps(final FreezeApp... frozenApps) {
    // Room's check that the caller is not inside a suspending (coroutine) transaction, which this
    // blocking call could otherwise conflict with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction; if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch.
      __insertionAdapterOfFreezeApp.insert(frozenApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteApps(final FreezeApp... frozenApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity inside the surrounding transaction, so a
      // failure part way undoes the earlier deletes too.
      __deletionAdapterOfFreezeApp.handleMultiple(frozenApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateApps(final FreezeApp... frozenApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as deleteApps: a failed update rolls back every row already
      // updated in this call.
      __updateAdapterOfFreezeApp.handleMultiple(frozenApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFreezeApps() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only in finally, so it
    // goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFreezeApps.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is no longer in use when another
      // caller acquires it.
      __preparedStmtOfDeleteAllFreezeApps.release(_stmt);
    }
  }

  @Override
  public void updateFreezeTasksAllEnable(final boolean enable) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFreezeTasksAllEnable.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 before the transaction opens; e.g. enable=false stores 0 in
    // every row.
    _tmp = enable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFreezeTasksAllEnable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FreezeApp>> getAllAppsLive() {
    // Rows come back sorted by id, so the list order follows the stored ids.
    final String _sql = "SELECT * FROM freeze_app ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the Callable each time the freeze_app table is invalidated by a write, and the
    // LiveData then emits a fresh list; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"freeze_app"}, false, new Callable<List<FreezeApp>>() {
      @Override
      public List<FreezeApp> call() throws Exception {
        // The same bound statement is reused on every rerun, which is why it is not released after
        // each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // Presizing with the row count avoids growing the list while rows are copied; an empty
          // table yields an empty list, never null.
          final List<FreezeApp> _result = new ArrayList<FreezeApp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FreezeApp _item;
            _item = new FreezeApp();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFrozen);
            // Any non-zero integer reads back as frozen, matching the 1/0 written by the adapters.
            _item.setFrozen(_tmp != 0);
            _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
            _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
            _item.setIcon(_cursor.getInt(_cursorIndexOfIcon));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage collected, since the LiveData
      // may rerun the query at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FreezeApp> getAllAppsByCategoryId(final long categoryId) {
    // Blocking version of the category read: it runs on the caller's thread and returns a snapshot
    // that does not follow later writes.
    final String _sql = "SELECT * FROM freeze_app WHERE category_id=? ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final List<FreezeApp> _result = new ArrayList<FreezeApp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FreezeApp _item;
        _item = new FreezeApp();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFrozen);
        _item.setFrozen(_tmp != 0);
        _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _item.setIcon(_cursor.getInt(_cursorIndexOfIcon));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot query owns its statement, so it is released right after the cursor closes,
      // unlike the LiveData reads.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FreezeApp>> getAllAppsLiveByCategoryId(final long categoryId) {
    final String _sql = "SELECT * FROM freeze_app WHERE category_id=? ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // Watches only freeze_app, so the list reloads after changes to any row in the table, not just
    // rows in this category.
    return __db.getInvalidationTracker().createLiveData(new String[]{"freeze_app"}, false, new Callable<List<FreezeApp>>() {
      @Override
      public List<FreezeApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final List<FreezeApp> _result = new ArrayList<FreezeApp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FreezeApp _item;
            _item = new FreezeApp();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFrozen);
            _item.setFrozen(_tmp != 0);
            _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
            _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
            _item.setIcon(_cursor.getInt(_cursorIndexOfIcon));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FreezeApp>> getAllAppsLiveNotInCategory(final long categoryId) {
    // Returns every app whose category_id differs from the argument, e.g. categoryId 3 yields apps
    // in categories 1, 2, 4 and so on, sorted by id.
    final String _sql = "SELECT * FROM freeze_app WHERE category_id <>? ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"freeze_app"}, false, new Callable<List<FreezeApp>>() {
      @Override
      public List<FreezeApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final List<FreezeApp> _result = new ArrayList<FreezeApp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FreezeApp _item;
            _item = new FreezeApp();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFrozen);
            _item.setFrozen(_tmp != 0);
            _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
            _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
            _item.setIcon(_cursor.getInt(_cursorIndexOfIcon));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FreezeApp> getAllFrozenApps() {
    // Matches only rows whose isFrozen is exactly 1; that is the value the adapters write for
    // true.
    final String _sql = "SELECT * FROM freeze_app WHERE isFrozen=1 ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final List<FreezeApp> _result = new ArrayList<FreezeApp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FreezeApp _item;
        _item = new FreezeApp();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFrozen);
        _item.setFrozen(_tmp != 0);
        _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _item.setIcon(_cursor.getInt(_cursorIndexOfIcon));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FreezeApp>> getMutableLiveDataFreezeAppListLiveInCategoryWithPattern(
      final long categoryId, final String pattern) {
    // The inner select narrows to one category, and the outer filter keeps a row if either the
    // package name or the app name matches the pattern. LIKE wildcards are not added here, so the
    // caller must include them: e.g. "%mail%" matches package "com.example.mail".
    final String _sql = "SELECT * from (  select * from freeze_app WHERE category_id=?  ) as t  WHERE package_name like ? or appName like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    // The same pattern fills both LIKE placeholders; a null pattern binds NULL to both, and LIKE
    // NULL is never true, so the list comes back empty.
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    _argIndex = 3;
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    // Reruns after any freeze_app write, so a search result shown through this LiveData stays
    // current without calling the method again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"freeze_app"}, false, new Callable<List<FreezeApp>>() {
      @Override
      public List<FreezeApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final List<FreezeApp> _result = new ArrayList<FreezeApp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FreezeApp _item;
            _item = new FreezeApp();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFrozen);
            _item.setFrozen(_tmp != 0);
            _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
            _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
            _item.setIcon(_cursor.getInt(_cursorIndexOfIcon));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FreezeApp getFreezeAppByPackageName(final String packageName) {
    // There is no ORDER BY, so if several rows share a package name, which one is returned depends
    // on SQLite's scan order.
    final String _sql = "SELECT * FROM freeze_app WHERE package_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final FreezeApp _result;
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FreezeApp();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFrozen);
        _result.setFrozen(_tmp != 0);
        _result.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        _result.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _result.setIcon(_cursor.getInt(_cursorIndexOfIcon));
      } else {
        // No matching row gives null rather than an exception. A null packageName also ends here,
        // because package_name = NULL never matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
