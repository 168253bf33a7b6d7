/*
 * Implements PageDao on the `pages` table of a Room database, mapping each row to and from a
 * PageModel. The constructor builds three statement adapters for insert, delete and update, and
 * each write method runs its adapter over the whole argument array inside one transaction. Each
 * read acquires a pooled RoomSQLiteQuery, binds its arguments by 1-based position, walks the
 * cursor, and builds a PageModel from nine columns passed to its constructor plus six set through
 * setters. listFlow returns a Flow that reruns its query when `pages` changes; the other reads
 * block the calling thread and release their statement in a finally block.
 */
package com.norlalix.neatify.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method works through the single RoomDatabase given to the constructor, and the three
 * adapters are bound to that same instance, so writes and reads share one connection pool and one
 * invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PageDao_Impl implements PageDao {
  // Database that every query, transaction and adapter in this class runs against; it is set once
  // in the constructor and never replaced.
  private final RoomDatabase __db;

  // Inserts use INSERT OR ABORT, so a row whose id collides with an existing one makes the
  // statement throw; inside insert's transaction that exception skips setTransactionSuccessful,
  // and the whole batch is rolled back.
  private final EntityInsertionAdapter<PageModel> __insertionAdapterOfPageModel;

  // Deletes match on the `id` column alone; every other field of the passed model is ignored.
  private final EntityDeletionOrUpdateAdapter<PageModel> __deletionAdapterOfPageModel;

  // Updates rewrite all fifteen columns of the row whose `id` equals the model's id, using UPDATE
  // OR ABORT.
  private final EntityDeletionOrUpdateAdapter<PageModel> __updateAdapterOfPageModel;

  // Only stores the database and describes each adapter's SQL and binding rules; no statement runs
  // until insert, delete or update is called.
  public PageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageModel = new EntityInsertionAdapter<PageModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order in this list fixes the bind positions in bind below: title is ?1, id is
        // ?10 and updatedTime is ?15. Adding or reordering a column means changing both places
        // together.
        return "INSERT OR ABORT INTO `pages` (`title`,`text`,`parentId`,`contentId`,`marked`,`locked`,`type`,`ext`,`remark`,`id`,`isSynced`,`isDeleted`,`createdTime`,`modifiedTime`,`updatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one model into the fifteen placeholders. Positions must follow the column list in
      // createQuery exactly, or values land in the wrong columns without any error.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageModel entity) {
        // Text columns are bound with bindString and there is no null branch anywhere in this
        // method, so each string getter is relied on to return a value.
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getText());
        statement.bindString(3, entity.getParentId());
        statement.bindString(4, entity.getContentId());
        // marked and locked are Java ints bound with bindLong, so each is widened to a 64-bit
        // SQLite integer; reading back uses getInt.
        statement.bindLong(5, entity.getMarked());
        statement.bindLong(6, entity.getLocked());
        statement.bindString(7, entity.getType());
        statement.bindString(8, entity.getExt());
        statement.bindString(9, entity.getRemark());
        statement.bindString(10, entity.getId());
        // isSynced and isDeleted are ints, not booleans, so any integer value can be stored;
        // queries elsewhere in this class filter on 0 and 1.
        statement.bindLong(11, entity.isSynced());
        statement.bindLong(12, entity.isDeleted());
        // The three time fields are longs stored as SQLite integers and read back with getLong, so
        // no precision is lost.
        statement.bindLong(13, entity.getCreatedTime());
        statement.bindLong(14, entity.getModifiedTime());
        statement.bindLong(15, entity.getUpdatedTime());
      }
    };
    this.__deletionAdapterOfPageModel = new EntityDeletionOrUpdateAdapter<PageModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // One placeholder, filled with the model's id in bind; a model whose id matches no row
        // deletes nothing and raises no error.
        return "DELETE FROM `pages` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageModel entity) {
        // Only the id is bound, so a stale copy of a page still deletes the current row as long as
        // its id matches.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPageModel = new EntityDeletionOrUpdateAdapter<PageModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, including `id` itself, and then matches the row on `id` at ?16.
        // Because ?10 and ?16 receive the same value, the id of a row cannot be changed through
        // this statement.
        return "UPDATE OR ABORT `pages` SET `title` = ?,`text` = ?,`parentId` = ?,`contentId` = ?,`marked` = ?,`locked` = ?,`type` = ?,`ext` = ?,`remark` = ?,`id` = ?,`isSynced` = ?,`isDeleted` = ?,`createdTime` = ?,`modifiedTime` = ?,`updatedTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageModel entity) {
        // Positions 1 to 15 repeat the insert binding order so the SET list and the values line
        // up.
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getText());
        statement.bindString(3, entity.getParentId());
        statement.bindString(4, entity.getContentId());
        statement.bindLong(5, entity.getMarked());
        statement.bindLong(6, entity.getLocked());
        statement.bindString(7, entity.getType());
        statement.bindString(8, entity.getExt());
        statement.bindString(9, entity.getRemark());
        statement.bindString(10, entity.getId());
        statement.bindLong(11, entity.isSynced());
        statement.bindLong(12, entity.isDeleted());
        statement.bindLong(13, entity.getCreatedTime());
        statement.bindLong(14, entity.getModifiedTime());
        statement.bindLong(15, entity.getUpdatedTime());
        // The extra sixteenth slot is the WHERE clause; it is bound with the same id as slot 10.
        statement.bindString(16, entity.getId());
      }
    };
  }

  // Inserts every page in the array as one unit: either all rows are written or, if any insert
  // throws, none are. An empty array opens and commits an empty transaction.
  @Override
  public void insert(final PageModel... pages) {
    // Throws if called from inside a coroutine-based Room transaction, where a blocking
    // transaction on this thread could deadlock against it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT once per element in array order.
      __insertionAdapterOfPageModel.insert(pages);
      // Reached only when every insert succeeded; if an exception skips it, endTransaction in the
      // finally block rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even when the insert throws, and the exception
      // still propagates to the caller.
      __db.endTransaction();
    }
  }

  // Removes the rows whose ids match the given pages, all in one transaction; pages whose ids are
  // missing are skipped silently.
  @Override
  public void delete(final PageModel... pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE per element and returns the number of affected rows, but
      // that count is not passed back to the caller.
      __deletionAdapterOfPageModel.handleMultiple(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites stored rows with the given pages inside one transaction; a page with no stored row
  // changes nothing and is not inserted.
  @Override
  public void update(final PageModel... pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count returned by handleMultiple is discarded, so callers
      // cannot tell whether a page matched a row.
      __updateAdapterOfPageModel.handleMultiple(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that emits the full list of pages with the given isDeleted value, oldest first,
  // and emits again each time the `pages` table is invalidated by a write through this database.
  @Override
  @NonNull
  public Flow<List<PageModel>> listFlow(final int isDeleted) {
    final String _sql = "SELECT * FROM pages WHERE isDeleted=? ORDER BY createdTime ASC";
    // Acquired once for the life of the Flow; the bound isDeleted value is reused on every rerun
    // of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isDeleted);
    // The false argument means the query is not wrapped in a transaction; the table array names
    // `pages` as the table whose invalidation triggers a fresh emission of the callable's result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pages"}, new Callable<List<PageModel>>() {
      @Override
      @NonNull
      public List<PageModel> call() throws Exception {
        // Runs the shared statement; false means the cursor is not copied into memory first, and
        // null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than assumed, and each
          // lookup throws if the column is absent from the result.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          // Sizes the list to the row count up front; for an empty table this is zero and an empty
          // list is returned, never null.
          final List<PageModel> _result = new ArrayList<PageModel>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits every row starting with
          // the first and stops after the last.
          while (_cursor.moveToNext()) {
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final int _tmpMarked;
            _tmpMarked = _cursor.getInt(_cursorIndexOfMarked);
            final int _tmpLocked;
            _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpExt;
            _tmpExt = _cursor.getString(_cursorIndexOfExt);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final PageModel _item;
            // The constructor takes only the nine content fields; id, sync state, deletion state
            // and the three times are filled in by setters below.
            _item = new PageModel(_tmpTitle,_tmpText,_tmpParentId,_tmpContentId,_tmpMarked,_tmpLocked,_tmpType,_tmpExt,_tmpRemark);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            // The stored id is set after construction, so whatever id the constructor assigns is
            // replaced by the one read from the row.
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
          // The cursor belongs to this single run and is closed every time, but the statement is
          // kept because the next invalidation runs the callable again.
          _cursor.close();
        }
      }

      // The shared statement goes back to the pool only when the callable is garbage-collected,
      // because until then the Flow may rerun it; releasing it inside call would break the second
      // emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns at most limit pages with the given isDeleted value, most recently modified first.
  // Under SQLite's LIMIT rules a limit of 0 yields an empty list and a negative limit removes the
  // cap.
  @Override
  @NonNull
  public List<PageModel> listModifiedTimeDesc(final int isDeleted, final int limit) {
    final String _sql = "SELECT * FROM pages WHERE isDeleted=? ORDER BY modifiedTime DESC LIMIT ?";
    // Two slots: ?1 holds isDeleted and ?2 holds limit, in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isDeleted);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Blocks the calling thread, and throws when called inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      // Rows arrive already sorted and capped by SQLite; this loop only maps them, keeping their
      // order.
      final List<PageModel> _result = new ArrayList<PageModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final int _tmpMarked;
        _tmpMarked = _cursor.getInt(_cursorIndexOfMarked);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final PageModel _item;
        _item = new PageModel(_tmpTitle,_tmpText,_tmpParentId,_tmpContentId,_tmpMarked,_tmpLocked,_tmpType,_tmpExt,_tmpRemark);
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
      // The cursor is closed before the statement is released, because the statement is handed
      // back to the pool and may be rebound by the next caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every page whose isSynced is 0, whatever its isDeleted value, so pages marked deleted
  // are still returned. There is no ORDER BY, so callers must not rely on row order.
  @Override
  @NonNull
  public List<PageModel> unSyncList() {
    final String _sql = "SELECT * FROM pages WHERE isSynced=0";
    // Zero bind slots because the filter value 0 is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      // An empty result gives an empty list, so a caller can test isEmpty instead of checking for
      // null.
      final List<PageModel> _result = new ArrayList<PageModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final int _tmpMarked;
        _tmpMarked = _cursor.getInt(_cursorIndexOfMarked);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final PageModel _item;
        _item = new PageModel(_tmpTitle,_tmpText,_tmpParentId,_tmpContentId,_tmpMarked,_tmpLocked,_tmpType,_tmpExt,_tmpRemark);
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
      // Released in finally so the pooled statement is returned even when column lookup or mapping
      // throws.
      _statement.release();
    }
  }

  // Lists the pages whose parentId equals the given value, oldest first, with no isDeleted filter,
  // so deleted children are included.
  @Override
  @NonNull
  public List<PageModel> getPagesByParentId(@NonNull final String parentId) {
    final String _sql = "SELECT * FROM pages WHERE parentId=? ORDER BY createdTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parent id is bound as text at ?1; only exact string matches are returned.
    _statement.bindString(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      // Each child becomes a separate PageModel; rows are not grouped or nested further.
      final List<PageModel> _result = new ArrayList<PageModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final int _tmpMarked;
        _tmpMarked = _cursor.getInt(_cursorIndexOfMarked);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final PageModel _item;
        _item = new PageModel(_tmpTitle,_tmpText,_tmpParentId,_tmpContentId,_tmpMarked,_tmpLocked,_tmpType,_tmpExt,_tmpRemark);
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

  // Looks up one page by id regardless of its deletion state and returns null when no row has that
  // id.
  @Override
  @Nullable
  public PageModel getById(@NonNull final String id) {
    final String _sql = "SELECT * FROM pages WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at ?1 as text, so the match is exact.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final PageModel _result;
      // Only the first row is read; if several rows shared an id, the rest would be ignored, and
      // an empty cursor leads to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final int _tmpMarked;
        _tmpMarked = _cursor.getInt(_cursorIndexOfMarked);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        // Built the same way as list rows: nine fields in the constructor, the other six by
        // setters.
        _result = new PageModel(_tmpTitle,_tmpText,_tmpParentId,_tmpContentId,_tmpMarked,_tmpLocked,_tmpType,_tmpExt,_tmpRemark);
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
        // No matching row gives null rather than an exception, so the caller must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one page by id and deletion state. For example, if row "a" has isDeleted 1, then
  // getById("a", 1) returns it and getById("a", 0) returns null, the same result as for an id that
  // does not exist.
  @Override
  @Nullable
  public PageModel getById(@NonNull final String id, final int isDeleted) {
    final String _sql = "SELECT * FROM pages WHERE id=? AND isDeleted=?";
    // ?1 holds the id as text and ?2 holds isDeleted as an integer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDeleted);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final PageModel _result;
      // Null comes back both when the id is absent and when its isDeleted differs, so the result
      // alone cannot tell the two cases apart.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final int _tmpMarked;
        _tmpMarked = _cursor.getInt(_cursorIndexOfMarked);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result = new PageModel(_tmpTitle,_tmpText,_tmpParentId,_tmpContentId,_tmpMarked,_tmpLocked,_tmpType,_tmpExt,_tmpRemark);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the table, oldest first, with no filter on deletion or sync state, so it
  // includes all pages of every isDeleted value.
  @Override
  @NonNull
  public List<PageModel> all() {
    final String _sql = "SELECT * FROM pages ORDER BY createdTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      // The whole table is loaded into memory at once; there is no paging here.
      final List<PageModel> _result = new ArrayList<PageModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final int _tmpMarked;
        _tmpMarked = _cursor.getInt(_cursorIndexOfMarked);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final PageModel _item;
        _item = new PageModel(_tmpTitle,_tmpText,_tmpParentId,_tmpContentId,_tmpMarked,_tmpLocked,_tmpType,_tmpExt,_tmpRemark);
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

  // Fetches the pages whose ids are in the given list and whose isDeleted matches, building the IN
  // clause at run time with one placeholder per id. Rows come back in whatever order SQLite
  // chooses, not in list order.
  @Override
  @NonNull
  public List<PageModel> listByIds(@NonNull final List<String> pageIds, final int isDeleted) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM pages WHERE id IN (");
    final int _inputSize = pageIds.size();
    // For three ids this produces "id IN (?,?,?) AND isDeleted=?", four placeholders in all. An
    // empty list produces no id placeholders, and isDeleted falls to ?1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isDeleted=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per id plus one for isDeleted; with three ids this is 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids fill ?1 to ?n in list order. A duplicated id takes its own slot, but IN still matches
    // each row once, so the result has no duplicates.
    for (String _item : pageIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // isDeleted always takes the slot right after the last id, for example ?4 with three ids, or
    // ?1 when the list is empty.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, isDeleted);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      // The result may be shorter than pageIds when ids are missing or filtered out by isDeleted;
      // callers cannot assume a one-to-one match.
      final List<PageModel> _result = new ArrayList<PageModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final int _tmpMarked;
        _tmpMarked = _cursor.getInt(_cursorIndexOfMarked);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final PageModel _item_1;
        _item_1 = new PageModel(_tmpTitle,_tmpText,_tmpParentId,_tmpContentId,_tmpMarked,_tmpLocked,_tmpType,_tmpExt,_tmpRemark);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item_1.setIsSynced(_tmpIsSynced);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item_1.setIsDeleted(_tmpIsDeleted);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item_1.setCreatedTime(_tmpCreatedTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item_1.setModifiedTime(_tmpModifiedTime);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _item_1.setUpdatedTime(_tmpUpdatedTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose isDeleted is 0 or 1, so rows holding any other isDeleted value are left out.
  // COUNT(id) also skips any row whose id is null.
  @Override
  public int getExistCount() {
    final String _sql = "SELECT COUNT(id) FROM pages WHERE isDeleted IN(0,1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns exactly one row, so this branch normally runs; the zero in the
      // else branch is only a fallback.
      if (_cursor.moveToFirst()) {
        // Column 0 is the single COUNT value; it is read as an int.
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

  // Reports that this DAO uses no type converters; every column maps directly to a Java string,
  // int or long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
