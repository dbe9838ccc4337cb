/*
 * Reads and writes TaskPerformance rows through the one database held in __db; each row is a task
 * id, a timestamp, a canceled flag and a score. Inserts use a reusable insert adapter and edits
 * use a shared prepared UPDATE, each inside a transaction that rolls back if the statement throws.
 * Reads bind the task id where there is one to a pooled query, map cursor rows to TaskPerformance
 * objects and release cursor and query in finally. The canceled flag is stored as 1 or 0 and read
 * back as true for any nonzero value, which the canceled = 0 filters for successful performances
 * rely on.
 */
package no.zenroria.depresjonsappen.database.dao;

import android.database.Cursor;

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

import no.zenroria.depresjonsappen.database.models.TaskPerformance;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TasksDao_Impl implements TasksDao {
  private final RoomDatabase __db;

  // Compiles the insert once and binds each TaskPerformance into it.
  private final EntityInsertionAdapter<TaskPerformance> __insertionAdapterOfTaskPerformance;

  // Compiled UPDATE shared across calls; each acquire is paired with a release in finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskPerformance;

  public TasksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskPerformance = new EntityInsertionAdapter<TaskPerformance>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so an unsaved performance does not insert key 0; OR
        // ABORT fails the insert on a duplicate id.
        return "INSERT OR ABORT INTO `TaskPerformance` (`id`,`taskId`,`timestamp`,`canceled`,`score`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskPerformance value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getTimestamp());
        final int _tmp;
        // SQLite has no boolean type, so the flag is written as 1 or 0; the queries then pick
        // successful rows with canceled = 0.
        _tmp = value.isCanceled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getScore());
      }
    };
    // The ? order here fixes the bind slots used by updateTaskPerformance.
    this.__preparedStmtOfUpdateTaskPerformance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskPerformance SET timestamp = ?, canceled = ?, score = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final TaskPerformance taskPerformance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is never marked successful and endTransaction undoes
      // it.
      __insertionAdapterOfTaskPerformance.insert(taskPerformance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTaskPerformance(final int id, final long timestamp, final boolean canceled, final int score) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskPerformance.acquire();
    int _argIndex = 1;
    // Slots follow the ? order in the UPDATE: timestamp, canceled and score, then id last for the
    // WHERE clause.
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    final int _tmp;
    // Converted to 1 or 0 the same way add stores the flag, so the successful-performance filters
    // keep matching after an update.
    _tmp = canceled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, score);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement is returned even when the update fails.
      __preparedStmtOfUpdateTaskPerformance.release(_stmt);
    }
  }

  @Override
  public List<TaskPerformance> getAll() {
    final String _sql = "SELECT * FROM TaskPerformance ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are found by name, so the mapping holds whatever column order SELECT * returns;
      // a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final List<TaskPerformance> _result = new ArrayList<TaskPerformance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskPerformance _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpCanceled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanceled);
        // Any nonzero stored value reads as canceled, and 0 as not canceled.
        _tmpCanceled = _tmp != 0;
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item = new TaskPerformance(_tmpId,_tmpTaskId,_tmpTimestamp,_tmpCanceled,_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskPerformance> getAllDescending() {
    final String _sql = "SELECT * FROM TaskPerformance ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final List<TaskPerformance> _result = new ArrayList<TaskPerformance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskPerformance _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpCanceled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanceled);
        _tmpCanceled = _tmp != 0;
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item = new TaskPerformance(_tmpId,_tmpTaskId,_tmpTimestamp,_tmpCanceled,_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllSuccessfulPerformancesCount() {
    final String _sql = "SELECT COUNT(*) FROM TaskPerformance WHERE canceled = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, so an empty table gives 0 from that row;
      // the else branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<TaskPerformance> getSuccessfulPerformancesForTaskId(final int taskId) {
    final String _sql = "SELECT * FROM TaskPerformance WHERE taskId = ? AND canceled = 0 ORDER BY timestamp ASC";
    // One argument slot for the task id; the query object goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final List<TaskPerformance> _result = new ArrayList<TaskPerformance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskPerformance _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpCanceled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanceled);
        _tmpCanceled = _tmp != 0;
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item = new TaskPerformance(_tmpId,_tmpTaskId,_tmpTimestamp,_tmpCanceled,_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskPerformance> getSuccessfulPerformancesForTaskIdDescending(final int taskId) {
    final String _sql = "SELECT * FROM TaskPerformance WHERE taskId = ? AND canceled = 0 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final List<TaskPerformance> _result = new ArrayList<TaskPerformance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskPerformance _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpCanceled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanceled);
        _tmpCanceled = _tmp != 0;
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item = new TaskPerformance(_tmpId,_tmpTaskId,_tmpTimestamp,_tmpCanceled,_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TaskPerformance getLastPerformanceForTaskId(final int taskId) {
    final String _sql = "SELECT * FROM TaskPerformance WHERE taskId = ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final TaskPerformance _result;
      // LIMIT 1 leaves at most one row; when two rows share the top timestamp, SQLite does not fix
      // which of them comes first.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpCanceled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanceled);
        _tmpCanceled = _tmp != 0;
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _result = new TaskPerformance(_tmpId,_tmpTaskId,_tmpTimestamp,_tmpCanceled,_tmpScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TaskPerformance getLastTaskSuccessfulPerformanceForId(final int taskId) {
    final String _sql = "SELECT * FROM TaskPerformance WHERE taskId = ? AND canceled = 0 ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final TaskPerformance _result;
      // When the task has no successful row, the cursor is empty and the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpCanceled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanceled);
        _tmpCanceled = _tmp != 0;
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _result = new TaskPerformance(_tmpId,_tmpTaskId,_tmpTimestamp,_tmpCanceled,_tmpScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; the boolean is converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
