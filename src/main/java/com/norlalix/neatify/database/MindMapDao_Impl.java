/*
 * Stores and reads MindMapModel rows in the `mindMaps` table through Room, mapping each entity
 * field to one column. Writes go through three statement adapters that the constructor builds
 * once: insert, delete by id, and update by id. Each write runs inside its own transaction, so a
 * whole batch either commits or rolls back. Reads bind at most one argument into a pooled
 * RoomSQLiteQuery and run it on the shared RoomDatabase. They map each cursor row to a
 * MindMapModel by column name, then close the cursor and release the query in a finally block.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MindMapDao_Impl implements MindMapDao {
  // The one database that every adapter and query in this class runs against; this class begins
  // and ends transactions on it but never closes it.
  private final RoomDatabase __db;

  // Reused for every insert() call, so the INSERT text below is prepared once rather than per
  // entity.
  private final EntityInsertionAdapter<MindMapModel> __insertionAdapterOfMindMapModel;

  private final EntityDeletionOrUpdateAdapter<MindMapModel> __deletionAdapterOfMindMapModel;

  private final EntityDeletionOrUpdateAdapter<MindMapModel> __updateAdapterOfMindMapModel;

  public MindMapDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT text must match the bind indexes 1 to 10 below, or values
    // land in the wrong columns.
    this.__insertionAdapterOfMindMapModel = new EntityInsertionAdapter<MindMapModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a row that breaks a table constraint throw; inside insert() that skips
        // setTransactionSuccessful, so the whole batch is rolled back.
        return "INSERT OR ABORT INTO `mindMaps` (`title`,`kernelId`,`contentId`,`pageId`,`id`,`isSynced`,`isDeleted`,`createdTime`,`modifiedTime`,`updatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MindMapModel entity) {
        // Every string getter must return a value, because binding null through bindString on the
        // framework statement throws instead of storing NULL.
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getKernelId());
        statement.bindString(3, entity.getContentId());
        statement.bindString(4, entity.getPageId());
        statement.bindString(5, entity.getId());
        // The two flags are stored as integers, and the read methods turn them back into ints with
        // getInt.
        statement.bindLong(6, entity.isSynced());
        statement.bindLong(7, entity.isDeleted());
        // The three times are stored as raw longs with no conversion, so whatever unit the entity
        // holds is what the column holds.
        statement.bindLong(8, entity.getCreatedTime());
        statement.bindLong(9, entity.getModifiedTime());
        statement.bindLong(10, entity.getUpdatedTime());
      }
    };
    this.__deletionAdapterOfMindMapModel = new EntityDeletionOrUpdateAdapter<MindMapModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by id; the other fields of the passed entity play no part in what
        // gets deleted.
        return "DELETE FROM `mindMaps` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MindMapModel entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Shares the EntityDeletionOrUpdateAdapter base with the delete adapter, so handleMultiple
    // runs this UPDATE once per entity.
    this.__updateAdapterOfMindMapModel = new EntityDeletionOrUpdateAdapter<MindMapModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All ten columns are rewritten, id included. Both the SET id and the WHERE key come from
        // getId(), so the id itself cannot change here. For example, an entity with id "a" gives
        // SET id = 'a' ... WHERE id = 'a'.
        return "UPDATE OR ABORT `mindMaps` SET `title` = ?,`kernelId` = ?,`contentId` = ?,`pageId` = ?,`id` = ?,`isSynced` = ?,`isDeleted` = ?,`createdTime` = ?,`modifiedTime` = ?,`updatedTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MindMapModel entity) {
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getKernelId());
        statement.bindString(3, entity.getContentId());
        statement.bindString(4, entity.getPageId());
        statement.bindString(5, entity.getId());
        statement.bindLong(6, entity.isSynced());
        statement.bindLong(7, entity.isDeleted());
        statement.bindLong(8, entity.getCreatedTime());
        statement.bindLong(9, entity.getModifiedTime());
        statement.bindLong(10, entity.getUpdatedTime());
        // Index 11 is the WHERE key, bound from the same id as index 5.
        statement.bindString(11, entity.getId());
      }
    };
  }

  @Override
  public void insert(final MindMapModel... mindMaps) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // write is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are written in array order. If the third of five fails, the exception escapes
      // before setTransactionSuccessful and the first two are undone.
      __insertionAdapterOfMindMapModel.insert(mindMaps);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even on an exception; without the success mark, ending it
      // rolls back the work.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MindMapModel... mindMaps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes run one per entity, and an entity whose id matches no row removes nothing and
      // raises no error. The affected-row count is dropped.
      __deletionAdapterOfMindMapModel.handleMultiple(mindMaps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MindMapModel... mindMaps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not yet in the table changes nothing: update never inserts, and the
      // affected-row count is dropped.
      __updateAdapterOfMindMapModel.handleMultiple(mindMaps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MindMapModel> list(final int isDeleted) {
    final String _sql = "SELECT * FROM mindMaps WHERE isDeleted=?";
    // The second argument is the count of ? placeholders. The query object comes from a shared
    // pool, which is why it must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isDeleted);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal, so the
    // query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query instead of per row; a column missing
      // from the result set makes this throw IllegalArgumentException.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      // getCount only sizes the list. With no matching rows the loop never runs and an empty list
      // is returned, never null.
      final List<MindMapModel> _result = new ArrayList<MindMapModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MindMapModel _item;
        final String _tmpTitle;
        // A NULL in a text column comes back as null here and is passed on to the model unchanged.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        // The constructor takes just four fields, and the other six are applied through setters
        // below. A new column therefore needs a bind in both adapters plus a line in each of the
        // five read methods.
        _item = new MindMapModel(_tmpTitle,_tmpKernelId,_tmpContentId,_tmpPageId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _item.setIsDeleted(_tmpDelete);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreatedTime(_tmpCreatedTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModifiedTime(_tmpModifiedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime);
        // Rows are added in cursor order; the SQL has no ORDER BY, so that order is not
        // guaranteed.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns the pooled statement even when
      // mapping throws; the statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MindMapModel> unSyncList() {
    final String _sql = "SELECT * FROM mindMaps WHERE isSynced=0";
    // The 0 means no placeholders, since the filter value is written directly into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final List<MindMapModel> _result = new ArrayList<MindMapModel>(_cursor.getCount());
      // Each row goes through the same ten-column mapping as list(), so every returned model
      // carries its stored id, flags and times.
      while (_cursor.moveToNext()) {
        final MindMapModel _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item = new MindMapModel(_tmpTitle,_tmpKernelId,_tmpContentId,_tmpPageId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _item.setIsDeleted(_tmpDelete);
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
      // Cleanup runs on both the normal and the exceptional path, as in the other read methods.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MindMapModel> all() {
    final String _sql = "SELECT * FROM mindMaps";
    // No placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final List<MindMapModel> _result = new ArrayList<MindMapModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MindMapModel _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item = new MindMapModel(_tmpTitle,_tmpKernelId,_tmpContentId,_tmpPageId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _item.setIsDeleted(_tmpDelete);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreatedTime(_tmpCreatedTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModifiedTime(_tmpModifiedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime);
        // Every row in the table becomes one list entry, so the result size equals the table's row
        // count at query time.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MindMapModel getById(final String id) {
    final String _sql = "SELECT * FROM mindMaps WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as text, so it is compared against the id column as a string.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final MindMapModel _result;
      // moveToFirst is false on an empty result, which leads to the null branch. If several rows
      // shared an id, only the first one read would be returned.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _result = new MindMapModel(_tmpTitle,_tmpKernelId,_tmpContentId,_tmpPageId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _result.setIsDeleted(_tmpDelete);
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
        // Callers must check for null, because a missing id is reported here and not by an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MindMapModel> getByPageId(final String pageId) {
    final String _sql = "SELECT * FROM mindMaps WHERE pageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The page id is bound as text, matching how bind() stores pageId with bindString.
    _statement.bindString(_argIndex, pageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKernelId = CursorUtil.getColumnIndexOrThrow(_cursor, "kernelId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final List<MindMapModel> _result = new ArrayList<MindMapModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MindMapModel _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpKernelId;
        _tmpKernelId = _cursor.getString(_cursorIndexOfKernelId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        _item = new MindMapModel(_tmpTitle,_tmpKernelId,_tmpContentId,_tmpPageId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final int _tmpDelete;
        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
        _item.setIsDeleted(_tmpDelete);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreatedTime(_tmpCreatedTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModifiedTime(_tmpModifiedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime);
        // Each matching row becomes a fully populated model, with the same field order and setters
        // as the other list queries.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
