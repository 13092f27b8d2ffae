/*
 * Stores and reads playback time events in the SQL table playback_time_event_table, turning
 * PlaybackTimeEvent objects into bound statement parameters and cursor rows back into new
 * PlaybackTimeEvent objects. The constructor builds four statement helpers over one RoomDatabase:
 * an INSERT OR REPLACE adapter for all ten columns, a delete adapter keyed by time_stamp, an
 * UPDATE OR ABORT adapter that rewrites all ten columns of the row whose time_stamp matches, and a
 * shared statement that deletes rows at or before a cutoff. Write methods call
 * assertNotSuspendingTransaction and then run their statement between beginTransaction and
 * endTransaction. Read methods bind one argument, resolve column indices by name, build one event
 * per row and close the cursor and release the query in a finally block. The static counters
 * opIndex and opIndexNext are shared by all instances and advanced by most methods.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The type Playback time event dao.
 */
public final class PlaybackTimeEventDaoImpl implements PlaybackTimeEventDao {
    /**
     * The single database that every adapter, shared statement and query in this class runs
     * against; it is passed to each helper's constructor and also drives the transaction calls in
     * the write methods.
     */
    private final RoomDatabase database;
    /**
     * Binds all ten columns of an event into an INSERT OR REPLACE statement. Under SQLite's OR
     * REPLACE rule, a new row that breaks a uniqueness constraint removes the existing row that
     * conflicts before it is inserted, so a repeated insert does not throw.
     */
    private final EntityInsertionAdapter<PlaybackTimeEvent>
            insertAdapter;
    /**
     * Binds only the event's time_stamp into a DELETE whose WHERE clause matches on time_stamp, so
     * any row with an equal timestamp matches, not just the row the object was read from.
     */
    private final EntityDeletionOrUpdateAdapter<PlaybackTimeEvent>
            deleteAdapter;
    /**
     * Binds eleven values: the ten column values of the event, then its time_stamp again for the
     * WHERE clause. The row that changes is therefore chosen by the timestamp the object carries
     * at call time.
     */
    private final EntityDeletionOrUpdateAdapter<PlaybackTimeEvent>
            updateAdapter;
    /**
     * Reusable statement for deleteBefore; each use must acquire it and hand it back with release,
     * which deleteBefore does in a finally block.
     */
    private final SharedSQLiteStatement deleteBeforeStatement;
    /**
     * Static counters shared by every instance and every thread. The methods here add a constant
     * to one and store the sum modulo 128 in the other, so both stay in the range 0 to 127.
     */
    private static int opIndex = 0;
    private static int opIndexNext = 1;

    /**
     * Instantiates a new Playback time event dao.
     *
     * @param database the database
     */
    public PlaybackTimeEventDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The insert adapter gets its SQL from createQuery and fills the placeholders through
        // bind, which casts the item and hands it to bindEvent.
        insertAdapter = new EntityInsertionAdapter(database) {
            // Counters owned by this adapter class alone and updated modulo 128 on each bind and
            // createQuery call; they share nothing with the counters of the outer class.
            private static int collectBigDecimals = 1;

            private static int collectSignatures = 0;

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object item) {
                int i = 2 % 2;
                int i1 = collectSignatures + 21;
                collectBigDecimals = i1 % 128;
                int i2 = i1 % 2;
                bindEvent(stmt, (PlaybackTimeEvent) item);
                int i3 = collectBigDecimals + 3;
                collectSignatures = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 13 / 0;
                }
            }

            // Placeholder positions must follow the column list in createQuery: 1 batch_number, 2
            // user_id, 3 workout_id, 4 state_enum, 5 seconds_since_class_start, 6 time_stamp, 7
            // sent, 8 audio_state_enum, 9 seconds_since_stream_start, 10 stream_id. If a column is
            // added or reordered, the SQL and these binds have to change together.
            protected void bindEvent(
                    final SupportSQLiteStatement stmt,
                    final PlaybackTimeEvent value) {
                // The reflective lookups below declare checked exceptions such as
                // ClassNotFoundException, NoSuchMethodException and InvocationTargetException. The
                // catch passes every Throwable through rethrow unchanged, so the method can keep
                // its plain signature.
                try {
                    int i = 2 % 2;
                    int i1 = collectSignatures + 125;
                    collectBigDecimals = i1 % 128;
                    if (i1 % 2 == 0) {
                        stmt.bindLong(0, value.getBatchNumber());
                        // A user id may be null; in that case NULL is bound on purpose so that
                        // placeholder 2 never keeps a stale value from an earlier use of the
                        // statement.
                        if (value.getUserId() != null) {
                            stmt.bindString(2, value.getUserId());
                        } else {
                            stmt.bindNull(2);
                        }
                    } else {
                        stmt.bindLong(1, value.getBatchNumber());
                        if (value.getUserId() != null) {
                            stmt.bindString(2, value.getUserId());
                        } else {
                            stmt.bindNull(2);
                        }
                    }
                    // workout_id is nullable as well. A NULL here makes the row invisible to the
                    // workout queries below, because their condition workout_id = ? is never true
                    // for NULL in SQL.
                    if (value.getWorkoutId() == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, value.getWorkoutId());
                    }
                    // The state goes into the table as a plain int, and the readers return it
                    // unchanged through cursor.getInt.
                    stmt.bindLong(4, value.getStateEnum());
                    // The fifth placeholder, seconds_since_class_start, is filled from
                    // PlaybackTimeEvent.dispatch, called with the event and its identity hash
                    // code, which is fetched through reflection on java.lang.System. The result is
                    // cast to Integer and unboxed, so a null result ends in NullPointerException
                    // and a result of another type ends in ClassCastException. Both are rethrown
                    // by the catch.
                    stmt.bindLong(5, ((Integer) PlaybackTimeEvent.dispatch(new Object[]{value}, 1979016961, -1979016961, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, value)).intValue())).intValue());
                    stmt.bindLong(6, value.getTimeStamp());
                    // The boolean is stored as 1 or 0. The readers treat any nonzero value as
                    // true, and the unsent queries select sent = 0.
                    stmt.bindLong(7, (long) (value.isSent() ? 1 : 0));
                    int i2;
                    // audioStateEnum is an Integer, and it is unboxed only after the null check. A
                    // null therefore becomes SQL NULL and never raises NullPointerException.
                    if (value.getAudioStateEnum() == null) {
                        stmt.bindNull(8);
                        i2 = collectBigDecimals + 23;
                        collectSignatures = i2 % 128;
                    } else {
                        stmt.bindLong(8, value.getAudioStateEnum().intValue());
                        i2 = collectSignatures + 51;
                        collectBigDecimals = i2 % 128;
                    }
                    int i3 = i2 % 2;
                    // This follows the same null rule as the audio state: a null Integer becomes
                    // NULL at placeholder 9 and is otherwise unboxed to int.
                    if (value.getSecondsSinceStreamStart() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindLong(9, value.getSecondsSinceStreamStart().intValue());
                    }
                    // The stream id comes from dispatch. dispatch is called once for the null test
                    // and again at the bind, so the value stored is whatever the second call
                    // returns.
                    if ((String) PlaybackTimeEvent.dispatch(new Object[]{value}, -952430226, 952430227, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, value)).intValue()) == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, (String) PlaybackTimeEvent.dispatch(new Object[]{value}, -952430226, 952430227, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, value)).intValue()));
                    }
                } catch (Throwable th) {
                    // rethrow always throws, so it never returns. The throw here only lets the
                    // compiler see that this branch ends, and the original exception reaches the
                    // caller with its type unchanged.
                    throw rethrow(th);
                }
            }

            @Override
            protected String createQuery() {
                int i = 2 % 2;
                int i1 = collectSignatures + 9;
                int i2 = collectBigDecimals = i1 % 128;
                int i3 = i1 % 2;
                int i4 = i2 + 13;
                collectSignatures = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 87 / 0;
                }
                return "INSERT OR REPLACE INTO `playback_time_event_table` (`batch_number`,`user_id`,`workout_id`,`state_enum`,`seconds_since_class_start`,`time_stamp`,`sent`,`audio_state_enum`,`seconds_since_stream_start`,`stream_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // The generic type parameter lets a checked Throwable be thrown from a method that
            // declares none. The cast to T is unchecked, so nothing is converted or wrapped at run
            // time.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // The delete adapter works through the same bind-to-bindEvent path as the insert adapter,
        // but it binds only one value.
        deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static int collectBigDecimals = 1;

            private static int collectSignatures = 0;

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object item) {
                int i = 2 % 2;
                int i1 = collectBigDecimals + 35;
                collectSignatures = i1 % 128;
                int i2 = i1 % 2;
                bindEvent(stmt, (PlaybackTimeEvent) item);
                int i3 = collectSignatures + 53;
                collectBigDecimals = i3 % 128;
                int i4 = i3 % 2;
            }

            // Only the timestamp is bound, because the delete query has a single placeholder in
            // its WHERE clause on time_stamp. Fields other than the timestamp have no effect on
            // which rows are removed.
            protected void bindEvent(final SupportSQLiteStatement stmt,
                    final PlaybackTimeEvent value) {
                int i = 2 % 2;
                int i1 = collectBigDecimals + 41;
                collectSignatures = i1 % 128;
                stmt.bindLong(i1 % 2 != 0 ? 0 : 1, value.getTimeStamp());
                int i2 = collectBigDecimals + 93;
                collectSignatures = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            protected String createQuery() {
                int i = 2 % 2;
                int i1 = collectSignatures + 13;
                int i2 = collectBigDecimals = i1 % 128;
                int i3 = i1 % 2;
                int i4 = i2 + 101;
                collectSignatures = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                // The match is on equality, so deleting an event with time_stamp 5000 removes
                // every row whose time_stamp is exactly 5000 and leaves 4999 and 5001 alone.
                return "DELETE FROM `playback_time_event_table` WHERE `time_stamp` = ?";
            }
        };
        // The update adapter writes every column and picks the row to change by time_stamp. Its
        // bind, bindEvent and createQuery work the same way as the insert adapter's.
        updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static int collectBigDecimals = 0;

            private static int collectSignatures = 1;

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object item) {
                int i = 2 % 2;
                int i1 = collectSignatures + 77;
                collectBigDecimals = i1 % 128;
                int i2 = i1 % 2;
                bindEvent(stmt, (PlaybackTimeEvent) item);
                if (i2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int i3 = collectBigDecimals + 77;
                collectSignatures = i3 % 128;
                int i4 = i3 % 2;
            }

            // Placeholders 1 to 10 follow the same column order as the insert adapter's bindEvent,
            // and placeholder 11 is the WHERE clause's time_stamp. The try/catch handles the
            // reflective dispatch calls the same way as on the insert side.
            protected void bindEvent(final SupportSQLiteStatement stmt,
                    final PlaybackTimeEvent value) {
                try {
                    int i = 2 % 2;
                    // Here the batch number always goes to placeholder 1, the first SET column,
                    // batch_number.
                    stmt.bindLong(1, value.getBatchNumber());
                    if (value.getUserId() == null) {
                        stmt.bindNull(2);
                        int i1 = collectSignatures + 81;
                        collectBigDecimals = i1 % 128;
                        if (i1 % 2 != 0) {
                            int i2 = 2 % 3;
                        }
                    } else {
                        stmt.bindString(2, value.getUserId());
                    }
                    if (value.getWorkoutId() == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, value.getWorkoutId());
                    }
                    stmt.bindLong(4, value.getStateEnum());
                    // The same dispatch call as in the insert adapter supplies
                    // seconds_since_class_start at placeholder 5, and it can fail in the same
                    // ways.
                    stmt.bindLong(5, ((Integer) PlaybackTimeEvent.dispatch(new Object[]{value}, 1979016961, -1979016961, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, value)).intValue())).intValue());
                    // The timestamp is bound as a new value here and again at placeholder 11 as
                    // the row selector.
                    stmt.bindLong(6, value.getTimeStamp());
                    stmt.bindLong(7, (long) (value.isSent() ? 1 : 0));
                    if (value.getAudioStateEnum() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindLong(8, value.getAudioStateEnum().intValue());
                    }
                    if (value.getSecondsSinceStreamStart() == null) {
                        int i1 = collectBigDecimals + 7;
                        collectSignatures = i1 % 128;
                        int i2 = i1 % 2;
                        stmt.bindNull(9);
                    } else {
                        stmt.bindLong(9, value.getSecondsSinceStreamStart().intValue());
                    }
                    // The stream id is null-checked and then fetched again through dispatch when
                    // it is bound, just as on the insert side.
                    if ((String) PlaybackTimeEvent.dispatch(new Object[]{value}, -952430226, 952430227, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, value)).intValue()) == null) {
                        int i1 = collectBigDecimals + 81;
                        collectSignatures = i1 % 128;
                        if (i1 % 2 == 0) {
                            stmt.bindNull(22);
                        } else {
                            stmt.bindNull(10);
                        }
                        int i2 = collectBigDecimals + 67;
                        collectSignatures = i2 % 128;
                        int i3 = i2 % 2;
                    } else {
                        stmt.bindString(10, (String) PlaybackTimeEvent.dispatch(new Object[]{value}, -952430226, 952430227, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, value)).intValue()));
                    }
                    // Both time_stamp placeholders receive the same value. For an event with
                    // time_stamp 5000 the statement becomes SET ..., time_stamp = 5000, ... WHERE
                    // time_stamp = 5000. An object whose timestamp was changed after it was read
                    // therefore updates the row that already holds the new timestamp, or no row at
                    // all, and never moves its original row.
                    stmt.bindLong(11, value.getTimeStamp());
                    int i1 = collectBigDecimals + 103;
                    collectSignatures = i1 % 128;
                    int i2 = i1 % 2;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            @Override
            protected String createQuery() {
                int i = 2 % 2;
                int current = collectSignatures;
                int i1 = current + 125;
                collectBigDecimals = i1 % 128;
                int i2 = i1 % 2;
                int i3 = current + 79;
                collectBigDecimals = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // OR ABORT makes a constraint violation abort the statement and raise an error
                // instead of replacing or ignoring rows; the caller's transaction then ends
                // without setTransactionSuccessful.
                return "UPDATE OR ABORT `playback_time_event_table` SET `batch_number` = ?,`user_id` = ?,`workout_id` = ?,`state_enum` = ?,`seconds_since_class_start` = ?,`time_stamp` = ?,`sent` = ?,`audio_state_enum` = ?,`seconds_since_stream_start` = ?,`stream_id` = ? WHERE `time_stamp` = ?";
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // This shared statement has no entity to bind. deleteBefore binds the cutoff directly onto
        // the statement it acquires.
        deleteBeforeStatement = new SharedSQLiteStatement(database) {
            private static int collectTotals;

            private static int collectSignatures = 1;

            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = collectTotals + 69;
                int i2 = collectSignatures = i1 % 128;
                int i3 = i1 % 2;
                int i4 = i2 + 41;
                collectTotals = i4 % 128;
                int i5 = i4 % 2;
                // The comparison is inclusive. With a cutoff of 1000, rows stamped 999 and 1000
                // are deleted and a row stamped 1001 is kept.
                return "DELETE FROM playback_time_event_table WHERE time_stamp <= ?";
            }
        };
    }

    @Override
    public void insert(final PlaybackTimeEvent event) {
        int i = 2 % 2;
        int i1 = opIndex + 35;
        opIndexNext = i1 % 128;
        if (i1 % 2 == 0) {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                insertAdapter.insert(event);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            int i3 = 37 / 0;
            int i2 = opIndexNext + 1;
            opIndex = i2 % 128;
            int i4 = i2 % 2;
            return;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int i2 = opIndexNext + 1;
        opIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void update(final PlaybackTimeEvent... items) {
        int i = 2 % 2;
        int i1 = opIndex + 95;
        opIndexNext = i1 % 128;
        if (i1 % 2 != 0) {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                updateAdapter.handleMultiple(items);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            int i2 = opIndex + 71;
            opIndexNext = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        throw null;
    }

    @Override
    public void deleteBefore(final long cutoff) {
        int i = 2 % 2;
        int i1 = opIndex + 49;
        opIndexNext = i1 % 128;
        int i2 = i1 % 2;
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = deleteBeforeStatement.acquire();
        // The cutoff fills the only placeholder, number 1, in the time_stamp <= ? condition.
        acquire.bindLong(1, cutoff);
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteBeforeStatement.release(acquire);
        }
        int i3 = opIndexNext + 49;
        opIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public List<PlaybackTimeEvent> getUnsentForWorkout(final String workoutId) {
        int i = 2 % 2;
        int i1 = opIndexNext + 19;
        opIndex = i1 % 128;
        RoomSQLiteQuery acquire;
        if (i1 % 2 != 0) {
            acquire = RoomSQLiteQuery.acquire("SELECT * FROM playback_time_event_table WHERE workout_id = ? AND sent = 0 ORDER BY time_stamp DESC", 0);
        } else {
            acquire = RoomSQLiteQuery.acquire("SELECT * FROM playback_time_event_table WHERE workout_id = ? AND sent = 0 ORDER BY time_stamp DESC", 1);
        }
        if (workoutId != null) {
            acquire.bindString(1, workoutId);
        } else {
            int i2 = opIndex + 95;
            opIndexNext = i2 % 128;
            int i3 = i2 % 2;
            acquire.bindNull(1);
        }
        database.assertNotSuspendingTransaction();
        // The query runs with false and null as the last two arguments, and the cursor it returns
        // is read directly below and closed in the finally block.
        Cursor cursor = DBUtil.query(database, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the row loop does
            // not depend on the order SELECT * returns columns in. A column that is missing fails
            // here rather than in the middle of reading rows.
            int batchNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_number");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int workoutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workout_id");
            int stateEnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state_enum");
            int secondsSinceClassStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds_since_class_start");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int sentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent");
            int audioStateEnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_state_enum");
            int secondsSinceStreamStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds_since_stream_start");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            // The list is sized to the cursor's row count so it does not have to grow while the
            // rows are added.
            List<PlaybackTimeEvent> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int batchNumber = cursor.getInt(batchNumberIndex);
                String eventUserId;
                // A NULL user_id becomes a null field instead of whatever getString would return
                // for NULL.
                if (cursor.isNull(userIdIndex)) {
                    eventUserId = null;
                } else {
                    eventUserId = cursor.getString(userIdIndex);
                    int i3 = opIndexNext + 65;
                    opIndex = i3 % 128;
                    int i4 = i3 % 2;
                }
                String eventWorkoutId = cursor.isNull(workoutIdIndex) ? null : cursor.getString(workoutIdIndex);
                int stateEnum = cursor.getInt(stateEnumIndex);
                // seconds_since_class_start is read as a primitive int with no null check, unlike
                // the nullable Integer columns further down.
                int secondsSinceClassStart = cursor.getInt(secondsSinceClassStartIndex);
                long timeStamp = cursor.getLong(timeStampIndex);
                boolean sent;
                // Any nonzero stored value maps to true, which matches the 1 or 0 that the
                // adapters write.
                if (cursor.getInt(sentIndex) == 0) {
                    sent = false;
                } else {
                    int i5 = opIndex + 109;
                    opIndexNext = i5 % 128;
                    int i6 = i5 % 2;
                    sent = true;
                }
                Integer audioStateEnum;
                if (cursor.isNull(audioStateEnumIndex)) {
                    audioStateEnum = null;
                } else {
                    audioStateEnum = cursor.getInt(audioStateEnumIndex);
                    int i5 = opIndexNext + 57;
                    opIndex = i5 % 128;
                    int i6 = i5 % 2;
                }
                Integer secondsSinceStreamStart = cursor.isNull(secondsSinceStreamStartIndex) ? null : Integer.valueOf(cursor.getInt(secondsSinceStreamStartIndex));
                String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                // The constructor arguments follow the table's column order, the same order the
                // adapters bind in.
                list.add(new PlaybackTimeEvent(batchNumber, eventUserId, eventWorkoutId, stateEnum, secondsSinceClassStart, timeStamp, sent, audioStateEnum, secondsSinceStreamStart, streamId));
            }
            return list;
        } finally {
            // Closing the cursor and releasing the query happen on every exit path, including a
            // failed column lookup, so the acquired query is always handed back.
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public List<PlaybackTimeEvent> getAllForWorkout(final String workoutId) {
        int i = 2 % 2;
        int i1 = opIndex + 81;
        opIndexNext = i1 % 128;
        RoomSQLiteQuery acquire;
        if (i1 % 2 == 0) {
            acquire = RoomSQLiteQuery.acquire("SELECT * FROM playback_time_event_table WHERE workout_id = ? ORDER BY time_stamp DESC", 1);
            if (workoutId != null) {
                acquire.bindString(1, workoutId);
            } else {
                acquire.bindNull(1);
            }
        } else {
            acquire = RoomSQLiteQuery.acquire("SELECT * FROM playback_time_event_table WHERE workout_id = ? ORDER BY time_stamp DESC", 1);
            if (workoutId != null) {
                acquire.bindString(1, workoutId);
            } else {
                acquire.bindNull(1);
            }
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, acquire, false, null);
        try {
            int batchNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_number");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int workoutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workout_id");
            int stateEnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state_enum");
            int secondsSinceClassStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds_since_class_start");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int sentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent");
            int audioStateEnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_state_enum");
            int secondsSinceStreamStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds_since_stream_start");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            List<PlaybackTimeEvent> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int batchNumber = cursor.getInt(batchNumberIndex);
                String eventUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String eventWorkoutId = cursor.isNull(workoutIdIndex) ? null : cursor.getString(workoutIdIndex);
                int stateEnum = cursor.getInt(stateEnumIndex);
                int secondsSinceClassStart = cursor.getInt(secondsSinceClassStartIndex);
                long timeStamp = cursor.getLong(timeStampIndex);
                boolean sent = cursor.getInt(sentIndex) != 0;
                // Nullable integer columns are boxed only when present, so a NULL in the database
                // comes back as a null Integer rather than 0.
                Integer audioStateEnum = cursor.isNull(audioStateEnumIndex) ? null : Integer.valueOf(cursor.getInt(audioStateEnumIndex));
                Integer secondsSinceStreamStart = !cursor.isNull(secondsSinceStreamStartIndex) ? Integer.valueOf(cursor.getInt(secondsSinceStreamStartIndex)) : null;
                String streamId;
                if (!cursor.isNull(streamIdIndex)) {
                    streamId = cursor.getString(streamIdIndex);
                } else {
                    int i5 = opIndexNext + 91;
                    opIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 58 / 0;
                    }
                    streamId = null;
                }
                list.add(new PlaybackTimeEvent(batchNumber, eventUserId, eventWorkoutId, stateEnum, secondsSinceClassStart, timeStamp, sent, audioStateEnum, secondsSinceStreamStart, streamId));
                int i5 = opIndex + 89;
                opIndexNext = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 5 % 5;
                }
            }
            return list;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public List<PlaybackTimeEvent> getAllForUser(final String userId) {
        int i = 2 % 2;
        int i1 = opIndex + 65;
        opIndexNext = i1 % 128;
        RoomSQLiteQuery acquire;
        if (i1 % 2 == 0) {
            acquire = RoomSQLiteQuery.acquire("SELECT * FROM playback_time_event_table WHERE user_id = ? ORDER BY time_stamp DESC", 0);
            if (userId != null) {
                acquire.bindString(1, userId);
            } else {
                acquire.bindNull(1);
            }
        } else {
            acquire = RoomSQLiteQuery.acquire("SELECT * FROM playback_time_event_table WHERE user_id = ? ORDER BY time_stamp DESC", 1);
            if (userId != null) {
                acquire.bindString(1, userId);
            } else {
                acquire.bindNull(1);
            }
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, acquire, false, null);
        try {
            int batchNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_number");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int workoutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workout_id");
            int stateEnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state_enum");
            int secondsSinceClassStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds_since_class_start");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int sentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent");
            int audioStateEnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_state_enum");
            int secondsSinceStreamStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds_since_stream_start");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            // The list starts sized to the row count, and the rows are turned into events the same
            // way as in the workout queries.
            List<PlaybackTimeEvent> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int i2 = opIndex + 71;
                opIndexNext = i2 % 128;
                int i3 = i2 % 2;
                int batchNumber = cursor.getInt(batchNumberIndex);
                String eventUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String eventWorkoutId = cursor.isNull(workoutIdIndex) ? null : cursor.getString(workoutIdIndex);
                int stateEnum = cursor.getInt(stateEnumIndex);
                int secondsSinceClassStart = cursor.getInt(secondsSinceClassStartIndex);
                long timeStamp = cursor.getLong(timeStampIndex);
                boolean sent;
                if (cursor.getInt(sentIndex) == 0) {
                    sent = false;
                } else {
                    int i7 = opIndexNext + 105;
                    opIndex = i7 % 128;
                    int i8 = i7 % 2;
                    sent = true;
                }
                Integer audioStateEnum = cursor.isNull(audioStateEnumIndex) ? null : Integer.valueOf(cursor.getInt(audioStateEnumIndex));
                Integer secondsSinceStreamStart = cursor.isNull(secondsSinceStreamStartIndex) ? null : Integer.valueOf(cursor.getInt(secondsSinceStreamStartIndex));
                String streamId;
                if (!cursor.isNull(streamIdIndex)) {
                    streamId = cursor.getString(streamIdIndex);
                } else {
                    int current = opIndexNext;
                    int i7 = current + 47;
                    opIndex = i7 % 128;
                    int i8 = i7 % 2;
                    int i9 = current + 15;
                    opIndex = i9 % 128;
                    int i10 = i9 % 2;
                    streamId = null;
                }
                list.add(new PlaybackTimeEvent(batchNumber, eventUserId, eventWorkoutId, stateEnum, secondsSinceClassStart, timeStamp, sent, audioStateEnum, secondsSinceStreamStart, streamId));
            }
            return list;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public List<PlaybackTimeEvent> getUnsentForUser(final String userId) {
        int i = 2 % 2;
        int i1 = opIndex + 103;
        opIndexNext = i1 % 128;
        int i2 = i1 % 2;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM playback_time_event_table WHERE user_id = ? AND sent = 0 ORDER BY time_stamp DESC", 1);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, acquire, false, null);
        try {
            int batchNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_number");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int workoutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workout_id");
            int stateEnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state_enum");
            int secondsSinceClassStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds_since_class_start");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int sentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent");
            int audioStateEnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_state_enum");
            int secondsSinceStreamStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds_since_stream_start");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            // The row mapping here matches the other list queries: nullable text and integer
            // columns come back as null, and sent is true for any nonzero value.
            List<PlaybackTimeEvent> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int batchNumber = cursor.getInt(batchNumberIndex);
                String eventUserId;
                if (!cursor.isNull(userIdIndex)) {
                    eventUserId = cursor.getString(userIdIndex);
                } else {
                    int i4 = opIndex + 71;
                    opIndexNext = i4 % 128;
                    int i5 = i4 % 2;
                    eventUserId = null;
                }
                String eventWorkoutId;
                if (!cursor.isNull(workoutIdIndex)) {
                    eventWorkoutId = cursor.getString(workoutIdIndex);
                } else {
                    int i4 = opIndexNext + 89;
                    opIndex = i4 % 128;
                    int i5 = i4 % 2;
                    eventWorkoutId = null;
                }
                int stateEnum = cursor.getInt(stateEnumIndex);
                int secondsSinceClassStart = cursor.getInt(secondsSinceClassStartIndex);
                long timeStamp = cursor.getLong(timeStampIndex);
                boolean sent;
                if (cursor.getInt(sentIndex) != 0) {
                    sent = true;
                } else {
                    int i6 = opIndexNext + 71;
                    opIndex = i6 % 128;
                    int i7 = i6 % 2;
                    sent = false;
                }
                Integer audioStateEnum = cursor.isNull(audioStateEnumIndex) ? null : Integer.valueOf(cursor.getInt(audioStateEnumIndex));
                Integer secondsSinceStreamStart;
                if (cursor.isNull(secondsSinceStreamStartIndex)) {
                    secondsSinceStreamStart = null;
                } else {
                    secondsSinceStreamStart = cursor.getInt(secondsSinceStreamStartIndex);
                    int i6 = opIndexNext + 119;
                    opIndex = i6 % 128;
                    int i7 = i6 % 2;
                }
                String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                list.add(new PlaybackTimeEvent(batchNumber, eventUserId, eventWorkoutId, stateEnum, secondsSinceClassStart, timeStamp, sent, audioStateEnum, secondsSinceStreamStart, streamId));
            }
            return list;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public PlaybackTimeEvent getLatestForWorkout(final String workoutId) {
        int i = 2 % 2;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM playback_time_event_table WHERE workout_id = ? ORDER BY batch_number DESC, time_stamp ASC LIMIT 1", 1);
        if (workoutId == null) {
            int i1 = opIndexNext + 37;
            opIndex = i1 % 128;
            int i2 = i1 % 2;
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workoutId);
        }
        this.database.assertNotSuspendingTransaction();
        RoomDatabase database = this.database;
        // playbackTimeEvent stays null unless the cursor has a first row, so an unknown workout or
        // a null workoutId makes the method return null instead of throwing.
        PlaybackTimeEvent playbackTimeEvent = null;
        Cursor cursor = DBUtil.query(database, acquire, false, null);
        try {
            int batchNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_number");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int workoutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workout_id");
            int stateEnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state_enum");
            int secondsSinceClassStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds_since_class_start");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int sentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent");
            int audioStateEnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_state_enum");
            int secondsSinceStreamStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds_since_stream_start");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            // LIMIT 1 leaves at most one row, so moveToFirst takes the place of the loop used in
            // the list queries.
            if (cursor.moveToFirst()) {
                int i1 = opIndex + 29;
                opIndexNext = i1 % 128;
                int i2 = i1 % 2;
                int batchNumber = cursor.getInt(batchNumberIndex);
                String eventUserId;
                if (!cursor.isNull(userIdIndex)) {
                    eventUserId = cursor.getString(userIdIndex);
                } else {
                    int i4 = opIndex + 115;
                    opIndexNext = i4 % 128;
                    int i5 = i4 % 2;
                    eventUserId = null;
                }
                String eventWorkoutId = cursor.isNull(workoutIdIndex) ? null : cursor.getString(workoutIdIndex);
                int stateEnum = cursor.getInt(stateEnumIndex);
                int secondsSinceClassStart = cursor.getInt(secondsSinceClassStartIndex);
                long timeStamp = cursor.getLong(timeStampIndex);
                boolean sent = cursor.getInt(sentIndex) != 0;
                Integer audioStateEnum;
                if (!cursor.isNull(audioStateEnumIndex)) {
                    audioStateEnum = cursor.getInt(audioStateEnumIndex);
                } else {
                    int i6 = opIndexNext + 111;
                    opIndex = i6 % 128;
                    int i7 = i6 % 2;
                    audioStateEnum = null;
                }
                Integer secondsSinceStreamStart;
                if (cursor.isNull(secondsSinceStreamStartIndex)) {
                    int i6 = opIndexNext + 5;
                    opIndex = i6 % 128;
                    if (i6 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    secondsSinceStreamStart = null;
                } else {
                    secondsSinceStreamStart = cursor.getInt(secondsSinceStreamStartIndex);
                    int i6 = opIndexNext + 87;
                    opIndex = i6 % 128;
                    int i7 = i6 % 2;
                }
                String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                int i6 = opIndex + 1;
                opIndexNext = i6 % 128;
                int i7 = i6 % 2;
                playbackTimeEvent = new PlaybackTimeEvent(batchNumber, eventUserId, eventWorkoutId, stateEnum, secondsSinceClassStart, timeStamp, sent, audioStateEnum, secondsSinceStreamStart, streamId);
            }
        } finally {
            cursor.close();
            acquire.release();
        }
        // The return comes after the finally block, so the cursor and the query are already
        // released when the caller receives the event.
        return playbackTimeEvent;
    }

    @Override
    public void markSent(final List<Long> timeStamps) {
        int i = 2 % 2;
        database.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("UPDATE playback_time_event_table SET sent = 1 WHERE time_stamp IN(");
        // The placeholder count must equal the number of values bound in the loop below. Both come
        // from the same list, so the list must not change between these two steps.
        StringUtil.appendPlaceholders(newStringBuilder, timeStamps.size());
        String sql = newStringBuilder.append(")").toString();
        // The statement is compiled outside the transaction, which covers only the execution at
        // the end.
        SupportSQLiteStatement compileStatement = database.compileStatement(sql);
        Iterator<Long> iterator = timeStamps.iterator();
        int i1 = opIndexNext + 29;
        opIndex = i1 % 128;
        int i2 = i1 % 2;
        // Binding starts at 1 because SQL parameter positions are numbered from 1. index goes up
        // once per element, so the element at list position k lands on placeholder k + 1.
        int index = 1;
        while (iterator.hasNext()) {
            int i4 = opIndexNext + 101;
            opIndex = i4 % 128;
            Long next;
            if (i4 % 2 != 0) {
                next = iterator.next();
                int i5 = 73 / 0;
                if (next != null) {
                    compileStatement.bindLong(index, next.longValue());
                } else {
                    // A null element binds NULL. Since time_stamp IN (NULL) never matches, a null
                    // entry changes no row, and the other elements still apply.
                    compileStatement.bindNull(index);
                }
            } else {
                next = iterator.next();
                if (next != null) {
                    compileStatement.bindLong(index, next.longValue());
                } else {
                    compileStatement.bindNull(index);
                }
            }
            index++;
        }
        database.beginTransaction();
        try {
            // The update runs in its own transaction. If it throws, setTransactionSuccessful is
            // skipped and endTransaction still runs from the finally block.
            compileStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reports no type converter classes, which fits the columns bound above, all of them ints,
     * longs and strings. Collections.emptyList returns an immutable list, so callers cannot add to
     * it.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = 2 % 2;
        int i1 = opIndex + 15;
        opIndexNext = i1 % 128;
        int i2 = i1 % 2;
        List<Class<?>> emptyList = Collections.emptyList();
        int i3 = opIndex + 73;
        opIndexNext = i3 % 128;
        int i4 = i3 % 2;
        return emptyList;
    }
}
