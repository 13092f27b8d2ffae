/*
 * Implements WorkoutSummaryDao on top of a Room database for the WorkoutSummary table. The
 * constructor builds three statement adapters that bind a summary's fields into SQL for insert,
 * delete by id and update by id. The insert, delete and update methods run their adapter call
 * inside a database transaction, in a Callable that is handed with the continuation to
 * BaseControllerListener2.runCallable. The read methods build and bind a RoomSQLiteQuery on the
 * calling thread, then read rows into new WorkoutSummary objects inside a Callable handed to
 * runCallableCancellable. A static getClasses returns an empty list through dispatch.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.WorkoutSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each DAO method takes a Continuation and returns Object, which is how a Kotlin suspend function
 * looks from Java; the value returned is whatever the BaseControllerListener2 helper returns for
 * that continuation.
 */
public final class CompactHashMapEntrySetView implements WorkoutSummaryDao {
    /**
     * The database is shared by the three adapters, by every transaction bracket and by every
     * query below, and it is set only once, in the constructor.
     */
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<WorkoutSummary> deleteAdapter;
    /**
     * Its statement is the INSERT built below, and it is used only by insert.
     */
    private final EntityInsertionAdapter<WorkoutSummary> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<WorkoutSummary> updateAdapter;

    public CompactHashMapEntrySetView(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapters are created once per DAO instance and reused on every write, so any change
        // to a column list must be made in both the SQL text and the matching bind method.
        this.insertionAdapter = new EntityInsertionAdapter<WorkoutSummary>(roomDatabase) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds NULL in place of an id of 0 and passes any other id through,
                // so id 0 is written as NULL and id 7 is written as 7. With OR ABORT, a constraint
                // clash such as a duplicate id makes the statement fail with an exception.
                return "INSERT OR ABORT INTO `WorkoutSummary` (`id`,`userId`,`workoutId`,`createdAt`,`digitalFitnessDiscipline`,`synced`,`isActive`,`syncAttempts`,`workoutConfiguration`,`workoutDurationSeconds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, WorkoutSummary workoutSummary) {
                // Placeholder numbers 1 to 10 follow the column order in the INSERT text: id,
                // userId, workoutId, createdAt, digitalFitnessDiscipline, synced, isActive,
                // syncAttempts, workoutConfiguration, workoutDurationSeconds.
                supportSQLiteStatement.bindLong(1, workoutSummary.getId());
                if (workoutSummary.getUserId() == null) {
                    // A null userId goes through bindNull, and a
                    // non-null one through bindString. The nullable workoutId,
                    // digitalFitnessDiscipline and workoutConfiguration follow the same split.
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, workoutSummary.getUserId());
                }
                if (workoutSummary.getWorkoutId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, workoutSummary.getWorkoutId());
                }
                supportSQLiteStatement.bindLong(4, workoutSummary.getCreatedAt());
                // The discipline value comes from a static accessor that takes the summary in a
                // one-element array plus fixed int arguments. It is called once for the null test
                // and again for the value that gets bound, so the two calls must return the same
                // result for the bind to match the test.
                if ((String) WorkoutSummary.getDigitalFitnessDiscipline(new Object[]{workoutSummary}, -2032821696, 2032821696, System.identityHashCode(workoutSummary)) == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, (String) WorkoutSummary.getDigitalFitnessDiscipline(new Object[]{workoutSummary}, -2032821696, 2032821696, System.identityHashCode(workoutSummary)));
                }
                // The booleans are stored as 1 or 0. The read methods turn them back with getInt
                // != 0, so any nonzero stored value reads as true.
                supportSQLiteStatement.bindLong(6, workoutSummary.getSynced() ? 1L : 0L);
                supportSQLiteStatement.bindLong(7, workoutSummary.isActive() ? 1L : 0L);
                // syncAttempts is bound with bindLong, and the readers get it back with getInt, so
                // a value outside the int range would not survive the round trip.
                supportSQLiteStatement.bindLong(8, workoutSummary.getSyncAttempts());
                if (workoutSummary.getWorkoutConfiguration() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, workoutSummary.getWorkoutConfiguration());
                }
                // The duration in seconds is the tenth and last placeholder, and it is read back
                // with getInt as well.
                supportSQLiteStatement.bindLong(10, workoutSummary.getWorkoutDurationSeconds());
            }
        };
        // The delete statement matches on id alone, so the other fields of the summary passed in
        // have no effect on which row is removed.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<WorkoutSummary>(roomDatabase) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `WorkoutSummary` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, WorkoutSummary workoutSummary) {
                supportSQLiteStatement.bindLong(1, workoutSummary.getId());
            }
        };
        // The update statement has eleven placeholders: the first ten rewrite every column in the
        // same order as the insert, and the eleventh is the WHERE id.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<WorkoutSummary>(roomDatabase) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `WorkoutSummary` SET `id` = ?,`userId` = ?,`workoutId` = ?,`createdAt` = ?,`digitalFitnessDiscipline` = ?,`synced` = ?,`isActive` = ?,`syncAttempts` = ?,`workoutConfiguration` = ?,`workoutDurationSeconds` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, WorkoutSummary workoutSummary) {
                // Slots 2 to 10 are bound exactly as in the insertion adapter. Slot 1 gets the
                // plain id with no nullif, so an id of 0 is written as 0 here.
                supportSQLiteStatement.bindLong(1, workoutSummary.getId());
                if (workoutSummary.getUserId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, workoutSummary.getUserId());
                }
                if (workoutSummary.getWorkoutId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, workoutSummary.getWorkoutId());
                }
                supportSQLiteStatement.bindLong(4, workoutSummary.getCreatedAt());
                if ((String) WorkoutSummary.getDigitalFitnessDiscipline(new Object[]{workoutSummary}, -2032821696, 2032821696, System.identityHashCode(workoutSummary)) == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, (String) WorkoutSummary.getDigitalFitnessDiscipline(new Object[]{workoutSummary}, -2032821696, 2032821696, System.identityHashCode(workoutSummary)));
                }
                supportSQLiteStatement.bindLong(6, workoutSummary.getSynced() ? 1L : 0L);
                supportSQLiteStatement.bindLong(7, workoutSummary.isActive() ? 1L : 0L);
                supportSQLiteStatement.bindLong(8, workoutSummary.getSyncAttempts());
                if (workoutSummary.getWorkoutConfiguration() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, workoutSummary.getWorkoutConfiguration());
                }
                supportSQLiteStatement.bindLong(10, workoutSummary.getWorkoutDurationSeconds());
                // The WHERE slot is bound from the same getId as slot 1, so an update rewrites a
                // row's columns in place and never moves it to another id.
                supportSQLiteStatement.bindLong(11, workoutSummary.getId());
            }
        };
    }

    /**
     * Write methods hand true as the second argument to runCallable, and the read methods below
     * hand false.
     */
    @Override // o.WorkoutSummaryDao
    public Object insert(final WorkoutSummary workoutSummary, Continuation<? super Unit> continuation) {
        return BaseControllerListener2.runCallable(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only when the adapter call returns normally.
                // endTransaction in finally runs on success and on exception alike,
                // so the bracket is always closed.
                CompactHashMapEntrySetView.this.database.beginTransaction();
                try {
                    // If the insert throws, for example on an OR ABORT conflict,
                    // setTransactionSuccessful is skipped, the finally block ends the transaction
                    // without committing, and the exception propagates out of call.
                    CompactHashMapEntrySetView.this.insertionAdapter.insert(workoutSummary);
                    CompactHashMapEntrySetView.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CompactHashMapEntrySetView.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // o.WorkoutSummaryDao
    public Object delete(final WorkoutSummary workoutSummary, Continuation<? super Unit> continuation) {
        return BaseControllerListener2.runCallable(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Same bracket as insert: setTransactionSuccessful only after the delete returns,
                // endTransaction always.
                CompactHashMapEntrySetView.this.database.beginTransaction();
                try {
                    // handle returns the count of rows affected, and that count is dropped here.
                    // Deleting a summary whose id has no row is therefore not an error; it changes
                    // zero rows.
                    CompactHashMapEntrySetView.this.deleteAdapter.handle(workoutSummary);
                    CompactHashMapEntrySetView.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CompactHashMapEntrySetView.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // o.WorkoutSummaryDao
    public Object update(final WorkoutSummary workoutSummary, Continuation<? super Unit> continuation) {
        return BaseControllerListener2.runCallable(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Same bracket as insert: setTransactionSuccessful only after the update returns,
                // endTransaction always.
                CompactHashMapEntrySetView.this.database.beginTransaction();
                try {
                    // The row count from handle is dropped here too, so updating a summary whose
                    // id is not in the table completes without error and changes nothing.
                    CompactHashMapEntrySetView.this.updateAdapter.handle(workoutSummary);
                    CompactHashMapEntrySetView.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CompactHashMapEntrySetView.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // o.WorkoutSummaryDao
    public Object findByWorkoutId(String str, Continuation<? super WorkoutSummary> continuation) {
        // The query is acquired with one argument slot and is bound here, before the Callable
        // runs, so the Callable only executes it and reads the result.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM WorkoutSummary WHERE workoutId = ?", 1);
        // A null workoutId binds NULL. In SQL, workoutId = NULL is never true, so a null argument
        // matches no rows and the method yields null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return BaseControllerListener2.runCallableCancellable(this.database, false, DBUtil.createCancellationSignal(), new Callable<WorkoutSummary>() {
            @Override // java.util.concurrent.Callable
            public WorkoutSummary call() throws Exception {
                WorkoutSummary workoutSummary;
                Cursor query = DBUtil.query(CompactHashMapEntrySetView.this.database, acquire, false, null);
                try {
                    // SELECT * gives no fixed column order, so each index is looked up by name.
                    // getColumnIndexOrThrow throws if a column is missing, which fails the call
                    // before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "workoutId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "digitalFitnessDiscipline");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "synced");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isActive");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "syncAttempts");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "workoutConfiguration");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "workoutDurationSeconds");
                    // Only the first row is used. If several rows share the workoutId, the others
                    // are ignored, and which one comes first is up to SQLite. An empty result
                    // gives null.
                    if (query.moveToFirst()) {
                        // Arguments follow the constructor order id, userId, workoutId, createdAt,
                        // discipline, synced, isActive, syncAttempts, configuration, duration.
                        // Each nullable text column is checked with isNull first, so a NULL cell
                        // becomes a Java null and not an exception or an empty string.
                        workoutSummary = new WorkoutSummary(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10));
                    } else {
                        workoutSummary = null;
                    }
                    return workoutSummary;
                } finally {
                    // Closing the cursor and calling release in finally runs even when
                    // reading a row throws. The statement object is made per method call, so it is
                    // finished here once.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // o.WorkoutSummaryDao
    public Object getUnsynced(Continuation<? super List<WorkoutSummary>> continuation) {
        // The query names every column with an alias and takes no arguments, so the result columns
        // sit at fixed positions 0 to 9. The filter keeps rows with synced 0 and isActive 0.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `WorkoutSummary`.`id` AS `id`, `WorkoutSummary`.`userId` AS `userId`, `WorkoutSummary`.`workoutId` AS `workoutId`, `WorkoutSummary`.`createdAt` AS `createdAt`, `WorkoutSummary`.`digitalFitnessDiscipline` AS `digitalFitnessDiscipline`, `WorkoutSummary`.`synced` AS `synced`, `WorkoutSummary`.`isActive` AS `isActive`, `WorkoutSummary`.`syncAttempts` AS `syncAttempts`, `WorkoutSummary`.`workoutConfiguration` AS `workoutConfiguration`, `WorkoutSummary`.`workoutDurationSeconds` AS `workoutDurationSeconds` FROM WorkoutSummary WHERE synced = 0 AND isActive = 0", 0);
        return BaseControllerListener2.runCallableCancellable(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<WorkoutSummary>>() {
            @Override // java.util.concurrent.Callable
            public List<WorkoutSummary> call() throws Exception {
                Cursor query = DBUtil.query(CompactHashMapEntrySetView.this.database, acquire, false, null);
                try {
                    // The list is sized from getCount. An empty result gives an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Positions 0 to 9 are tied to the order of the aliased columns in the
                        // SELECT text, so reordering that list without changing these indexes
                        // would put values into the wrong constructor arguments.
                        arrayList.add(new WorkoutSummary(query.getLong(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.getLong(3), query.isNull(4) ? null : query.getString(4), query.getInt(5) != 0, query.getInt(6) != 0, query.getInt(7), query.isNull(8) ? null : query.getString(8), query.getInt(9)));
                    }
                    // A new list is built on every call, so the caller can change it without
                    // affecting the database or later calls.
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // o.WorkoutSummaryDao
    public Object getUnsyncedForUser(String str, Continuation<? super List<WorkoutSummary>> continuation) {
        // This filter is the same as in getUnsynced, narrowed to one userId. A null userId binds
        // NULL and, as with findByWorkoutId, matches no rows, giving an empty list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM WorkoutSummary WHERE userId = ? AND synced = 0 AND isActive = 0", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return BaseControllerListener2.runCallableCancellable(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<WorkoutSummary>>() {
            @Override // java.util.concurrent.Callable
            public List<WorkoutSummary> call() throws Exception {
                Cursor query = DBUtil.query(CompactHashMapEntrySetView.this.database, acquire, false, null);
                try {
                    // Columns are found by name here because the query uses SELECT *, unlike
                    // getUnsynced, which relies on positions.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "workoutId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "digitalFitnessDiscipline");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "synced");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isActive");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "syncAttempts");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "workoutConfiguration");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "workoutDurationSeconds");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new WorkoutSummary(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // o.WorkoutSummaryDao
    public Object getPendingForUser(String str, Continuation<? super List<WorkoutSummary>> continuation) {
        // This differs from getUnsyncedForUser only in requiring isActive = 1, so for one user the
        // two methods split the unsynced rows by isActive with no overlap.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM WorkoutSummary WHERE userId = ? AND synced = 0 AND isActive = 1", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return BaseControllerListener2.runCallableCancellable(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<WorkoutSummary>>() {
            @Override // java.util.concurrent.Callable
            public List<WorkoutSummary> call() throws Exception {
                Cursor query = DBUtil.query(CompactHashMapEntrySetView.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "workoutId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "digitalFitnessDiscipline");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "synced");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isActive");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "syncAttempts");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "workoutConfiguration");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "workoutDurationSeconds");
                    // A user with no matching rows gets an empty list sized zero.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new WorkoutSummary(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // o.WorkoutSummaryDao
    public Object getSynced(Continuation<? super List<WorkoutSummary>> continuation) {
        // This is the aliased, position-based form again, with synced = 1 and isActive = 0. A row
        // with synced 1 and isActive 1 is returned by none of getSynced, getUnsynced,
        // getUnsyncedForUser or getPendingForUser.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `WorkoutSummary`.`id` AS `id`, `WorkoutSummary`.`userId` AS `userId`, `WorkoutSummary`.`workoutId` AS `workoutId`, `WorkoutSummary`.`createdAt` AS `createdAt`, `WorkoutSummary`.`digitalFitnessDiscipline` AS `digitalFitnessDiscipline`, `WorkoutSummary`.`synced` AS `synced`, `WorkoutSummary`.`isActive` AS `isActive`, `WorkoutSummary`.`syncAttempts` AS `syncAttempts`, `WorkoutSummary`.`workoutConfiguration` AS `workoutConfiguration`, `WorkoutSummary`.`workoutDurationSeconds` AS `workoutDurationSeconds` FROM WorkoutSummary WHERE synced = 1 AND isActive = 0", 0);
        return BaseControllerListener2.runCallableCancellable(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<WorkoutSummary>>() {
            @Override // java.util.concurrent.Callable
            public List<WorkoutSummary> call() throws Exception {
                Cursor query = DBUtil.query(CompactHashMapEntrySetView.this.database, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The column positions match the alias order in the SELECT text, as in
                        // getUnsynced.
                        arrayList.add(new WorkoutSummary(query.getLong(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.getLong(3), query.isNull(4) ? null : query.getString(4), query.getInt(5) != 0, query.getInt(6) != 0, query.getInt(7), query.isNull(8) ? null : query.getString(8), query.getInt(9)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // o.WorkoutSummaryDao
    public Object getWithAtLeastAttempts(int i, Continuation<? super List<WorkoutSummary>> continuation) {
        // The comparison is inclusive. With i = 3, rows with 3, 4 or more attempts are returned
        // and rows with 2 are not. No synced or isActive filter is applied, and rows for every
        // user are included.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM WorkoutSummary WHERE syncAttempts >= ?", 1);
        // The int argument is widened to long for binding, so every int value compares correctly
        // against the stored count.
        acquire.bindLong(1, i);
        return BaseControllerListener2.runCallableCancellable(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<WorkoutSummary>>() {
            @Override // java.util.concurrent.Callable
            public List<WorkoutSummary> call() throws Exception {
                Cursor query = DBUtil.query(CompactHashMapEntrySetView.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "workoutId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "digitalFitnessDiscipline");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "synced");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isActive");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "syncAttempts");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "workoutConfiguration");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "workoutDurationSeconds");
                    // The reading loop is the same name-indexed one used by getUnsyncedForUser, so
                    // a change to the WorkoutSummary constructor has to be made in every copy.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new WorkoutSummary(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    // Static entry point; its key arguments are not used and every call yields an empty list.
    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        // args is passed on to emptyClassList, which also ignores it, so no input changes the
        // result.
        return emptyClassList(args);
    }

    private static Object emptyClassList(Object[] args) {
        // Collections.emptyList is immutable, so a caller that tries to add to the result gets
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    /**
     * The result is a raw List cast from dispatch's Object return value, and it is the same empty
     * list that dispatch yields.
     */
    public static List<Class<?>> getClasses() {
        // The seed is the current time narrowed to int, and dispatch does not read it.
        return (List) dispatch(new Object[0], 1402752576, -1402752576, (int) System.currentTimeMillis());
    }
}
