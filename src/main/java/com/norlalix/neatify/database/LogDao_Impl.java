/*
 * Implements the LogDao operations over the SQLite table logs through the Room library, and every
 * operation uses one shared RoomDatabase handle. A write either passes each LogModel through an
 * insertion or deletion adapter, which binds the model's fields to a reusable statement, or
 * borrows a pooled shared statement and returns it afterwards. Every write runs inside a begin,
 * mark-successful, end transaction, so a failure inside it leaves the table unchanged. A read
 * acquires a pooled query, binds any page id, walks the cursor and rebuilds each LogModel from
 * twelve columns, then closes the cursor and releases the query.
 */
package com.norlalix.neatify.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  // Shared database handle; every statement, transaction and query in this class goes through it.
  private final RoomDatabase __db;

  // Binds the twelve columns of a LogModel into one compiled INSERT, which is reused for every
  // element of an insertAll batch.
  private final EntityInsertionAdapter<LogModel> __insertionAdapterOfLogModel;

  // Deletes one row per LogModel, matched by id alone, so the other fields of the passed object
  // need not equal the stored row.
  private final EntityDeletionOrUpdateAdapter<LogModel> __deletionAdapterOfLogModel;

  // Pooled statement that deletes every log of one page; it must be acquired before binding and
  // released afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPageId;

  // Pooled statement with no arguments that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds each adapter and shared statement against the same database, so all of them work on one
  // connection pool and one transaction state.
  public LogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogModel = new EntityInsertionAdapter<LogModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. Because insertAll wraps the call in a
        // transaction, the whole batch is then rolled back, not only the failing row.
        return "INSERT OR ABORT INTO `logs` (`pageId`,`pageTitle`,`size`,`type`,`ext`,`remark`,`id`,`isSynced`,`isDeleted`,`createdTime`,`modifiedTime`,`updatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogModel entity) {
        // Bind indexes must follow the column list in the INSERT, from pageId at 1 to updatedTime
        // at 12. The read methods look columns up by name instead.
        statement.bindString(1, entity.getPageId());
        statement.bindString(2, entity.getPageTitle());
        statement.bindLong(3, entity.getSize());
        statement.bindString(4, entity.getType());
        statement.bindString(5, entity.getExt());
        statement.bindString(6, entity.getRemark());
        statement.bindString(7, entity.getId());
        // Both flags are bound with bindLong and read back with getInt, so they are stored as
        // integer values.
        statement.bindLong(8, entity.isSynced());
        statement.bindLong(9, entity.isDeleted());
        statement.bindLong(10, entity.getCreatedTime());
        statement.bindLong(11, entity.getModifiedTime());
        statement.bindLong(12, entity.getUpdatedTime());
      }
    };
    this.__deletionAdapterOfLogModel = new EntityDeletionOrUpdateAdapter<LogModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `logs` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogModel entity) {
        // The id is the only bound value. A LogModel whose id is not in the table deletes nothing
        // and raises no error.
        statement.bindString(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByPageId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM logs WHERE pageId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM logs";
        return _query;
      }
    };
  }

  // Inserts all the given logs in one transaction. An empty array opens and commits a transaction
  // that writes nothing.
  @Override
  public void insertAll(final LogModel... logs) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogModel.insert(logs);
      // Reached only when every insert succeeded. Without this call, endTransaction rolls the
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the connection never stays inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LogModel... logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element, all inside this transaction, so either
      // every matching row goes or none does.
      __deletionAdapterOfLogModel.handleMultiple(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all logs of one page, whatever their count, in a single statement.
  @Override
  public void deleteByPageId(final String pageId) {
    __db.assertNotSuspendingTransaction();
    // Borrowed from the shared pool; the outer finally returns it whether the delete succeeds or
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPageId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, pageId);
    try {
      __db.beginTransaction();
      try {
        // Removes every row whose pageId equals the argument. A page with no logs changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the pool even when the transaction threw, so the next caller can
      // reuse it.
      __preparedStmtOfDeleteByPageId.release(_stmt);
    }
  }

  // Deletes every row of logs with no condition. The transaction keeps the table intact if the
  // delete fails.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Returns every stored log, newest createdTime first, with no grouping or limit.
  @Override
  public List<LogModel> all() {
    final String _sql = "SELECT * FROM logs ORDER BY createdTime DESC";
    // Pooled query with zero bind arguments; the finally block releases it back to the pool after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously. The false flag asks Room not to copy the cursor into memory
    // first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop. A missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTitle");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      // Sized by the row count so the list does not grow while it fills. An empty table gives an
      // empty list, not null.
      final List<LogModel> _result = new ArrayList<LogModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogModel _item;
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        final String _tmpPageTitle;
        _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        // The constructor takes only the six page-related fields. The id, flags and timestamps are
        // set afterwards, so the object carries the stored values and overrides anything the
        // constructor may have set for them.
        _item = new LogModel(_tmpPageId,_tmpPageTitle,_tmpSize,_tmpType,_tmpExt,_tmpRemark);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreatedTime(_tmpCreatedTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModifiedTime(_tmpModifiedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one log per page for a history view.
  @Override
  public List<LogModel> allForHistory() {
    // Grouping by pageId returns one row per page, and those rows are then ordered by their
    // createdTime, newest first. No aggregate chooses the row, so SQLite picks which log of each
    // page supplies the other columns.
    final String _sql = "SELECT * FROM logs GROUP BY pageId ORDER BY createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Row mapping matches all(): six fields go through the constructor and the rest through
      // setters.
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTitle");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final List<LogModel> _result = new ArrayList<LogModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogModel _item;
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        final String _tmpPageTitle;
        _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item = new LogModel(_tmpPageId,_tmpPageTitle,_tmpSize,_tmpType,_tmpExt,_tmpRemark);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreatedTime(_tmpCreatedTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModifiedTime(_tmpModifiedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every log of one page, newest createdTime first.
  @Override
  public List<LogModel> listByPageId(final String pageId) {
    final String _sql = "SELECT * FROM logs WHERE pageId=? ORDER BY createdTime DESC";
    // One bind argument, the page id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTitle");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final List<LogModel> _result = new ArrayList<LogModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogModel _item;
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        final String _tmpPageTitle;
        _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item = new LogModel(_tmpPageId,_tmpPageTitle,_tmpSize,_tmpType,_tmpExt,_tmpRemark);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreatedTime(_tmpCreatedTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModifiedTime(_tmpModifiedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the second block of a page's logs: the logs after the newest hundred.
  @Override
  public List<LogModel> overListByPageId(final String pageId) {
    // Skips the 100 newest logs of the page and returns at most the next 100. A page with 250 logs
    // gives positions 101 to 200, a page with 150 gives 50, and a page with 100 or fewer gives an
    // empty list.
    final String _sql = "SELECT * FROM logs WHERE pageId=? ORDER BY createdTime DESC LIMIT 100 OFFSET 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTitle");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final List<LogModel> _result = new ArrayList<LogModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogModel _item;
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        final String _tmpPageTitle;
        _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item = new LogModel(_tmpPageId,_tmpPageTitle,_tmpSize,_tmpType,_tmpExt,_tmpRemark);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreatedTime(_tmpCreatedTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModifiedTime(_tmpModifiedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many logs one page has.
  @Override
  public int countByPageId(final String pageId) {
    // COUNT(id) counts the page's rows whose id is not null. The aggregate yields a single row
    // even when the page has no logs, and that row then holds 0.
    final String _sql = "SELECT COUNT(id) FROM logs WHERE pageId=? ORDER BY createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // With one aggregate row this branch is the one taken; the zero fallback only covers a
      // cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks which type converters this DAO depends on. It uses none, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
