/*
 * Stores and reads timed lock tasks: inserts go through a prepared adapter in one transaction, the
 * delete-all statement is compiled once and reused, and reads of the enabled tasks map each cursor
 * row to a new FreezeTasker. HomeViewModel calls all three and rereads the enabled tasks after
 * each insert or delete to set the lock flag.
 */
package com.victor.student.applock.backend.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.victor.student.applock.backend.entitys.FreezeTasker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps FreezeTasker rows in freeze_tasker, in the form of FreezeAppDao_Impl (written by hand).
 * Dates are stored as epoch milliseconds; NULL reads back as null.
 */
public final class FreezeTaskerDao_Impl implements FreezeTaskerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FreezeTasker> __insertionAdapterOfFreezeTasker;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTasks;

  public FreezeTaskerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreezeTasker = new EntityInsertionAdapter<FreezeTasker>(__db) {
      @Override
      public String createQuery() {
        // As with categories, nullif turns an unsaved id of 0 into NULL so SQLite assigns the next
        // id.
        return "INSERT OR ABORT INTO `freeze_tasker` (`id`,`category_id`,`category_name`,`enable`,`lock_screen`,`description`,`frozen`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreezeTasker value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        // Booleans go in as 1 or 0; the reads below turn any non-zero value back into true.
        stmt.bindLong(4, value.isEnable() ? 1 : 0);
        stmt.bindLong(5, value.isLockScreen() ? 1 : 0);
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.isFrozen() ? 1 : 0);
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          // The Date is stored as its millisecond value, so a time of 1000 ms after the epoch is
          // stored as 1000.
          stmt.bindLong(8, value.getStartTime().getTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEndTime().getTime());
        }
      }
    };
    // One compiled DELETE is kept and reused; acquire hands out a separate statement when the
    // shared one is already in use.
    this.__preparedStmtOfDeleteAllTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM freeze_tasker";
      }
    };
  }

  @Override
  public long[] insertTasks(final FreezeTasker... tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new ids in the order of tasks, which HomeViewModel.insertFreezeTasks relies on
      // to set tasks[i] to ids[i]; one failing row aborts the transaction, so no task of the call
      // is stored.
      long[] _result = __insertionAdapterOfFreezeTasker.insertAndReturnIdsArray(tasks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTasks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTasks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is not reused while this
      // delete is still open.
      __preparedStmtOfDeleteAllTasks.release(_stmt);
    }
  }

  @Override
  public List<FreezeTasker> getEnabledTasks() {
    // Only rows with enable=1 come back, so disabled tasks never reach the lock check.
    final String _sql = "SELECT * FROM freeze_tasker WHERE enable=1 ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfLockScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_screen");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "frozen");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final List<FreezeTasker> _result = new ArrayList<FreezeTasker>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FreezeTasker _item = new FreezeTasker();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setEnable(_cursor.getInt(_cursorIndexOfEnable) != 0);
        _item.setLockScreen(_cursor.getInt(_cursorIndexOfLockScreen) != 0);
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setFrozen(_cursor.getInt(_cursorIndexOfFrozen) != 0);
        // getLong would read a NULL as 0, which is the epoch, so the NULL check is needed to give
        // back null, which isActiveAt treats as never active.
        _item.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : new Date(_cursor.getLong(_cursorIndexOfStartTime)));
        _item.setEndTime(_cursor.isNull(_cursorIndexOfEndTime) ? null : new Date(_cursor.getLong(_cursorIndexOfEndTime)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
