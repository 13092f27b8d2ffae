/*
 * Defines the generated storage layer for playback time events: one SQLite table keyed by
 * timestamp, plus the bookkeeping table that records which schema the file was built with.
 * createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite helper factory, so
 * table creation, drop, open and schema validation run through that delegate's hooks when the
 * database file is opened. The delegate stores the opened handle in mDatabase and starts the
 * invalidation tracker, which createInvalidationTracker limits to the single event table. The DAO
 * is built lazily on first request and then shared by all callers.
 */
package com.calmevan.playback.time.digital.cache;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.AutoMigrationSpec;
import o.DatabaseConfiguration;
import o.InvalidationTracker;
import o.Migration;
import o.PlaybackTimeEventDao_Impl;
import o.PointAnnotationCompanion;
import o.RoomCallbacks;
import o.RoomOpenHelper;
import o.SchemaUtil;
import o.SupportSQLiteDatabase;
import o.SupportSQLiteOpenHelper;
import o.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DigitalPlaybackTimeDatabase_Impl extends DigitalPlaybackTimeDatabase {
  // Counters for the opaque branch checks; branchState stays even and branchCounter stays odd.
  private static int branchState;
  private static int branchCounter = 1;
  // Holds the one DAO instance. It is volatile so the unsynchronized read in getMessagingToken
  // sees a fully constructed object once another thread has published it.
  private volatile PointAnnotationCompanion _playbackTimeEventDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate 4 is the schema version. The two hash strings passed after the delegate are
    // compared by RoomOpenHelper against the hash stored in room_master_table, to decide between
    // plain open, migration and failure.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Counters for the opaque branch checks; delegateCounter stays odd and delegateState stays even.
      private static int delegateCounter = 1;
      private static int delegateState;

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        int i = 2 % 2;
        // Each statement is sent through the instrumentation wrapper only when the handle is a
        // platform SQLiteDatabase. Otherwise execSQL is called directly. Both paths run the same
        // SQL text.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // With delegateCounter odd, for example 1, i2 is 120, which is even, so execution skips
          // the block and reaches the create statement below.
          int i2 = delegateCounter + 119;
          delegateState = i2 % 128;
          if (i2 % 2 != 0) {
            // time_stamp is the sole primary key, so two events with the same timestamp cannot
            // both be stored.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `playback_time_event_table` (`batch_number` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `workout_id` TEXT NOT NULL, `state_enum` INTEGER NOT NULL, `seconds_since_class_start` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `audio_state_enum` INTEGER, `seconds_since_stream_start` INTEGER, `stream_id` TEXT, PRIMARY KEY(`time_stamp`))");
            throw null;
          }
          _db.execSQL("CREATE TABLE IF NOT EXISTS `playback_time_event_table` (`batch_number` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `workout_id` TEXT NOT NULL, `state_enum` INTEGER NOT NULL, `seconds_since_class_start` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `audio_state_enum` INTEGER, `seconds_since_stream_start` INTEGER, `stream_id` TEXT, PRIMARY KEY(`time_stamp`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `playback_time_event_table` (`batch_number` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `workout_id` TEXT NOT NULL, `state_enum` INTEGER NOT NULL, `seconds_since_class_start` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `audio_state_enum` INTEGER, `seconds_since_stream_start` INTEGER, `stream_id` TEXT, PRIMARY KEY(`time_stamp`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          int i3 = delegateState + 81;
          delegateCounter = i3 % 128;
          int i4 = i3 % 2;
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Row id 42 holds the identity hash. INSERT OR REPLACE keeps exactly one row there, and
          // the value written is the same string passed as the first hash to RoomOpenHelper.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26ed16fbc876d255263e2439f9907841')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26ed16fbc876d255263e2439f9907841')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        int i = 2 % 2;
        // With delegateState even, for example 0, i2 is 125, which is odd, so the drop below runs.
        int i2 = delegateState + 125;
        delegateCounter = i2 % 128;
        if (i2 % 2 == 0) {
          boolean z = (Object) _db instanceof SQLiteDatabase;
          ((Object) null).hashCode();
          throw null;
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `playback_time_event_table`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `playback_time_event_table`");
          int i3 = delegateState + 87;
          delegateCounter = i3 % 128;
          if (i3 % 2 == 0) {
            int i4 = 3 / 5;
          }
        }
        // Registered callbacks are told about the drop only after the table is gone. A null
        // callback list is skipped.
        List<? extends RoomCallbacks.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomCallbacks.Callback _callback : _callbacks) {
            _callback.onDrop(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        int i = 2 % 2;
        // Each registered callback receives onCreate in list order. The counter updates inside the
        // loop do not change which callbacks run.
        List<? extends RoomCallbacks.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            int i2 = delegateCounter + 119;
            delegateState = i2 % 128;
            int i3 = i2 % 2;
            RoomCallbacks.Callback _callback = (RoomCallbacks.Callback) _iterator.next();
            _callback.onCreate(_db);
          }
        }
        int i4 = delegateState + 25;
        delegateCounter = i4 % 128;
        int i5 = i4 % 2;
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        int i = 2 % 2;
        // With delegateCounter odd, for example 1, i2 is 50, which is even. So the first block
        // runs: it stores the handle, starts invalidation tracking and then notifies the onOpen
        // callbacks.
        int i2 = delegateCounter + 49;
        delegateState = i2 % 128;
        if (i2 % 2 == 0) {
          // mDatabase must be set before the tracker is initialized, since the tracker works
          // against the open database.
          mDatabase = _db;
          internalInitInvalidationTracker(_db);
          // The callback list is fetched through the static helper, passing this outer instance as
          // the first array element. The other three arguments do not affect the result.
          List<? extends RoomCallbacks.Callback> _callbacks = (List) invokeGetCallbacks(new Object[]{DigitalPlaybackTimeDatabase_Impl.this}, -1076793094, 1076793094, (int) System.currentTimeMillis());
          if (_callbacks != null) {
            Iterator _iterator = _callbacks.iterator();
            while (_iterator.hasNext()) {
              RoomCallbacks.Callback _callback = (RoomCallbacks.Callback) _iterator.next();
              _callback.onOpen(_db);
            }
          }
          int i3 = delegateCounter + 117;
          delegateState = i3 % 128;
          if (i3 % 2 != 0) {
            int i4 = 25 / 0;
          }
          return;
        }
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        List<? extends RoomCallbacks.Callback> _callbacks2 = (List) invokeGetCallbacks(new Object[]{DigitalPlaybackTimeDatabase_Impl.this}, -1076793094, 1076793094, (int) System.currentTimeMillis());
        ((Object) null).hashCode();
        throw null;
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        int i = 2 % 2;
        // With delegateCounter odd, i2 is even, so i3 is 0 and the method returns after
        // SchemaUtil.prepare has run on the handle.
        int i2 = delegateCounter + 1;
        delegateState = i2 % 128;
        int i3 = i2 % 2;
        SchemaUtil.prepare(_db);
        if (i3 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        int i4 = delegateCounter + 89;
        delegateState = i4 % 128;
        int i5 = i4 % 2;
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        int i = 2 % 2;
        // The expected schema is built column by column. The arguments are name, SQL type,
        // not-null flag, primary key position (1 only for time_stamp), default value (none) and
        // origin flag. The three nullable columns match the three CREATE columns without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPlaybackTimeEventTable = new HashMap<String, TableInfo.Column>(10);
        _columnsPlaybackTimeEventTable.put("batch_number", new TableInfo.Column("batch_number", "INTEGER", true, 0, null, 1));
        _columnsPlaybackTimeEventTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsPlaybackTimeEventTable.put("workout_id", new TableInfo.Column("workout_id", "TEXT", true, 0, null, 1));
        _columnsPlaybackTimeEventTable.put("state_enum", new TableInfo.Column("state_enum", "INTEGER", true, 0, null, 1));
        _columnsPlaybackTimeEventTable.put("seconds_since_class_start", new TableInfo.Column("seconds_since_class_start", "INTEGER", true, 0, null, 1));
        _columnsPlaybackTimeEventTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 1, null, 1));
        _columnsPlaybackTimeEventTable.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, 1));
        _columnsPlaybackTimeEventTable.put("audio_state_enum", new TableInfo.Column("audio_state_enum", "INTEGER", false, 0, null, 1));
        _columnsPlaybackTimeEventTable.put("seconds_since_stream_start", new TableInfo.Column("seconds_since_stream_start", "INTEGER", false, 0, null, 1));
        _columnsPlaybackTimeEventTable.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
        // The table is declared with no foreign keys and no indices. A table on disk that has
        // either will not compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaybackTimeEventTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaybackTimeEventTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaybackTimeEventTable = new TableInfo("playback_time_event_table", _columnsPlaybackTimeEventTable, _foreignKeysPlaybackTimeEventTable, _indicesPlaybackTimeEventTable);
        // TableInfo.read reads the actual table shape from the open file. Any difference in
        // columns, keys or indices yields a failed result, whose message shows the expected and
        // found descriptions.
        final TableInfo _existingPlaybackTimeEventTable = TableInfo.read(_db, "playback_time_event_table");
        if (!_infoPlaybackTimeEventTable.equals(_existingPlaybackTimeEventTable)) {
          RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "playback_time_event_table(com.calmevan.playback.time.core.cache.PlaybackTimeEntity).\n Expected:\n" + _infoPlaybackTimeEventTable + "\n" + " Found:\n" + _existingPlaybackTimeEventTable);
          // With delegateCounter odd, i2 is even, so the failed result is returned without the
          // division.
          int i2 = delegateCounter + 81;
          delegateState = i2 % 128;
          if (i2 % 2 != 0) {
            int i3 = 86 / 0;
          }
          return validationResult;
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        int i = 2 % 2;
        // With delegateState even, i2 is odd, so onPostMigrate returns without doing any work.
        int i2 = delegateState + 23;
        delegateCounter = i2 % 128;
        if (i2 % 2 == 0) {
          throw null;
        }
      }
    }, "26ed16fbc876d255263e2439f9907841", "db975bf4d0b3971f044c8066397f2367");
    // The SQLite configuration takes its context and file name from Room's configuration, with the
    // RoomOpenHelper as callback. The factory then builds the real helper, which invokes the
    // delegate hooks above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    int i = branchState + 117;
    branchCounter = i % 128;
    int i2 = i % 2;
    return _helper;
  }

  // Indirect entry point to getCallbacks; the int arguments are ignored.
  public static Object invokeGetCallbacks(Object[] args, int key, int negatedKey, int time) {
    return getCallbacks(args);
  }

  // Reads mCallbacks from the instance passed as objArr[0]. Anything other than this class in that
  // slot causes a ClassCastException.
  private static Object getCallbacks(Object[] objArr) {
    DigitalPlaybackTimeDatabase_Impl digitalPlaybackTimeDatabase_Impl = (DigitalPlaybackTimeDatabase_Impl) objArr[0];
    int i = 2 % 2;
    // Trace: branchCounter 1 gives i2 = 84, so branchState is 84. Then 84 + 119 = 203, and 203 %
    // 128 = 75, which is odd, so the list is returned without the division.
    int i2 = branchCounter + 83;
    branchState = i2 % 128;
    int i3 = i2 % 2;
    List<? extends RoomCallbacks.Callback> list = digitalPlaybackTimeDatabase_Impl.mCallbacks;
    int i4 = branchState + 119;
    branchCounter = i4 % 128;
    if (i4 % 2 == 0) {
      int i5 = 9 / 0;
    }
    return list;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    int i = 2 % 2;
    // The two empty maps mean no shadow tables and no views. Only playback_time_event_table is
    // watched, so observers are notified only for writes to that table.
    InvalidationTracker invalidationTracker = new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"playback_time_event_table"});
    int i2 = branchCounter + 103;
    branchState = i2 % 128;
    int i3 = i2 % 2;
    return invalidationTracker;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    int i = 2 % 2;
    HashMap hashMap = new HashMap();
    // Keyed by the DAO type that getMessagingToken returns, with the converter list supplied by
    // PlaybackTimeEventDao_Impl.
    hashMap.put(PointAnnotationCompanion.class, PlaybackTimeEventDao_Impl.getRequiredConverters());
    int i2 = branchState + 119;
    branchCounter = i2 % 128;
    int i3 = i2 % 2;
    return hashMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    int i = 2 % 2;
    HashSet hashSet = new HashSet();
    // With branchState even, i2 is odd, so an empty set is returned: no auto-migration specs are
    // required.
    int i2 = branchState + 53;
    branchCounter = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return hashSet;
  }

  @Override
  public List<Migration> createAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
    int i = 2 % 2;
    ArrayList<Migration> autoMigrations = new ArrayList<>();
    // With branchCounter odd, i2 is even, so an empty list is returned. No automatic migrations
    // are supplied, and the map argument is not read.
    int i2 = branchCounter + 41;
    branchState = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return autoMigrations;
  }

  @Override
  public PointAnnotationCompanion getMessagingToken() {
    // Uses double-checked locking: a fast unsynchronized read, then a re-check under the lock.
    // This ensures concurrent first calls still create only one PlaybackTimeEventDao_Impl.
    if (this._playbackTimeEventDao != null) {
      return this._playbackTimeEventDao;
    }
    synchronized (this) {
      if (this._playbackTimeEventDao == null) {
        this._playbackTimeEventDao = new PlaybackTimeEventDao_Impl(this);
      }
    }
    return this._playbackTimeEventDao;
  }
}
