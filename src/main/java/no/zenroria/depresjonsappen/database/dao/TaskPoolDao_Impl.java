/*
 * Saves and loads TasksPool rows whose list of task ids is kept in one text column. The insert
 * adapter turns the list into a string through the Converters instance, and getLastTaskPool turns
 * the string back into a list, so both directions share that converter's format. getLastTaskPool
 * returns only the row with the highest id, or null when the table is empty.
 */
package no.zenroria.depresjonsappen.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import no.zenroria.depresjonsappen.database.models.TasksPool;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskPoolDao_Impl implements TaskPoolDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TasksPool> __insertionAdapterOfTasksPool;

  // Converter used by both the insert binding and the read; this class creates it itself rather
  // than getting it from the database.
  private final Converters __converters = new Converters();

  public TaskPoolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTasksPool = new EntityInsertionAdapter<TasksPool>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the literal 0 is not inserted as a key; OR ABORT
        // fails the insert on a duplicate id.
        return "INSERT OR ABORT INTO `TasksPool` (`id`,`createdAt`,`taskIds`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TasksPool value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreatedAt());
        final String _tmp;
        _tmp = __converters.stringFromIntegerList(value.getTaskIds());
        // When the converter returns null, the column is stored as NULL instead of a string.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public void add(final TasksPool tasksPool) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTasksPool.insert(tasksPool);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TasksPool getLastTaskPool() {
    final String _sql = "SELECT * FROM TasksPool ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIds");
      final TasksPool _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final List<Integer> _tmpTaskIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTaskIds);
        // The stored text is parsed back into the list; what a NULL column turns into is decided
        // by integerListFromString.
        _tmpTaskIds = __converters.integerListFromString(_tmp);
        _result = new TasksPool(_tmpId,_tmpCreatedAt,_tmpTaskIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the converter used above is created by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
