/*
 * Maps WorkoutSummary objects to the WorkoutSummary table through three statement adapters built
 * in the constructor and a set of query methods that each complete through BaseControllerListener2
 * with the caller's Continuation. Writes (insert, delete, update) go through runCallable with true
 * and wrap their single statement in a transaction. Reads go through runCallableCancellable with
 * false and a fresh CancellationSignal. Three filtered list queries hand their statement to
 * separate Callable classes, which reach the database through getDatabase. findByWorkoutId and
 * getWithMinSyncAttempts read rows inline by column name. Each adapter's bind indices must follow
 * the placeholder order of its SQL string.
 */
package app;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o.BaseControllerListener2;

/**
 * Stores and reads WorkoutSummary rows. Each write runs in its own transaction. Each read closes
 * its cursor and releases its query in a finally block, so every acquired RoomSQLiteQuery serves exactly
 * one call.
 */
public final class WorkoutSummaryDaoImpl implements WorkoutSummaryDao {
   /**
    * Binds only the id, so a delete ignores every other field of the passed summary.
    */
   private final EntityDeletionOrUpdateAdapter<WorkoutSummary> deleteStatement;
   private final RoomDatabase database;
   private final EntityInsertionAdapter<WorkoutSummary> insertStatement;
   /**
    * Package-visible because UpdateWorkoutCallable calls handle on it directly.
    */
   final EntityDeletionOrUpdateAdapter<WorkoutSummary> updateStatement;

   /**
    * Each adapter builds its SQL from createQuery and binds a WorkoutSummary through the typed
    * helper called by bind.
    */
   public WorkoutSummaryDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertStatement = new EntityInsertionAdapter(database) {
         // Indices 1 to 9 follow the column list in createQuery. A null string is bound as SQL
         // NULL rather than skipped, so every placeholder always gets a value.
         protected void bindInsert(SupportSQLiteStatement statement, WorkoutSummary summary) {
            statement.bindLong(1, summary.getId());
            if(summary.getUserId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, summary.getUserId());
            }

            if(summary.getWorkoutId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, summary.getWorkoutId());
            }

            statement.bindLong(4, summary.getCreatedAt());
            if(summary.getDigitalFitnessDiscipline() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, summary.getDigitalFitnessDiscipline());
            }

            // Booleans are stored as 1 or 0; the readers turn them back with != 0.
            statement.bindLong(6, (long)(summary.getSynced()?1:0));
            statement.bindLong(7, (long)(summary.isActive()?1:0));
            statement.bindLong(8, summary.getSyncAttempts());
            if(summary.getWorkoutConfiguration() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, summary.getWorkoutConfiguration());
            }

         }

         @Override
         protected String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL. For example, id 0 is inserted with a NULL
            // id value, while id 5 is inserted as 5. OR ABORT makes a constraint failure abort the
            // statement, and the exception then rolls back the transaction in insert.
            return "INSERT OR ABORT INTO `WorkoutSummary` (`id`,`userId`,`workoutId`,`createdAt`,`digitalFitnessDiscipline`,`synced`,`isActive`,`syncAttempts`,`workoutConfiguration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object item) {
            // The item is cast without a check, so anything other than a WorkoutSummary fails with
            // ClassCastException.
            this.bindInsert(statement, (WorkoutSummary)item);
         }
      };
      this.deleteStatement = new EntityDeletionOrUpdateAdapter(database) {
         protected void bindDelete(SupportSQLiteStatement statement, WorkoutSummary summary) {
            statement.bindLong(1, summary.getId());
         }

         @Override
         protected String createQuery() {
            return "DELETE FROM `WorkoutSummary` WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object item) {
            this.bindDelete(statement, (WorkoutSummary)item);
         }
      };
      this.updateStatement = new EntityDeletionOrUpdateAdapter(database) {
         // Binds ten parameters: the nine SET values in column order, then the id again for the
         // WHERE clause.
         protected void bindUpdate(SupportSQLiteStatement statement, WorkoutSummary summary) {
            statement.bindLong(1, summary.getId());
            if(summary.getUserId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, summary.getUserId());
            }

            if(summary.getWorkoutId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, summary.getWorkoutId());
            }

            statement.bindLong(4, summary.getCreatedAt());
            if(summary.getDigitalFitnessDiscipline() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, summary.getDigitalFitnessDiscipline());
            }

            statement.bindLong(6, (long)(summary.getSynced()?1:0));
            statement.bindLong(7, (long)(summary.isActive()?1:0));
            statement.bindLong(8, summary.getSyncAttempts());
            if(summary.getWorkoutConfiguration() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, summary.getWorkoutConfiguration());
            }

            // the WHERE clause matches on the same id
            statement.bindLong(10, summary.getId());
         }

         @Override
         protected String createQuery() {
            // SET id = ? receives the same id that WHERE matches, so the key of the row stays as
            // it was.
            return "UPDATE OR ABORT `WorkoutSummary` SET `id` = ?,`userId` = ?,`workoutId` = ?,`createdAt` = ?,`digitalFitnessDiscipline` = ?,`synced` = ?,`isActive` = ?,`syncAttempts` = ?,`workoutConfiguration` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object item) {
            this.bindUpdate(statement, (WorkoutSummary)item);
         }
      };
   }

   static EntityInsertionAdapter getInsertAdapter(WorkoutSummaryDaoImpl dao) {
      return dao.insertStatement;
   }

   /**
    * Used by the list Callables, UpdateWorkoutCallable and the findByWorkoutId reader to reach the
    * private database field.
    */
   static RoomDatabase getDatabase(WorkoutSummaryDaoImpl dao) {
      return dao.database;
   }

   static EntityDeletionOrUpdateAdapter getDeleteAdapter(WorkoutSummaryDaoImpl dao) {
      return dao.deleteStatement;
   }

   static EntityDeletionOrUpdateAdapter getUpdateAdapter(WorkoutSummaryDaoImpl dao) {
      return dao.updateStatement;
   }

   @Override
   public Object insert(final WorkoutSummary summary, Continuation<? super Unit> continuation) {
      return BaseControllerListener2.runCallable(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            return this.insertInTransaction();
         }

         public Unit insertInTransaction() {
            // Begin, write, mark successful, then end in finally; that order makes endTransaction
            // commit on success and roll back if insert throws.
            WorkoutSummaryDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               WorkoutSummaryDaoImpl.this.insertStatement.insert(summary);
               WorkoutSummaryDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               WorkoutSummaryDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object delete(final WorkoutSummary summary, Continuation<? super Unit> continuation) {
      return BaseControllerListener2.runCallable(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            return this.deleteInTransaction();
         }

         public Unit deleteInTransaction() {
            WorkoutSummaryDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               // Deletes the row whose id matches; a summary with no stored row leaves the table
               // unchanged.
               WorkoutSummaryDaoImpl.this.deleteStatement.handle(summary);
               WorkoutSummaryDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               WorkoutSummaryDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object update(WorkoutSummary summary, Continuation<? super Unit> continuation) {
      // Same transaction pattern as insert and delete, but kept in UpdateWorkoutCallable.
      return BaseControllerListener2.runCallable(this.database, true, new UpdateWorkoutCallable(this, summary), continuation);
   }

   @Override
   public Object findByWorkoutId(String workoutId, Continuation<? super WorkoutSummary> continuation) {
      // The flag only records whether workoutId is null, and it selects the bind branch below;
      // both values are compared only against each other.
      byte nullFlag;
      if(workoutId == null) {
         nullFlag = 87;
      } else {
         nullFlag = 93;
      }

      final RoomSQLiteQuery query;
      // Both branches acquire the same SQL. A null workoutId is bound as NULL, and in SQL
      // `workoutId = NULL` matches no row, so findByWorkoutId(null) completes with null.
      if(nullFlag != 87) {
         query = RoomSQLiteQuery.acquire("SELECT * FROM WorkoutSummary WHERE workoutId = ?", 1);
         query.bindString(1, workoutId);
      } else {
         query = RoomSQLiteQuery.acquire("SELECT * FROM WorkoutSummary WHERE workoutId = ?", 1);
         query.bindNull(1);
      }

      // The signal is handed to runCallableCancellable; the cursor query below is given null
      // instead.
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return BaseControllerListener2.runCallableCancellable(this.database, false, signal, new Callable<WorkoutSummary>() {
         @Override
         public WorkoutSummary call() throws Exception {
            return this.readConsumer();
         }

         public WorkoutSummary readConsumer() throws Exception {
            Cursor cursor = DBUtil.query(WorkoutSummaryDaoImpl.getDatabase(WorkoutSummaryDaoImpl.this), query, false, null);

            try {
               // Columns are looked up by name because the query uses SELECT *. A missing column
               // throws before any row is read.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
               int workoutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workoutId");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
               int disciplineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "digitalFitnessDiscipline");
               int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
               int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
               int syncAttemptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncAttempts");
               int configurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workoutConfiguration");

               WorkoutSummary result = null;
               // Only the first row is read. If several rows share the workoutId, the rest are
               // ignored; if none match, the result stays null.
               if(cursor.moveToFirst()) {
                  long id = cursor.getLong(idIndex);
                  String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                  String storedWorkoutId = cursor.isNull(workoutIdIndex) ? null : cursor.getString(workoutIdIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  String discipline = cursor.isNull(disciplineIndex) ? null : cursor.getString(disciplineIndex);
                  boolean synced = cursor.getInt(syncedIndex) != 0;
                  boolean active = cursor.getInt(activeIndex) != 0;
                  int attempts = cursor.getInt(syncAttemptsIndex);
                  String configuration = cursor.isNull(configurationIndex) ? null : cursor.getString(configurationIndex);
                  result = new WorkoutSummary(id, userId, storedWorkoutId, createdAt, discipline, synced, active, attempts, configuration);
               }

               return result;
            } finally {
               cursor.close();
               query.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object getUnsyncedInactive(Continuation<? super List<WorkoutSummary>> continuation) {
      // No placeholders, hence the argument count of 0; the filter uses fixed flag values. Each
      // column is aliased to its own name.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `WorkoutSummary`.`id` AS `id`, `WorkoutSummary`.`userId` AS `userId`, `WorkoutSummary`.`workoutId` AS `workoutId`, `WorkoutSummary`.`createdAt` AS `createdAt`, `WorkoutSummary`.`digitalFitnessDiscipline` AS `digitalFitnessDiscipline`, `WorkoutSummary`.`synced` AS `synced`, `WorkoutSummary`.`isActive` AS `isActive`, `WorkoutSummary`.`syncAttempts` AS `syncAttempts`, `WorkoutSummary`.`workoutConfiguration` AS `workoutConfiguration` FROM WorkoutSummary WHERE synced = 0 AND isActive = 0", 0);
      CancellationSignal signal = DBUtil.createCancellationSignal();
      // The statement is owned by the Callable from here, which releases it after reading.
      return BaseControllerListener2.runCallableCancellable(this.database, false, signal, new UnsyncedInactiveWorkoutsCallable(this, query), continuation);
   }

   @Override
   public Object getUnsyncedActive(Continuation<? super List<WorkoutSummary>> continuation) {
      // Same column list as getUnsyncedInactive, but keeps rows where isActive = 1.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `WorkoutSummary`.`id` AS `id`, `WorkoutSummary`.`userId` AS `userId`, `WorkoutSummary`.`workoutId` AS `workoutId`, `WorkoutSummary`.`createdAt` AS `createdAt`, `WorkoutSummary`.`digitalFitnessDiscipline` AS `digitalFitnessDiscipline`, `WorkoutSummary`.`synced` AS `synced`, `WorkoutSummary`.`isActive` AS `isActive`, `WorkoutSummary`.`syncAttempts` AS `syncAttempts`, `WorkoutSummary`.`workoutConfiguration` AS `workoutConfiguration` FROM WorkoutSummary WHERE synced = 0 AND isActive = 1", 0);
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return BaseControllerListener2.runCallableCancellable(this.database, false, signal, new UnsyncedActiveWorkoutsCallable(this, query), continuation);
   }

   @Override
   public Object getSyncedInactive(Continuation<? super List<WorkoutSummary>> continuation) {
      // Same column list again, but keeps rows already synced (synced = 1) that are not active.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `WorkoutSummary`.`id` AS `id`, `WorkoutSummary`.`userId` AS `userId`, `WorkoutSummary`.`workoutId` AS `workoutId`, `WorkoutSummary`.`createdAt` AS `createdAt`, `WorkoutSummary`.`digitalFitnessDiscipline` AS `digitalFitnessDiscipline`, `WorkoutSummary`.`synced` AS `synced`, `WorkoutSummary`.`isActive` AS `isActive`, `WorkoutSummary`.`syncAttempts` AS `syncAttempts`, `WorkoutSummary`.`workoutConfiguration` AS `workoutConfiguration` FROM WorkoutSummary WHERE synced = 1 AND isActive = 0", 0);
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return BaseControllerListener2.runCallableCancellable(this.database, false, signal, new SyncedInactiveWorkoutsCallable(this, query), continuation);
   }

   @Override
   public Object getWithMinSyncAttempts(int minAttempts, Continuation<? super List<WorkoutSummary>> continuation) {
      // The comparison is inclusive. For example, minAttempts 3 returns rows whose syncAttempts is
      // 3, 4 or more, and skips rows with 2.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WorkoutSummary WHERE syncAttempts >= ?", 1);
      query.bindLong(1, minAttempts);
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return BaseControllerListener2.runCallableCancellable(this.database, false, signal, new Callable<List<WorkoutSummary>>() {
         @Override
         public List<WorkoutSummary> call() throws Exception {
            return this.readList();
         }

         public List<WorkoutSummary> readList() throws Exception {
            // Reads the private field directly because this Callable is an inner class of the DAO.
            Cursor cursor = DBUtil.query(WorkoutSummaryDaoImpl.this.database, query, false, null);

            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
               int workoutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workoutId");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
               int disciplineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "digitalFitnessDiscipline");
               int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
               int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
               int syncAttemptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncAttempts");
               int configurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workoutConfiguration");
               // Sized from the row count, so no matching rows give an empty list, never null.
               List<WorkoutSummary> summaries = new ArrayList<>(cursor.getCount());

               // Rows are read in cursor order; no ORDER BY is given, so callers should not rely
               // on any particular order.
               while(cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                  String workoutId = cursor.isNull(workoutIdIndex) ? null : cursor.getString(workoutIdIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  String discipline = cursor.isNull(disciplineIndex) ? null : cursor.getString(disciplineIndex);
                  boolean synced = cursor.getInt(syncedIndex) != 0;
                  boolean active = cursor.getInt(activeIndex) != 0;
                  int attempts = cursor.getInt(syncAttemptsIndex);
                  String configuration = cursor.isNull(configurationIndex) ? null : cursor.getString(configurationIndex);
                  summaries.add(new WorkoutSummary(id, userId, workoutId, createdAt, discipline, synced, active, attempts, configuration));
               }

               return summaries;
            } finally {
               cursor.close();
               query.release();
            }
         }
      }, continuation);
   }

   /**
    * Returns an immutable empty list: the DAO declares no dependency classes.
    */
   public static List<Class<?>> getDependencies() {
      return Collections.emptyList();
   }
}
