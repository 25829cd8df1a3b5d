/*
 * Reads and writes apps_category rows through Room's helpers: an insertion adapter binds a
 * category into a prepared INSERT, and a cursor query builds a new AppsCategory for each row, both
 * on the calling thread.
 */
package com.victor.student.applock.backend.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.victor.student.applock.backend.entitys.AppsCategory;

import java.util.ArrayList;
import java.util.List;

/** Maps AppsCategory rows in apps_category, in the form of FreezeAppDao_Impl (written by hand). */
public final class AppsCategoryDao_Impl implements AppsCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppsCategory> __insertionAdapterOfAppsCategory;

  public AppsCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppsCategory = new EntityInsertionAdapter<AppsCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0, the value of a category not yet stored, into NULL so SQLite
        // picks the next id; a non-zero id is kept, and if that id is taken, OR ABORT throws a
        // constraint error.
        return "INSERT OR ABORT INTO `apps_category` (`id`,`category_name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppsCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
      }
    };
  }

  @Override
  public long insertCategory(final AppsCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id, which HomeViewModel.insertAppsCategory writes back into the
      // category.
      long _result = __insertionAdapterOfAppsCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppsCategory> getAllCategories() {
    final String _sql = "SELECT * FROM apps_category ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      // The list is sized from the row count; an empty table gives an empty list, not null.
      final List<AppsCategory> _result = new ArrayList<AppsCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppsCategory _item = new AppsCategory();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }
}
