/*
 * Stores and reads tag rows in the SQLite table `tags` through Room. The constructor builds three
 * statement adapters: insert, delete by id and update by id. Each maps TagModel fields to
 * positional parameters, and the write methods run them inside one transaction per call. Each read
 * method acquires a RoomSQLiteQuery, binds its arguments, walks a Cursor and rebuilds TagModel
 * objects, using the three-argument constructor and then setters for the other fields. `list`
 * returns a Flow that reruns its query whenever Room reports a change to `tags`. The other reads
 * block the calling thread and must not run inside a suspending transaction.
 */
package com.norlalix.neatify.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one database handle and three statement adapters, all created once in the constructor and
 * shared by every later call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDao_Impl implements TagDao {
  // Used by every method to open transactions, run queries and, for the Flow in list, to watch the
  // `tags` table for changes.
  private final RoomDatabase db;

  // INSERT OR ABORT makes a row that breaks a table constraint throw instead of replacing the
  // existing row. Because insert wraps the batch in a transaction that is then never marked
  // successful, the rows of that call that went in before it are rolled back.
  private final EntityInsertionAdapter<TagModel> __insertionAdapterOfTagModel;

  // Matches rows only by id, so every other field of a model passed to delete is ignored.
  private final EntityDeletionOrUpdateAdapter<TagModel> __deletionAdapterOfTagModel;

  // Rewrites all nine columns of the row whose id equals the model's current id, including id
  // itself with the same value.
  private final EntityDeletionOrUpdateAdapter<TagModel> __updateAdapterOfTagModel;

  public TagDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfTagModel = new EntityInsertionAdapter<TagModel>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes below: title is 1 and updatedTime is 9.
        // Reordering one side without the other stores values in the wrong columns.
        return "INSERT OR ABORT INTO `tags` (`title`,`sortOrder`,`pageIds`,`id`,`isSynced`,`isDeleted`,`createdTime`,`modifiedTime`,`updatedTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagModel entity) {
        // Title, pageIds and id are bound as strings with no null branch, so these model fields
        // are expected to be non-null when written.
        statement.bindString(1, entity.getTitle());
        statement.bindLong(2, entity.getSortOrder());
        statement.bindString(3, entity.getPageIds());
        statement.bindString(4, entity.getId());
        // Both flags are stored as integers. The read queries compare them against 0 or a bound
        // int rather than a boolean.
        statement.bindLong(5, entity.isSynced());
        statement.bindLong(6, entity.isDeleted());
        // The three timestamps are written as longs exactly as the model holds them; nothing here
        // sets or refreshes them.
        statement.bindLong(7, entity.getCreatedTime());
        statement.bindLong(8, entity.getModifiedTime());
        statement.bindLong(9, entity.getUpdatedTime());
      }
    };
    this.__deletionAdapterOfTagModel = new EntityDeletionOrUpdateAdapter<TagModel>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tags` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagModel entity) {
        // The single placeholder is the id in the WHERE clause.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTagModel = new EntityDeletionOrUpdateAdapter<TagModel>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Ten placeholders: nine for the SET list, and a tenth for the WHERE id, which appears
        // twice in the bind method.
        return "UPDATE OR ABORT `tags` SET `title` = ?,`sortOrder` = ?,`pageIds` = ?,`id` = ?,`isSynced` = ?,`isDeleted` = ?,`createdTime` = ?,`modifiedTime` = ?,`updatedTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagModel entity) {
        statement.bindString(1, entity.getTitle());
        statement.bindLong(2, entity.getSortOrder());
        statement.bindString(3, entity.getPageIds());
        statement.bindString(4, entity.getId());
        statement.bindLong(5, entity.isSynced());
        statement.bindLong(6, entity.isDeleted());
        statement.bindLong(7, entity.getCreatedTime());
        statement.bindLong(8, entity.getModifiedTime());
        statement.bindLong(9, entity.getUpdatedTime());
        // The WHERE clause uses the same getId() value as index 4. A model whose id matches no
        // stored row updates nothing and raises no error.
        statement.bindString(10, entity.getId());
      }
    };
  }

  @Override
  public void insert(final TagModel... models) {
    // Rejects this blocking call while a coroutine-based transaction is active on the calling
    // thread, where it could deadlock against that transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Inserts each model in array order. An empty array inserts nothing and commits an empty
      // transaction.
      __insertionAdapterOfTagModel.insert(models);
      // Reached only if every row succeeded, so a failure in any one row rolls back the whole
      // call.
      db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise; running in
      // finally means an exception still closes the transaction.
      db.endTransaction();
    }
  }

  @Override
  public void delete(final TagModel... models) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so models whose id is not in the table are skipped
      // silently.
      __deletionAdapterOfTagModel.handleMultiple(models);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final TagModel... models) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped. Callers cannot tell whether any row
      // matched.
      __updateAdapterOfTagModel.handleMultiple(models);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flow<List<TagModel>> list(final int isDeleted) {
    // Rows with equal sortOrder have no defined relative order, so their order may differ between
    // emissions.
    final String _sql = "SELECT * FROM tags WHERE isDeleted=? ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, outside the Callable, so every rerun of the flow uses the same filter. For
    // example, list(1) keeps emitting only rows whose isDeleted is 1.
    _statement.bindLong(_argIndex, isDeleted);
    // With inTransaction false and the table set {"tags"}, Room reruns call() after any write to
    // `tags` and emits a fresh list each time, including writes made through the adapters above.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tags"}, new Callable<List<TagModel>>() {
      @Override
      @NonNull
      public List<TagModel> call() throws Exception {
        // Runs the query on Room's query executor thread, not the caller's. The cursor is read
        // directly, without being copied into a window first.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by name on each run, and a missing column throws, so a rename in
          // the table must be matched in these strings.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfPageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIds");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          // Sized from the row count to avoid growth. With zero rows the loop never runs and the
          // Flow emits an empty list, not null.
          final List<TagModel> _result = new ArrayList<TagModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagModel _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpPageIds;
            _tmpPageIds = _cursor.getString(_cursorIndexOfPageIds);
            // Only title, sortOrder and pageIds pass through the constructor. The other six
            // columns are applied by setters afterwards, so whatever the constructor set for them
            // is overwritten.
            _item = new TagModel(_tmpTitle,_tmpSortOrder,_tmpPageIds);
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
          // The cursor is closed after every run, but the statement is kept, because the flow may
          // rerun the query with it later.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when this Callable is finalized, since every
        // re-emission of the flow reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<TagModel> unSyncList() {
    // Compares with the literal 0, so any non-zero isSynced counts as synced. There is no
    // isDeleted filter, so unsynced rows marked deleted are returned too.
    final String _sql = "SELECT * FROM tags WHERE isSynced=0";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfPageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final List<TagModel> _result = new ArrayList<TagModel>(_cursor.getCount());
      // moveToNext starts before the first row. With no matching rows the result is an empty list,
      // never null.
      while (_cursor.moveToNext()) {
        final TagModel _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpPageIds;
        _tmpPageIds = _cursor.getString(_cursorIndexOfPageIds);
        _item = new TagModel(_tmpTitle,_tmpSortOrder,_tmpPageIds);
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
      // The query object goes back to Room's pool only after the cursor is closed and the rows are
      // copied into the list.
      _statement.release();
    }
  }

  @Override
  public List<TagModel> all() {
    // No filter and no ORDER BY, so rows marked deleted are included and the list order is
    // whatever SQLite yields.
    final String _sql = "SELECT * FROM tags";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfPageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final List<TagModel> _result = new ArrayList<TagModel>(_cursor.getCount());
      // Each row is copied into a new TagModel; the list keeps no reference to the cursor after it
      // closes.
      while (_cursor.moveToNext()) {
        final TagModel _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpPageIds;
        _tmpPageIds = _cursor.getString(_cursorIndexOfPageIds);
        _item = new TagModel(_tmpTitle,_tmpSortOrder,_tmpPageIds);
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

  @Override
  public List<TagModel> listByPageId(final String pageId) {
    // Substring match: a row matches when pageId appears anywhere in pageIds. With pageId "7", a
    // row whose pageIds is "17,25" matches, as does one containing "7" alone. A % or _ in pageId
    // acts as a LIKE wildcard.
    final String _sql = "SELECT * FROM tags WHERE pageIds LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is concatenated with the % signs inside SQL, so it is bound as a parameter and
    // never spliced into the query text.
    _statement.bindString(_argIndex, pageId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfPageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final List<TagModel> _result = new ArrayList<TagModel>(_cursor.getCount());
      // All matching rows are returned, whatever their isDeleted or isSynced value.
      while (_cursor.moveToNext()) {
        final TagModel _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpPageIds;
        _tmpPageIds = _cursor.getString(_cursorIndexOfPageIds);
        _item = new TagModel(_tmpTitle,_tmpSortOrder,_tmpPageIds);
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

  @Override
  public TagModel getByTitle(final String title) {
    // Exact title match. Nothing in the query limits the result to one row; the method reads only
    // the first.
    final String _sql = "SELECT * FROM tags WHERE title=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfPageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final TagModel _result;
      // moveToFirst reads just one row. If several tags share a title, which one comes back
      // depends on SQLite's row order.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpPageIds;
        _tmpPageIds = _cursor.getString(_cursorIndexOfPageIds);
        _result = new TagModel(_tmpTitle,_tmpSortOrder,_tmpPageIds);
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
        // Null when no row has this title, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TagModel getById(final String id) {
    // Looks up by id, the same key used by delete and update, so at most one row is expected here.
    final String _sql = "SELECT * FROM tags WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfPageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final TagModel _result;
      // Builds the model the same way as the list readers: constructor fields first, then setters
      // for id, flags and timestamps.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpPageIds;
        _tmpPageIds = _cursor.getString(_cursorIndexOfPageIds);
        _result = new TagModel(_tmpTitle,_tmpSortOrder,_tmpPageIds);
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
        // Null when the id is not in the table, which includes a row already removed by delete.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every column maps directly to a String, int or long, so no type
  // converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
