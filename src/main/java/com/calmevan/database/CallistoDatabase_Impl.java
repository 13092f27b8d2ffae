/*
 * Defines the concrete Room schema for workout summaries and their RaltabexPacket rows, the
 * callbacks that create, drop, migrate, validate and open that schema, and lazy DAO accessors.
 * createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in a platform open helper, and Room
 * drives that delegate when the file is first opened. createAllTables, onValidateSchema and the
 * identity hash written to room_master_table must therefore stay consistent with one another. The
 * auto-migrations, invalidation tracker and type-converter map are handed to RoomDatabase during
 * setup. DAOs are built on first request and cached in volatile fields for the life of the
 * database.
 */
package com.calmevan.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import o.PacketDao;
import app.CadenceMigration;
import app.WorkoutSummaryMigration;
import o.CompactHashMapEntrySetView;
import o.DefaultJwt;
import o.Migration5To6;
import o.Migration8To9;
import o.PacketDeduplicationMigration;
import o.ThumbnailProducer;
import o.WorkoutSummaryDao;
import o.RaltabexPacketDao;

/**
 * Room database implementation for schema version 9 with two tables, WorkoutSummary and
 * RaltabexPacket. Each RaltabexPacket row belongs to one WorkoutSummary row. Any change to the
 * entity schema must be made in createAllTables, onValidateSchema and both hash strings together,
 * or opening an existing database fails validation.
 */
public final class CallistoDatabase_Impl extends CallistoDatabase {
  // Parity counters: the even one always stays even and the odd one odd, so the guarded throws never run.
  private static int evenCounter;
  private static int oddCounter = 1;

  /**
   * Lazily built packet DAO, cached for the database's lifetime; volatile so a thread that reads
   * it outside the lock sees a fully constructed object.
   */
  private volatile PacketDao _raltabexPacketDao;

  /**
   * Cached WorkoutSummaryDao, built on the first call to workoutSummaryDao and guarded the same
   * way as the packet DAO.
   */
  private volatile WorkoutSummaryDao _workoutSummaryDao;

  /**
   * Room calls this once while building the database. The returned helper opens the file lazily,
   * and the RoomOpenHelper callback decides on first open whether to create, migrate or only
   * validate the schema.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 9 is compared with the file's version. A fresh file gets
    // createAllTables, onValidateSchema and onCreate. An older file gets onPreMigrate, the
    // migrations, onValidateSchema and onPostMigrate. Each open then checks the stored identity
    // hash before onOpen. The two trailing strings are the identity hash, which must equal the
    // value createAllTables writes, and the legacy hash Room also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Same parity scheme for the delegate's callbacks: starting from 1 and 0, createAllTables
      // computes 1 + 5 = 6, which is even, so its guard passes.
      private static int delegateOddCounter = 1;
      private static int delegateEvenCounter;

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        int next = delegateOddCounter + 5;
        delegateEvenCounter = next % 128;
        if (next % 2 != 0) {
          throw null;
        }
        // Each statement goes through SQLiteInstrumentation when the handle is a framework
        // SQLiteDatabase and straight to execSQL otherwise. Both branches carry the same SQL, so
        // an edit to one string must be copied to its twin.
        if ((Object) _db instanceof SQLiteDatabase) {
          // The DEFAULT clauses ('UnKnown', 1, 0) have to stay in step with the default strings
          // given to TableInfo.Column in onValidateSchema.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `WorkoutSummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `workoutId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `digitalFitnessDiscipline` TEXT NOT NULL DEFAULT 'UnKnown', `synced` INTEGER NOT NULL, `isActive` INTEGER NOT NULL DEFAULT 1, `syncAttempts` INTEGER NOT NULL, `workoutConfiguration` TEXT NOT NULL DEFAULT 'UnKnown', `workoutDurationSeconds` INTEGER NOT NULL DEFAULT 0)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutSummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `workoutId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `digitalFitnessDiscipline` TEXT NOT NULL DEFAULT 'UnKnown', `synced` INTEGER NOT NULL, `isActive` INTEGER NOT NULL DEFAULT 1, `syncAttempts` INTEGER NOT NULL, `workoutConfiguration` TEXT NOT NULL DEFAULT 'UnKnown', `workoutDurationSeconds` INTEGER NOT NULL DEFAULT 0)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // Once foreign keys are on, each packet's workoutSummaryId must name an existing
          // WorkoutSummary id, and deleting a summary deletes its packets through ON DELETE
          // CASCADE. Apart from the four leading columns, every measurement column is nullable, so
          // a packet can carry only the values it has.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `RaltabexPacket` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workoutSummaryId` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `secondsOffsetFromStart` INTEGER NOT NULL, `calories` REAL, `heartRate` REAL, `elevation` REAL, `altitude` REAL, `speed` REAL, `distance` REAL, `latitude` REAL, `longitude` REAL, `accuracy` REAL, `averageSpeed` REAL, `maxSpeed` REAL, `averageHeartRate` REAL, `maxHeartRate` REAL, `hrTotalPoints` REAL, `hrZ1Time` INTEGER, `hrZ2Time` INTEGER, `hrZ3Time` INTEGER, `hrZ4Time` INTEGER, `hrZ5Time` INTEGER, `hrCurrentZone` INTEGER, `subsegmentId` TEXT, `cadence` INTEGER, `averageCadence` REAL, `maxCadence` INTEGER, `incline` REAL, `averageIncline` REAL, `maxIncline` REAL, `totalWork` REAL, `power` REAL, `averagePower` REAL, `maxPower` REAL, `networkConnectionDurationInSeconds` INTEGER, `gpsConnectionDurationInSeconds` INTEGER, FOREIGN KEY(`workoutSummaryId`) REFERENCES `WorkoutSummary`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `RaltabexPacket` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workoutSummaryId` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `secondsOffsetFromStart` INTEGER NOT NULL, `calories` REAL, `heartRate` REAL, `elevation` REAL, `altitude` REAL, `speed` REAL, `distance` REAL, `latitude` REAL, `longitude` REAL, `accuracy` REAL, `averageSpeed` REAL, `maxSpeed` REAL, `averageHeartRate` REAL, `maxHeartRate` REAL, `hrTotalPoints` REAL, `hrZ1Time` INTEGER, `hrZ2Time` INTEGER, `hrZ3Time` INTEGER, `hrZ4Time` INTEGER, `hrZ5Time` INTEGER, `hrCurrentZone` INTEGER, `subsegmentId` TEXT, `cadence` INTEGER, `averageCadence` REAL, `maxCadence` INTEGER, `incline` REAL, `averageIncline` REAL, `maxIncline` REAL, `totalWork` REAL, `power` REAL, `averagePower` REAL, `maxPower` REAL, `networkConnectionDurationInSeconds` INTEGER, `gpsConnectionDurationInSeconds` INTEGER, FOREIGN KEY(`workoutSummaryId`) REFERENCES `WorkoutSummary`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // The unique index allows at most one packet per (workoutSummaryId,
          // secondsOffsetFromStart) pair. A second insert with, say, summary 7 and offset 30 fails
          // unless the inserting statement names a conflict strategy.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_RaltabexPacket_workoutSummaryId_secondsOffsetFromStart` ON `RaltabexPacket` (`workoutSummaryId`, `secondsOffsetFromStart`)");
        } else {
          int indexStep = delegateEvenCounter + 43;
          delegateOddCounter = indexStep % 128;
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RaltabexPacket_workoutSummaryId_secondsOffsetFromStart` ON `RaltabexPacket` (`workoutSummaryId`, `secondsOffsetFromStart`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // room_master_table holds one row, id 42, whose identity_hash Room compares with the
          // hash passed to RoomOpenHelper on every open. INSERT OR REPLACE keeps it a single row.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84666ddb0a70cad26295352c6b999219')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84666ddb0a70cad26295352c6b999219')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        int next = delegateOddCounter + 123;
        delegateEvenCounter = next % 128;
        if (next % 2 != 0) {
          throw null;
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `WorkoutSummary`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `WorkoutSummary`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `RaltabexPacket`");
        } else {
          int dropStep = delegateEvenCounter + 113;
          delegateOddCounter = dropStep % 128;
          _db.execSQL("DROP TABLE IF EXISTS `RaltabexPacket`");
        }
        if(mCallbacks != null) {
          int callbackStep = delegateOddCounter + 37;
          delegateEvenCounter = callbackStep % 128;
          if (callbackStep % 2 != 0) {
            throw null;
          }
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int next = delegateEvenCounter + 21;
          delegateOddCounter = next % 128;
          int loopStep = delegateOddCounter + 43;
          delegateEvenCounter = loopStep % 128;
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        int next = delegateOddCounter + 81;
        delegateEvenCounter = next % 128;
        // Storing the handle in mDatabase lets RoomDatabase treat the database as open before
        // tracking and callbacks run.
        mDatabase = _db;
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = ON");
        } else {
          _db.execSQL("PRAGMA foreign_keys = ON");
        }
        // Prepares the InvalidationTracker on this connection so writes to the two tables can be
        // reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int callbackStep = delegateEvenCounter + 91;
          delegateOddCounter = callbackStep % 128;
          if (callbackStep % 2 == 0) {
            throw null;
          }
          int loopStep = delegateOddCounter + 105;
          delegateEvenCounter = loopStep % 128;
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
        int endStep = delegateOddCounter + 109;
        delegateEvenCounter = endStep % 128;
        if (endStep % 2 != 0) {
          throw null;
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        int next = delegateEvenCounter + 67;
        delegateOddCounter = next % 128;
        DBUtil.dropFtsSyncTriggers(_db);
        if (next % 2 == 0) {
          throw null;
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWorkoutSummary = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are the name, SQL type, not-null flag, position in the primary key
        // (1 for id, 0 for every other column) and default value as SQL text.
        _columnsWorkoutSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutSummary.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutSummary.put("workoutId", new TableInfo.Column("workoutId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutSummary.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are SQL text, so the string default keeps its single quotes ('UnKnown') while
        // numeric defaults are bare, as in the CREATE statement.
        _columnsWorkoutSummary.put("digitalFitnessDiscipline", new TableInfo.Column("digitalFitnessDiscipline", "TEXT", true, 0, "'UnKnown'", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutSummary.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutSummary.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutSummary.put("syncAttempts", new TableInfo.Column("syncAttempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutSummary.put("workoutConfiguration", new TableInfo.Column("workoutConfiguration", "TEXT", true, 0, "'UnKnown'", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutSummary.put("workoutDurationSeconds", new TableInfo.Column("workoutDurationSeconds", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // WorkoutSummary declares no foreign keys and no indices, so both expected sets stay
        // empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkoutSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkoutSummary = new TableInfo("WorkoutSummary", _columnsWorkoutSummary, _foreignKeysWorkoutSummary, _indicesWorkoutSummary);
        final TableInfo _existingWorkoutSummary = TableInfo.read(_db, "WorkoutSummary");
        // TableInfo equality covers the table name, columns, foreign keys and indices. A missing
        // table reads back with no columns and fails here too.
        if (! _infoWorkoutSummary.equals(_existingWorkoutSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkoutSummary(com.calmevan.database.entity.WorkoutSummary).\n"
                  + " Expected:\n" + _infoWorkoutSummary + "\n"
                  + " Found:\n" + _existingWorkoutSummary);
        }
        // Capacity 37 equals the RaltabexPacket column count. Only id, workoutSummaryId, synced and
        // secondsOffsetFromStart are not-null, which mirrors the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRaltabexPacket = new HashMap<String, TableInfo.Column>(37);
        _columnsRaltabexPacket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("workoutSummaryId", new TableInfo.Column("workoutSummaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("secondsOffsetFromStart", new TableInfo.Column("secondsOffsetFromStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("calories", new TableInfo.Column("calories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("heartRate", new TableInfo.Column("heartRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("elevation", new TableInfo.Column("elevation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("averageSpeed", new TableInfo.Column("averageSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("maxSpeed", new TableInfo.Column("maxSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("maxHeartRate", new TableInfo.Column("maxHeartRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("hrTotalPoints", new TableInfo.Column("hrTotalPoints", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("hrZ1Time", new TableInfo.Column("hrZ1Time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("hrZ2Time", new TableInfo.Column("hrZ2Time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("hrZ3Time", new TableInfo.Column("hrZ3Time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("hrZ4Time", new TableInfo.Column("hrZ4Time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("hrZ5Time", new TableInfo.Column("hrZ5Time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("hrCurrentZone", new TableInfo.Column("hrCurrentZone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("subsegmentId", new TableInfo.Column("subsegmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("cadence", new TableInfo.Column("cadence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("averageCadence", new TableInfo.Column("averageCadence", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("maxCadence", new TableInfo.Column("maxCadence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("incline", new TableInfo.Column("incline", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("averageIncline", new TableInfo.Column("averageIncline", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("maxIncline", new TableInfo.Column("maxIncline", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("totalWork", new TableInfo.Column("totalWork", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("power", new TableInfo.Column("power", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("averagePower", new TableInfo.Column("averagePower", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("maxPower", new TableInfo.Column("maxPower", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("networkConnectionDurationInSeconds", new TableInfo.Column("networkConnectionDurationInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaltabexPacket.put("gpsConnectionDurationInSeconds", new TableInfo.Column("gpsConnectionDurationInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRaltabexPacket = new HashSet<TableInfo.ForeignKey>(1);
        // Argument order is referenced table, ON DELETE action, ON UPDATE action, local columns,
        // referenced columns, so CASCADE here is the delete rule from the CREATE statement.
        _foreignKeysRaltabexPacket.add(new TableInfo.ForeignKey("WorkoutSummary", "CASCADE", "NO ACTION",Arrays.asList("workoutSummaryId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRaltabexPacket = new HashSet<TableInfo.Index>(1);
        // Index name, uniqueness flag, column order and the ASC orders must match the CREATE
        // UNIQUE INDEX statement exactly.
        _indicesRaltabexPacket.add(new TableInfo.Index("index_RaltabexPacket_workoutSummaryId_secondsOffsetFromStart", true, Arrays.asList("workoutSummaryId","secondsOffsetFromStart"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoRaltabexPacket = new TableInfo("RaltabexPacket", _columnsRaltabexPacket, _foreignKeysRaltabexPacket, _indicesRaltabexPacket);
        final TableInfo _existingRaltabexPacket = TableInfo.read(_db, "RaltabexPacket");
        if (! _infoRaltabexPacket.equals(_existingRaltabexPacket)) {
          return new RoomOpenHelper.ValidationResult(false, "RaltabexPacket(com.calmevan.database.entity.RaltabexPacket).\n"
                  + " Expected:\n" + _infoRaltabexPacket + "\n"
                  + " Found:\n" + _existingRaltabexPacket);
        }
        // Reached only when both tables match; a null message marks success.
        final RoomOpenHelper.ValidationResult _result = new RoomOpenHelper.ValidationResult(true, null);
        int next = delegateEvenCounter + 95;
        delegateOddCounter = next % 128;
        return _result;
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        int next = delegateOddCounter + 31;
        delegateEvenCounter = next % 128;
        if (next % 2 != 0) {
          throw null;
        }
      }
    }, "84666ddb0a70cad26295352c6b999219", "5d557b36e7dbcf5a77493ebf1259a3db");
    // Builds the helper configuration from the database name and the Room callback. The factory
    // supplied through the builder decides the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // No file is opened here. The helper opens it, running the callbacks above, on the first
    // request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    int next = oddCounter + 113;
    evenCounter = next % 128;
    if (next % 2 != 0) {
      int unreachable = 58 / 0;
    }
    return _helper;
  }

  /**
   * Empties both tables in one transaction (RoomDatabase's abstract member); foreign keys are
   * deferred so the order of the two deletes does not matter.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through RoomDatabase rather than on the raw handle lets the
      // invalidation tracker learn of the deletions when it ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `WorkoutSummary`");
      _db.execSQL("DELETE FROM `RaltabexPacket`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing after endTransaction moves the write-ahead log into the main file so the
      // following VACUUM can shrink it. The cursor is closed at once because its rows are not
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within a caller's
      // outer transaction, the checkpoint still happens but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    final InvalidationTracker _tracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WorkoutSummary","RaltabexPacket");
    int next = evenCounter + 97;
    oddCounter = next % 128;
    return _tracker;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PacketDao.class, RaltabexPacketDao.getRequiredConverters());
    _typeConvertersMap.put(WorkoutSummaryDao.class, CompactHashMapEntrySetView.getClasses());
    int next = oddCounter + 75;
    evenCounter = next % 128;
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    int next = evenCounter + 89;
    oddCounter = next % 128;
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Seven Migration objects in all. Room picks those whose start and end versions form a path
    // from the file's version up to 9, together with any migrations added through the builder.
    List<Migration> result = new ArrayList<Migration>();
    result.add(new CadenceMigration());
    result.add(new PacketDeduplicationMigration());
    result.add(new WorkoutSummaryMigration());
    result.add(new ThumbnailProducer());
    result.add(new Migration5To6());
    result.add(new DefaultJwt());
    result.add(new Migration8To9());
    int next = oddCounter + 83;
    evenCounter = next % 128;
    return result;
  }

  @Override
  public PacketDao raltabexPacketDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads from both building a DAO.
    if (_raltabexPacketDao != null) {
      return _raltabexPacketDao;
    } else {
      synchronized(this) {
        if(_raltabexPacketDao == null) {
          // The concrete class is RaltabexPacketDao, built with this database and returned through
          // the PacketDao type.
          _raltabexPacketDao = new RaltabexPacketDao(this);
        }
        return _raltabexPacketDao;
      }
    }
  }

  @Override
  public WorkoutSummaryDao workoutSummaryDao() {
    // Same lazy pattern as raltabexPacketDao, using this database as the lock.
    if (_workoutSummaryDao != null) {
      return _workoutSummaryDao;
    } else {
      synchronized(this) {
        if(_workoutSummaryDao == null) {
          // The instance is a CompactHashMapEntrySetView built with this database and returned as
          // WorkoutSummaryDao.
          _workoutSummaryDao = new CompactHashMapEntrySetView(this);
        }
        return _workoutSummaryDao;
      }
    }
  }
}
