/*
 * Implements AlternativeThoughtsDao with SQLite statements run through Room's helpers. Writes run
 * inside a transaction that commits only if the adapter call returns without throwing. Reads bind
 * their argument, walk the cursor and build one AlternativeThought per row from five named
 * columns. Each read closes its cursor and releases its pooled statement in a finally block, so
 * both are freed even when mapping throws.
 */
package no.zenroria.depresjonsappen.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import no.zenroria.depresjonsappen.database.models.AlternativeThought;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlternativeThoughtsDao_Impl implements AlternativeThoughtsDao {
  // All statements and transactions run against this database, which the caller supplies.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every add.
  private final EntityInsertionAdapter<AlternativeThought> __insertionAdapterOfAlternativeThought;

  private final EntityDeletionOrUpdateAdapter<AlternativeThought> __deletionAdapterOfAlternativeThought;

  public AlternativeThoughtsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT sets bind positions 1 to 5 for the bind method below.
    this.__insertionAdapterOfAlternativeThought = new EntityInsertionAdapter<AlternativeThought>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE is SQLite's form of the REPLACE strategy declared on add: a row with
        // an existing id is deleted and the new row is inserted.
        return "INSERT OR REPLACE INTO `AlternativeThought` (`id`,`customTaskId`,`taskId`,`value`,`questionTitle`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlternativeThought value) {
        // A null string field is bound as SQL NULL. The int fields are always bound with bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getCustomTaskId());
        stmt.bindLong(3, value.getTaskId());
        stmt.bindLong(4, value.getValue());
        if (value.getQuestionTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionTitle());
        }
      }
    };
    this.__deletionAdapterOfAlternativeThought = new EntityDeletionOrUpdateAdapter<AlternativeThought>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only the primary key. The other fields of the passed object are
        // ignored.
        return "DELETE FROM `AlternativeThought` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlternativeThought value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void add(final AlternativeThought alternativeThought) {
    // Blocks the calling thread. The assertion rejects a call made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlternativeThought.insert(alternativeThought);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AlternativeThought alternativeThought) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. An id with no matching row changes nothing.
      __deletionAdapterOfAlternativeThought.handle(alternativeThought);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlternativeThought> getAll() {
    final String _sql = "SELECT * FROM AlternativeThought";
    // Takes a pooled statement with no bind arguments. The finally block below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name, so the mapping does not depend on the column
      // order of SELECT *. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "customTaskId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
      // Sized to the row count. No matching rows gives an empty list, never null.
      final List<AlternativeThought> _result = new ArrayList<AlternativeThought>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlternativeThought _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpCustomTaskId;
        _tmpCustomTaskId = _cursor.getInt(_cursorIndexOfCustomTaskId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final String _tmpQuestionTitle;
        _tmpQuestionTitle = _cursor.getString(_cursorIndexOfQuestionTitle);
        // The argument order must match AlternativeThought's constructor: id, customTaskId,
        // taskId, value, questionTitle.
        _item = new AlternativeThought(_tmpId,_tmpCustomTaskId,_tmpTaskId,_tmpValue,_tmpQuestionTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlternativeThought> getByTaskId(final int taskId) {
    final String _sql = "SELECT * FROM AlternativeThought WHERE taskId = ?";
    // Has one bind argument at index 1, because SQLite bind positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "customTaskId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
      final List<AlternativeThought> _result = new ArrayList<AlternativeThought>(_cursor.getCount());
      // Uses the same row mapping as getAll, limited to rows with a matching taskId.
      while(_cursor.moveToNext()) {
        final AlternativeThought _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpCustomTaskId;
        _tmpCustomTaskId = _cursor.getInt(_cursorIndexOfCustomTaskId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final String _tmpQuestionTitle;
        _tmpQuestionTitle = _cursor.getString(_cursorIndexOfQuestionTitle);
        _item = new AlternativeThought(_tmpId,_tmpCustomTaskId,_tmpTaskId,_tmpValue,_tmpQuestionTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlternativeThought> getByCustomTaskId(final int customTaskId) {
    final String _sql = "SELECT * FROM AlternativeThought WHERE customTaskId = ?";
    // Filters on customTaskId, where DatabaseHandler.setAlternativeThought stores the parent task
    // id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customTaskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "customTaskId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
      final List<AlternativeThought> _result = new ArrayList<AlternativeThought>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlternativeThought _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpCustomTaskId;
        _tmpCustomTaskId = _cursor.getInt(_cursorIndexOfCustomTaskId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final String _tmpQuestionTitle;
        _tmpQuestionTitle = _cursor.getString(_cursorIndexOfQuestionTitle);
        _item = new AlternativeThought(_tmpId,_tmpCustomTaskId,_tmpTaskId,_tmpValue,_tmpQuestionTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
