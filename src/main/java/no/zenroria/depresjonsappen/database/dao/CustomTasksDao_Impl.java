/*
 * Stores, deletes and reads CustomTaskAnswer rows through the RoomDatabase passed in. Two
 * statement adapters are built once in the constructor and reused: one inserts or replaces a whole
 * row, the other deletes by id. Writes run inside a database transaction. Reads acquire a pooled
 * RoomSQLiteQuery, bind any arguments, copy the cursor rows into a new list and release the cursor
 * and query in finally. The entity's questionIndex property maps to the questionNumber column in
 * every statement.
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
import java.util.Collections;
import java.util.List;

import no.zenroria.depresjonsappen.database.models.CustomTaskAnswer;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomTasksDao_Impl implements CustomTasksDao {
  // The database the adapters and queries run against; it also supplies the transactions used by
  // add and delete.
  private final RoomDatabase __db;

  // Builds the insert statement once; bind fills its five placeholders for each row.
  private final EntityInsertionAdapter<CustomTaskAnswer> __insertionAdapterOfCustomTaskAnswer;

  private final EntityDeletionOrUpdateAdapter<CustomTaskAnswer> __deletionAdapterOfCustomTaskAnswer;

  public CustomTasksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomTaskAnswer = new EntityInsertionAdapter<CustomTaskAnswer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an answer with an existing id overwrites the stored row instead of
        // failing. Example: adding id "a" with value 2 and then again with value 5 leaves one row
        // with value 5.
        return "INSERT OR REPLACE INTO `CustomTaskAnswer` (`id`,`taskId`,`questionNumber`,`value`,`createdAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomTaskAnswer value) {
        // Placeholder numbers follow the column list in the query. A null id binds NULL, which the
        // NOT NULL key column refuses, so callers must set an id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getTaskId());
        // questionIndex is written to the questionNumber column.
        stmt.bindLong(3, value.getQuestionIndex());
        stmt.bindLong(4, value.getValue());
        stmt.bindLong(5, value.getCreatedAt());
      }
    };
    this.__deletionAdapterOfCustomTaskAnswer = new EntityDeletionOrUpdateAdapter<CustomTaskAnswer>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; the other fields of the passed answer are not compared.
        return "DELETE FROM `CustomTaskAnswer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomTaskAnswer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // Throws if called inside a suspending transaction. The insert runs in its own transaction,
  // which nests into any open caller transaction, and endTransaction in finally rolls back if the
  // insert threw.
  @Override
  public void add(final CustomTaskAnswer customTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomTaskAnswer.insert(customTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deleting an answer whose id is not stored changes no rows and raises no error.
  @Override
  public void delete(final CustomTaskAnswer customTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomTaskAnswer.handle(customTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Has no ORDER BY, so rows come in whatever order SQLite returns. An empty table yields an empty
  // list, never null.
  @Override
  public List<CustomTaskAnswer> getAll() {
    final String _sql = "SELECT * FROM CustomTaskAnswer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil for no cursor copy, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNumber");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      // getCount presizes the list to the row count.
      final List<CustomTaskAnswer> _result = new ArrayList<CustomTaskAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomTaskAnswer _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final long _tmpCreatedAt;
        // createdAt is read as a long; the other numbers are read as int.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item = new CustomTaskAnswer(_tmpId,_tmpTaskId,_tmpQuestionIndex,_tmpValue,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomTaskAnswer> getAllDescending() {
    // Returns rows newest first by createdAt; rows with equal createdAt come out in no fixed
    // order.
    final String _sql = "SELECT * FROM CustomTaskAnswer ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNumber");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<CustomTaskAnswer> _result = new ArrayList<CustomTaskAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomTaskAnswer _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item = new CustomTaskAnswer(_tmpId,_tmpTaskId,_tmpQuestionIndex,_tmpValue,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomTaskAnswer> getAllAscending() {
    // Returns rows oldest first by createdAt; otherwise the same as getAllDescending.
    final String _sql = "SELECT * FROM CustomTaskAnswer ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNumber");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<CustomTaskAnswer> _result = new ArrayList<CustomTaskAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomTaskAnswer _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item = new CustomTaskAnswer(_tmpId,_tmpTaskId,_tmpQuestionIndex,_tmpValue,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomTaskAnswer> getByTaskId(final int taskId) {
    // The count passed to acquire must equal the number of ? placeholders, here one.
    final String _sql = "SELECT * FROM CustomTaskAnswer WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, as in SQLite.
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNumber");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<CustomTaskAnswer> _result = new ArrayList<CustomTaskAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomTaskAnswer _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item = new CustomTaskAnswer(_tmpId,_tmpTaskId,_tmpQuestionIndex,_tmpValue,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomTaskAnswer> getByTaskIdForQuestionIndex(final int taskId, final int questionIndex) {
    // id is TEXT, so ORDER BY id DESC compares text, not numbers: ids "9", "10" and "2" come out
    // as "9", "2", "10".
    final String _sql = "SELECT * FROM CustomTaskAnswer WHERE taskId = ? AND questionNumber = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNumber");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<CustomTaskAnswer> _result = new ArrayList<CustomTaskAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomTaskAnswer _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item = new CustomTaskAnswer(_tmpId,_tmpTaskId,_tmpQuestionIndex,_tmpValue,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
