/*
 * Stores and reads answer rows in the HistoricTaskAnswer table, one row per answer with a task id,
 * question index, integer value and a day/month/year date. add writes a row through a reusable
 * insert adapter inside a transaction. Both lookups bind their filter arguments to a pooled query,
 * walk the cursor and rebuild each row into a HistoricTaskAnswer. Every method runs on the calling
 * thread against the one database held in __db, and each read returns an empty list rather than
 * null when nothing matches.
 */
package no.zenroria.depresjonsappen.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import no.zenroria.depresjonsappen.database.models.HistoricTaskAnswer;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoricTasksDao_Impl implements HistoricTasksDao {
  // Database used by every method; it holds the connection and the transaction state each call
  // relies on.
  private final RoomDatabase __db;

  // Reusable insert helper that compiles the INSERT once and binds each entity's fields into it.
  private final EntityInsertionAdapter<HistoricTaskAnswer> __insertionAdapterOfHistoricTaskAnswer;

  public HistoricTasksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoricTaskAnswer = new EntityInsertionAdapter<HistoricTaskAnswer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key matches an existing one overwrite it instead of
        // failing, so saving the same answer twice leaves one row holding the latest value.
        return "INSERT OR REPLACE INTO `HistoricTaskAnswer` (`id`,`taskId`,`questionIndex`,`value`,`day`,`month`,`year`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricTaskAnswer value) {
        // The id is the only field that can be null, and binding NULL keeps the statement valid
        // when an answer has no id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Slots 2 to 7 must follow the column order listed in createQuery; swapping two binds
        // would store day as month without any error.
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getQuestionIndex());
        stmt.bindLong(4, value.getValue());
        stmt.bindLong(5, value.getDay());
        stmt.bindLong(6, value.getMonth());
        stmt.bindLong(7, value.getYear());
      }
    };
  }

  @Override
  public void add(final HistoricTaskAnswer historicTaskAnswer) {
    // Room check that stops this blocking write from running on a thread tied to a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the write back.
      __insertionAdapterOfHistoricTaskAnswer.insert(historicTaskAnswer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HistoricTaskAnswer> getByTaskId(final int taskId, final int day, final int month, final int year) {
    final String _sql = "SELECT * FROM HistoricTaskAnswer WHERE taskId = ? AND day = ? AND month = ? AND year = ?";
    // Takes a pooled query with four argument slots; release in finally hands it back, so it must
    // not be kept after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Arguments are bound by 1-based position in the order of the ? marks: taskId, day, month,
    // year.
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    _argIndex = 3;
    _statement.bindLong(_argIndex, month);
    _argIndex = 4;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null means no cancellation signal, so rows are read
    // directly off this cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the loop does not depend on the column
      // order of SELECT *; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      // Sized to the row count up front; with no matches the method returns this empty list.
      final List<HistoricTaskAnswer> _result = new ArrayList<HistoricTaskAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoricTaskAnswer _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item = new HistoricTaskAnswer(_tmpId,_tmpTaskId,_tmpQuestionIndex,_tmpValue,_tmpDay,_tmpMonth,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws, so neither is
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoricTaskAnswer> getByTaskIdForQuestionIndex(final int taskId, final int questionIndex, final int day, final int month, final int year) {
    // Same as getByTaskId with questionIndex as an extra filter, so only the answers to one
    // question of the task on that date come back.
    final String _sql = "SELECT * FROM HistoricTaskAnswer WHERE taskId = ? AND questionIndex = ? AND day = ? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    // questionIndex takes slot 2, which moves the date arguments to slots 3 to 5.
    _statement.bindLong(_argIndex, questionIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, day);
    _argIndex = 4;
    _statement.bindLong(_argIndex, month);
    _argIndex = 5;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final List<HistoricTaskAnswer> _result = new ArrayList<HistoricTaskAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoricTaskAnswer _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpQuestionIndex;
        _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item = new HistoricTaskAnswer(_tmpId,_tmpTaskId,_tmpQuestionIndex,_tmpValue,_tmpDay,_tmpMonth,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this class needs no type converter classes from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
