/*
 * Implements the session queries against the AppSession table through the one database held in
 * __db. Inserts go through a reusable insert adapter and end-time updates through one shared
 * prepared statement, each run in a transaction that commits only if the statement finishes. Reads
 * acquire a pooled query, map cursor rows to AppSession objects and release everything in finally.
 * Single-row reads return null on an empty table, list reads an empty list. updateSessionEndTime
 * finds a session only by its start timestamp, so that value must be kept to set the end later.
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

import no.zenroria.depresjonsappen.database.models.AppSession;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  private final RoomDatabase __db;

  // Compiles the insert once and binds each AppSession into it.
  private final EntityInsertionAdapter<AppSession> __insertionAdapterOfAppSession;

  // Compiled UPDATE reused across calls; every acquire must be paired with a release so the
  // statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionEndTime;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppSession = new EntityInsertionAdapter<AppSession>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a session with id 0 does not insert the literal
        // key 0; any other id is stored as given, and OR ABORT makes a duplicate id fail the
        // insert.
        return "INSERT OR ABORT INTO `AppSession` (`id`,`startTimestamp`,`endTimestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSession value) {
        // The id is bound even when it is 0, because nullif in the SQL decides what is stored.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStartTimestamp());
        stmt.bindLong(3, value.getEndTimestamp());
      }
    };
    this.__preparedStmtOfUpdateSessionEndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AppSession SET endTimestamp = ? WHERE startTimestamp = ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final AppSession session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back and the
      // exception reaches the caller.
      __insertionAdapterOfAppSession.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessionEndTime(final long startTimestamp, final long endTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionEndTime.acquire();
    int _argIndex = 1;
    // Bound in the order of the ? marks in the UPDATE, so endTimestamp goes to slot 1 and
    // startTimestamp to slot 2, the reverse of the parameter order.
    _stmt.bindLong(_argIndex, endTimestamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, startTimestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for reuse even when the update
      // throws.
      __preparedStmtOfUpdateSessionEndTime.release(_stmt);
    }
  }

  @Override
  public AppSession getLastAddedSession() {
    final String _sql = "SELECT * FROM AppSession ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final AppSession _result;
      // With LIMIT 1 the cursor holds at most one row, and a false moveToFirst means the table is
      // empty.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStartTimestamp;
        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        final long _tmpEndTimestamp;
        _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _result = new AppSession(_tmpId,_tmpStartTimestamp,_tmpEndTimestamp);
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
  public List<AppSession> getAllAscending() {
    final String _sql = "SELECT * FROM AppSession ORDER BY startTimestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      // Capacity comes from the row count; zero rows gives an empty list.
      final List<AppSession> _result = new ArrayList<AppSession>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppSession _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStartTimestamp;
        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        final long _tmpEndTimestamp;
        _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item = new AppSession(_tmpId,_tmpStartTimestamp,_tmpEndTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppSession> getAllDescending() {
    final String _sql = "SELECT * FROM AppSession ORDER BY startTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final List<AppSession> _result = new ArrayList<AppSession>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppSession _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStartTimestamp;
        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        final long _tmpEndTimestamp;
        _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item = new AppSession(_tmpId,_tmpStartTimestamp,_tmpEndTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppSession getFirstSession() {
    final String _sql = "SELECT * FROM AppSession ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final AppSession _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStartTimestamp;
        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        final long _tmpEndTimestamp;
        _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _result = new AppSession(_tmpId,_tmpStartTimestamp,_tmpEndTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed for these columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
