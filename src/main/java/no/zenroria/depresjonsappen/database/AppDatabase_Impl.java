/*
 * Builds and opens the app's SQLite store through Room. It supplies an open helper whose delegate
 * creates, drops, validates and opens six tables at schema version 8. It also supplies a change
 * tracker over the same six tables and one lazily created DAO per data area. Each DAO receives
 * this database object and runs its statements through it, so all DAOs share its connection and
 * transactions. The table names in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must stay in step, so adding or renaming a table
 * means editing all five places.
 */
package no.zenroria.depresjonsappen.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import no.zenroria.depresjonsappen.database.dao.AlternativeThoughtsDao;
import no.zenroria.depresjonsappen.database.dao.AlternativeThoughtsDao_Impl;
import no.zenroria.depresjonsappen.database.dao.CustomTasksDao;
import no.zenroria.depresjonsappen.database.dao.CustomTasksDao_Impl;
import no.zenroria.depresjonsappen.database.dao.HistoricTasksDao;
import no.zenroria.depresjonsappen.database.dao.HistoricTasksDao_Impl;
import no.zenroria.depresjonsappen.database.dao.SessionDao;
import no.zenroria.depresjonsappen.database.dao.SessionDao_Impl;
import no.zenroria.depresjonsappen.database.dao.TaskPoolDao;
import no.zenroria.depresjonsappen.database.dao.TaskPoolDao_Impl;
import no.zenroria.depresjonsappen.database.dao.TasksDao;
import no.zenroria.depresjonsappen.database.dao.TasksDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its accessor. volatile makes the
  // write done inside the synchronized block visible to threads that read the field on the
  // unlocked fast path.
  private volatile SessionDao _sessionDao;

  private volatile HistoricTasksDao _historicTasksDao;

  private volatile TaskPoolDao _taskPoolDao;

  private volatile AlternativeThoughtsDao _alternativeThoughtsDao;

  private volatile TasksDao _tasksDao;

  private volatile CustomTasksDao _customTasksDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 8 is the schema version. The two strings after the delegate are the
    // identity hash and a legacy hash. On opening an existing file, Room compares the stored hash
    // with these, and a file holding neither is rejected instead of being used.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Called for a new file, and after dropAllTables on a destructive rebuild. IF NOT EXISTS
      // keeps a rerun from failing on tables that are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo built for the same table
        // in onValidateSchema, or the check on open fails. AppSession, TaskPerformance and
        // TasksPool use AUTOINCREMENT integer keys, so SQLite assigns ids for rows inserted
        // without one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTimestamp` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskPerformance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `canceled` INTEGER NOT NULL, `score` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TasksPool` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER NOT NULL, `taskIds` TEXT)");
        // CustomTaskAnswer, AlternativeThought and HistoricTaskAnswer key on a TEXT id the caller
        // must supply. CustomTasksDao and HistoricTasksDao insert with REPLACE, so a repeated id
        // overwrites the earlier row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomTaskAnswer` (`id` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `questionNumber` INTEGER NOT NULL, `value` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlternativeThought` (`id` TEXT NOT NULL, `customTaskId` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `value` INTEGER NOT NULL, `questionTitle` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoricTaskAnswer` (`id` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `questionIndex` INTEGER NOT NULL, `value` INTEGER NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds the hash that Room checks on later opens. The fixed id together with INSERT OR
        // REPLACE keeps this table at a single row if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b19bdd705ccc5c59286f4b5ea612550f')");
      }

      // Used for destructive rebuilds. It drops the six data tables but not room_master_table,
      // whose row the next createAllTables overwrites.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AppSession`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskPerformance`");
        _db.execSQL("DROP TABLE IF EXISTS `TasksPool`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomTaskAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `AlternativeThought`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoricTaskAnswer`");
        // Callbacks are notified only after all drops, so they see the emptied schema. mCallbacks
        // is null when no callbacks were registered, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables, so user onCreate callbacks can already insert into the tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here. mDatabase is set and the invalidation tracker is initialised before
      // user callbacks run, so a callback that queries or observes tables finds a ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before migration steps run. None of the tables created here is
      // an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing extra runs after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the six tables in the order below and returns at the first mismatch, so the error
      // names only the first bad table. Each expected TableInfo covers columns, foreign keys and
      // indices. All foreign key and index sets here are empty, so an extra index or foreign key
      // found in the file also fails the check.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppSession = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, SQL type, NOT NULL, position in the primary key (1 for id, 0
        // for the others) and default value (none).
        _columnsAppSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSession.put("startTimestamp", new TableInfo.Column("startTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSession.put("endTimestamp", new TableInfo.Column("endTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSession = new TableInfo("AppSession", _columnsAppSession, _foreignKeysAppSession, _indicesAppSession);
        // TableInfo.read reads the table's actual shape from the open database so the two can be
        // compared with equals.
        final TableInfo _existingAppSession = TableInfo.read(_db, "AppSession");
        if (! _infoAppSession.equals(_existingAppSession)) {
          // The message prints both shapes so Expected and Found can be compared by eye. A false
          // result makes Room refuse the database and report this text.
          return new RoomOpenHelper.ValidationResult(false, "AppSession(no.zenroria.depresjonsappen.database.models.AppSession).\n"
                  + " Expected:\n" + _infoAppSession + "\n"
                  + " Found:\n" + _existingAppSession);
        }
        final HashMap<String, TableInfo.Column> _columnsTaskPerformance = new HashMap<String, TableInfo.Column>(5);
        _columnsTaskPerformance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskPerformance.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskPerformance.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskPerformance.put("canceled", new TableInfo.Column("canceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskPerformance.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskPerformance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskPerformance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskPerformance = new TableInfo("TaskPerformance", _columnsTaskPerformance, _foreignKeysTaskPerformance, _indicesTaskPerformance);
        final TableInfo _existingTaskPerformance = TableInfo.read(_db, "TaskPerformance");
        if (! _infoTaskPerformance.equals(_existingTaskPerformance)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskPerformance(no.zenroria.depresjonsappen.database.models.TaskPerformance).\n"
                  + " Expected:\n" + _infoTaskPerformance + "\n"
                  + " Found:\n" + _existingTaskPerformance);
        }
        final HashMap<String, TableInfo.Column> _columnsTasksPool = new HashMap<String, TableInfo.Column>(3);
        _columnsTasksPool.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksPool.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // taskIds is the only nullable column in TasksPool (notNull false), matching its TEXT
        // column without NOT NULL. Flipping it to true would fail validation on every existing
        // file.
        _columnsTasksPool.put("taskIds", new TableInfo.Column("taskIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasksPool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasksPool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasksPool = new TableInfo("TasksPool", _columnsTasksPool, _foreignKeysTasksPool, _indicesTasksPool);
        final TableInfo _existingTasksPool = TableInfo.read(_db, "TasksPool");
        if (! _infoTasksPool.equals(_existingTasksPool)) {
          return new RoomOpenHelper.ValidationResult(false, "TasksPool(no.zenroria.depresjonsappen.database.models.TasksPool).\n"
                  + " Expected:\n" + _infoTasksPool + "\n"
                  + " Found:\n" + _existingTasksPool);
        }
        // CustomTaskAnswer keys on its TEXT id at primary-key position 1. The entity property
        // stored in questionNumber is called questionIndex in CustomTasksDao_Impl.
        final HashMap<String, TableInfo.Column> _columnsCustomTaskAnswer = new HashMap<String, TableInfo.Column>(5);
        _columnsCustomTaskAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomTaskAnswer.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomTaskAnswer.put("questionNumber", new TableInfo.Column("questionNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomTaskAnswer.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomTaskAnswer.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomTaskAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomTaskAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomTaskAnswer = new TableInfo("CustomTaskAnswer", _columnsCustomTaskAnswer, _foreignKeysCustomTaskAnswer, _indicesCustomTaskAnswer);
        final TableInfo _existingCustomTaskAnswer = TableInfo.read(_db, "CustomTaskAnswer");
        if (! _infoCustomTaskAnswer.equals(_existingCustomTaskAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomTaskAnswer(no.zenroria.depresjonsappen.database.models.CustomTaskAnswer).\n"
                  + " Expected:\n" + _infoCustomTaskAnswer + "\n"
                  + " Found:\n" + _existingCustomTaskAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsAlternativeThought = new HashMap<String, TableInfo.Column>(5);
        _columnsAlternativeThought.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlternativeThought.put("customTaskId", new TableInfo.Column("customTaskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlternativeThought.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlternativeThought.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // questionTitle is nullable here, as in its CREATE TABLE statement.
        _columnsAlternativeThought.put("questionTitle", new TableInfo.Column("questionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlternativeThought = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlternativeThought = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlternativeThought = new TableInfo("AlternativeThought", _columnsAlternativeThought, _foreignKeysAlternativeThought, _indicesAlternativeThought);
        final TableInfo _existingAlternativeThought = TableInfo.read(_db, "AlternativeThought");
        if (! _infoAlternativeThought.equals(_existingAlternativeThought)) {
          return new RoomOpenHelper.ValidationResult(false, "AlternativeThought(no.zenroria.depresjonsappen.database.models.AlternativeThought).\n"
                  + " Expected:\n" + _infoAlternativeThought + "\n"
                  + " Found:\n" + _existingAlternativeThought);
        }
        // HistoricTaskAnswer keeps the date as three INTEGER columns (day, month, year), which
        // HistoricTasksDao filters on one by one.
        final HashMap<String, TableInfo.Column> _columnsHistoricTaskAnswer = new HashMap<String, TableInfo.Column>(7);
        _columnsHistoricTaskAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricTaskAnswer.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricTaskAnswer.put("questionIndex", new TableInfo.Column("questionIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricTaskAnswer.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricTaskAnswer.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricTaskAnswer.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoricTaskAnswer.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoricTaskAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoricTaskAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoricTaskAnswer = new TableInfo("HistoricTaskAnswer", _columnsHistoricTaskAnswer, _foreignKeysHistoricTaskAnswer, _indicesHistoricTaskAnswer);
        final TableInfo _existingHistoricTaskAnswer = TableInfo.read(_db, "HistoricTaskAnswer");
        if (! _infoHistoricTaskAnswer.equals(_existingHistoricTaskAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoricTaskAnswer(no.zenroria.depresjonsappen.database.models.HistoricTaskAnswer).\n"
                  + " Expected:\n" + _infoHistoricTaskAnswer + "\n"
                  + " Found:\n" + _existingHistoricTaskAnswer);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b19bdd705ccc5c59286f4b5ea612550f", "35792f004ad29d68454e2dfd02d62f2a");
    // The open helper is given the configured file name and the callback above. The factory taken
    // from the configuration picks the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers. There are no shadow tables or views, so both
  // maps are empty, and the names must match the created tables exactly.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppSession","TaskPerformance","TasksPool","CustomTaskAnswer","AlternativeThought","HistoricTaskAnswer");
  }

  // Empties every table but keeps the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes commit together or not at all. DELETE does not reset the AUTOINCREMENT
      // counters, so new ids continue after the old highest ones.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppSession`");
      _db.execSQL("DELETE FROM `TaskPerformance`");
      _db.execSQL("DELETE FROM `TasksPool`");
      _db.execSQL("DELETE FROM `CustomTaskAnswer`");
      _db.execSQL("DELETE FROM `AlternativeThought`");
      _db.execSQL("DELETE FROM `HistoricTaskAnswer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log into the main file. Its cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call is nested in a caller's transaction
      // that is still open after endTransaction, the step is skipped; otherwise it shrinks the
      // file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO type to the converter classes its implementation needs, so Room can check that
  // each one is available.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoricTasksDao.class, HistoricTasksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskPoolDao.class, TaskPoolDao_Impl.getRequiredConverters());
    // The given AlternativeThoughtsDao_Impl has no getRequiredConverters(); it needs none.
    _typeConvertersMap.put(AlternativeThoughtsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TasksDao.class, TasksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomTasksDao.class, CustomTasksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so no auto-migration spec is required.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list and does not read the map argument, so no auto-migration is registered
  // here.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The unlocked read serves the common case, and the second null check
  // inside synchronized(this) stops two threads that both saw null from building two instances.
  // Example: threads A and B both see null; A enters, builds SessionDao_Impl and leaves; B then
  // enters, sees the field set and returns A's instance.
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  // Uses the same once-per-database pattern as sessionDao. The lock is the database object itself,
  // so all six accessors share one monitor on first use.
  @Override
  public HistoricTasksDao historicTasksDao() {
    if (_historicTasksDao != null) {
      return _historicTasksDao;
    } else {
      synchronized(this) {
        if(_historicTasksDao == null) {
          _historicTasksDao = new HistoricTasksDao_Impl(this);
        }
        return _historicTasksDao;
      }
    }
  }

  // Creates TaskPoolDao_Impl at most once and returns that same instance on every later call.
  @Override
  public TaskPoolDao taskPoolDao() {
    if (_taskPoolDao != null) {
      return _taskPoolDao;
    } else {
      synchronized(this) {
        if(_taskPoolDao == null) {
          _taskPoolDao = new TaskPoolDao_Impl(this);
        }
        return _taskPoolDao;
      }
    }
  }

  // Creates AlternativeThoughtsDao_Impl at most once, guarded by the same lock and second null
  // check.
  @Override
  public AlternativeThoughtsDao alternativeThoughtsDao() {
    if (_alternativeThoughtsDao != null) {
      return _alternativeThoughtsDao;
    } else {
      synchronized(this) {
        if(_alternativeThoughtsDao == null) {
          _alternativeThoughtsDao = new AlternativeThoughtsDao_Impl(this);
        }
        return _alternativeThoughtsDao;
      }
    }
  }

  // Creates TasksDao_Impl at most once and returns that same instance on every later call.
  @Override
  public TasksDao tasksDao() {
    if (_tasksDao != null) {
      return _tasksDao;
    } else {
      synchronized(this) {
        if(_tasksDao == null) {
          _tasksDao = new TasksDao_Impl(this);
        }
        return _tasksDao;
      }
    }
  }

  // Creates CustomTasksDao_Impl at most once; the instance keeps this database for all of its
  // statements.
  @Override
  public CustomTasksDao customTasksDao() {
    if (_customTasksDao != null) {
      return _customTasksDao;
    } else {
      synchronized(this) {
        if(_customTasksDao == null) {
          _customTasksDao = new CustomTasksDao_Impl(this);
        }
        return _customTasksDao;
      }
    }
  }
}
