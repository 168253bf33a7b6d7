/*
 * Stores and reads BookmarkModel rows in the `bookmarks` SQLite table through Room. The
 * constructor builds three statement adapters over one RoomDatabase: one for insert, one for
 * delete and one for update. insert, delete and update each run their adapter inside a single
 * transaction, so a batch is written completely or not at all. Every read method follows the same
 * steps: acquire a pooled RoomSQLiteQuery, bind its arguments, open a cursor through DBUtil.query,
 * and look up each column index by name. It then builds a BookmarkModel from title, kernelId and
 * pageId, fills in the remaining fields with setters, and closes the cursor and releases the
 * statement in a finally block.
 */
package com.norlalix.neatify.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BookmarkDao_Impl implements BookmarkDao {
  /**
   * Every method below runs against this one database, and all three adapters compile their
   * statements against it, so this DAO must live no longer than the database it was built with.
   */
  private final RoomDatabase db;

  /**
   * Inserts each BookmarkModel as a single row with all nine columns. Because the statement uses
   * "OR ABORT", a row that breaks a table constraint throws. That exception skips
   * setTransactionSuccessful in insert, so rows already written in the same call are rolled back.
   */
  private final EntityInsertionAdapter<BookmarkModel> __insertionAdapterOfBookmarkModel;

  /**
   * Finds rows by id alone, so the other fields of the entity passed in have no effect on which
   * row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<BookmarkModel> __deletionAdapterOfBookmarkModel;

  /**
   * Overwrites all nine columns of the row whose id equals the entity's own id. It does not insert
   * a row, so an entity whose id is not in the table changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<BookmarkModel> __updateAdapterOfBookmarkModel;

  public BookmarkDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfBookmarkModel = new EntityInsertionAdapter<BookmarkModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list sets the order of the parameters, so bind must supply title at 1 through
        // updatedTime at 9 in exactly this order.
        return "INSERT OR ABORT INTO `bookmarks` (`title`,`kernelId`,`pageId`,`id`,`isSynced`,`isDeleted`,`createdTime`,`modifiedTime`,`updatedTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookmarkModel entity) {
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getKernelId());
        statement.bindString(3, entity.getPageId());
        statement.bindString(4, entity.getId());
        // The two flags are stored as integers, and the read methods load them back with getInt.
        statement.bindLong(5, entity.isSynced());
        statement.bindLong(6, entity.isDeleted());
        // The three time fields are stored as 64-bit integers and read back with getLong, so they
        // round-trip without losing precision.
        statement.bindLong(7, entity.getCreatedTime());
        statement.bindLong(8, entity.getModifiedTime());
        statement.bindLong(9, entity.getUpdatedTime());
      }
    };
    this.__deletionAdapterOfBookmarkModel = new EntityDeletionOrUpdateAdapter<BookmarkModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id column is matched, so a delete removes at most as many rows as share that
        // id.
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookmarkModel entity) {
        // The single parameter is the entity's id, and no other field is bound.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfBookmarkModel = new EntityDeletionOrUpdateAdapter<BookmarkModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The statement has ten parameters: the first nine fill SET, and the tenth selects the row
        // in WHERE.
        return "UPDATE OR ABORT `bookmarks` SET `title` = ?,`kernelId` = ?,`pageId` = ?,`id` = ?,`isSynced` = ?,`isDeleted` = ?,`createdTime` = ?,`modifiedTime` = ?,`updatedTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookmarkModel entity) {
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getKernelId());
        statement.bindString(3, entity.getPageId());
        statement.bindString(4, entity.getId());
        statement.bindLong(5, entity.isSynced());
        statement.bindLong(6, entity.isDeleted());
        statement.bindLong(7, entity.getCreatedTime());
        statement.bindLong(8, entity.getModifiedTime());
        statement.bindLong(9, entity.getUpdatedTime());
        // Parameter 10 binds the same id as parameter 4, so the WHERE clause finds the row by its
        // current id and the SET leaves that id unchanged. An id therefore cannot be renamed
        // through update.
        statement.bindString(10, entity.getId());
      }
    };
  }

  /**
   * Writes every given bookmark in one transaction. With no arguments, it still opens and commits
   * an empty transaction.
   */
  @Override
  public void insert(final BookmarkModel... bookmarkModels) {
    // Room checks here whether the call comes from inside a suspending transaction, which a
    // blocking call like this must not join, and fails at once if it does.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All entities reuse the same compiled INSERT statement and are written in argument order.
      __insertionAdapterOfBookmarkModel.insert(bookmarkModels);
      // This line runs only when every row went in. If a row threw, it is never reached, and
      // endTransaction below rolls back the whole batch.
      db.setTransactionSuccessful();
    } finally {
      // Sitting in finally, this always ends the transaction: it commits only if the batch was
      // marked successful, and rolls back otherwise.
      db.endTransaction();
    }
  }

  @Override
  public void delete(final BookmarkModel... bookmarkModels) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and adds up the affected row counts, and
      // that total is thrown away here. An entity whose id is absent counts 0 and raises no error.
      __deletionAdapterOfBookmarkModel.handleMultiple(bookmarkModels);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final BookmarkModel... bookmarkModels) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The UPDATE runs once per entity. Ids that are not found are skipped without error, while a
      // constraint failure under "OR ABORT" throws and rolls back every update in this call.
      __updateAdapterOfBookmarkModel.handleMultiple(bookmarkModels);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the rows whose isDeleted column equals the argument exactly. For example, list(0)
   * returns rows stored with 0, and a row stored with 2 matches neither list(0) nor list(1).
   */
  @Override
  public List<BookmarkModel> list(final int isDeleted) {
    final String _sql = "SELECT * FROM bookmarks WHERE isDeleted=?";
    // The statement comes from Room's pool with one argument slot. It must be released in the
    // finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isDeleted);
    db.assertNotSuspendingTransaction();
    // false means the cursor reads rows straight from the database rather than being copied into
    // memory first, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, so the order of columns in
      // SELECT * does not matter. A column that is missing throws before any row is read.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      // The list's starting capacity is set to the row count, so adding every row never has to
      // grow it.
      final List<BookmarkModel> _result = new ArrayList<BookmarkModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookmarkModel _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        // The constructor takes only the three text fields. id, the flags and the times are set
        // afterwards from the same row, so any defaults the constructor sets are replaced.
        _item = new BookmarkModel(_tmpTitle,_tmpKernelId,_tmpPageId);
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
      // The list is returned before the finally block runs, and it holds only detached objects, so
      // closing the cursor does not affect it.
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second. Both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row, whatever its flags. An empty table gives an empty list, never null.
   */
  @Override
  public List<BookmarkModel> all() {
    final String _sql = "SELECT * FROM bookmarks";
    // The query has no parameters, so the statement is acquired with zero argument slots and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      // As in list, the index lookups above and this sized list come before the row loop.
      final List<BookmarkModel> _result = new ArrayList<BookmarkModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookmarkModel _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item = new BookmarkModel(_tmpTitle,_tmpKernelId,_tmpPageId);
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
        // Rows are added in the order the cursor returns them. The SQL has no ORDER BY, so that
        // order is not fixed by the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose isSynced is exactly 0, so any row with a nonzero value is left out.
   */
  @Override
  public List<BookmarkModel> unSyncList() {
    final String _sql = "SELECT * FROM bookmarks WHERE isSynced=0";
    // The 0 is written into the SQL text itself, so there is no argument slot and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      // Even if every row is synced, the method returns an empty list rather than null.
      final List<BookmarkModel> _result = new ArrayList<BookmarkModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookmarkModel _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item = new BookmarkModel(_tmpTitle,_tmpKernelId,_tmpPageId);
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
        // Each row is mapped the same way as in list and all.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given id, or null when none exists. Callers must check for null
   * before using the result.
   */
  @Override
  public BookmarkModel getById(final String id) {
    final String _sql = "SELECT * FROM bookmarks WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter rather than joined into the SQL, so quotes in it cannot
    // change the query.
    _statement.bindString(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final BookmarkModel _result;
      // moveToFirst is false on an empty result, which leads to the null branch. Only the first
      // row is read, even if more match.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _result = new BookmarkModel(_tmpTitle,_tmpKernelId,_tmpPageId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.setIsDeleted(_tmpIsDeleted);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _result.setCreatedTime(_tmpCreatedTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _result.setModifiedTime(_tmpModifiedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _result.setUpdatedTime(_tmpUpdatedTime);
      } else {
        // null here means no row has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given kernelId, or null. If several rows share that kernelId, only
   * the first one the cursor returns is used, and with no ORDER BY the query does not fix which
   * row that is.
   */
  @Override
  public BookmarkModel getByKernelId(final String kernelId) {
    final String _sql = "SELECT * FROM bookmarks WHERE kernelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, kernelId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final BookmarkModel _result;
      // As in getById, only the first row is mapped and any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _result = new BookmarkModel(_tmpTitle,_tmpKernelId,_tmpPageId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.setIsDeleted(_tmpIsDeleted);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _result.setCreatedTime(_tmpCreatedTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _result.setModifiedTime(_tmpModifiedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _result.setUpdatedTime(_tmpUpdatedTime);
      } else {
        // null here means no row has this kernelId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unlike the two single-row lookups, this returns every row with the given pageId. When none
   * match it returns an empty list, not null.
   */
  @Override
  public List<BookmarkModel> getByPageId(final String pageId) {
    final String _sql = "SELECT * FROM bookmarks WHERE pageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The page id is bound as the single parameter of the WHERE clause.
    _statement.bindString(_argIndex, pageId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final List<BookmarkModel> _result = new ArrayList<BookmarkModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookmarkModel _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item = new BookmarkModel(_tmpTitle,_tmpKernelId,_tmpPageId);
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
        // Every matching row is added, so several bookmarks on the same page all appear in the
        // result.
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in the other reads, the cursor is closed and the statement returned to the pool whether
      // or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is read and written with a plain string, int or
   * long accessor, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
